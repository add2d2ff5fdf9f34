/*
 * Produces the AttachmentPicker for a chat by passing a ChatStarterVo and a FileHelper, each taken
 * from its own Provider, to the matching ChatModule method. The null check in the static method
 * keeps get() from ever returning null.
 */
package ru.fenmevio.express.ui.screens.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker;
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo;

/**
 * Keeps no built instance between calls; each get() asks the module again.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_AttachmentPicker$app_fenmevioMasterReleaseFactory implements Factory<AttachmentPicker> {
  public final ChatModule module;

  public final Provider<ChatStarterVo> chatStarterVoProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public ChatModule_AttachmentPicker$app_fenmevioMasterReleaseFactory(ChatModule module,
      Provider<ChatStarterVo> chatStarterVoProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.module = module;
    this.chatStarterVoProvider = chatStarterVoProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public AttachmentPicker get() {
    // The ChatStarterVo is fetched before the FileHelper, since Java evaluates arguments left to
    // right. If its Provider throws, the FileHelper is never requested and no picker is built.
    return attachmentPicker$app_fenmevioMasterRelease(module, chatStarterVoProvider.get(), fileHelperProvider.get());
  }

  public static ChatModule_AttachmentPicker$app_fenmevioMasterReleaseFactory create(
      ChatModule module, Provider<ChatStarterVo> chatStarterVoProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new ChatModule_AttachmentPicker$app_fenmevioMasterReleaseFactory(module, chatStarterVoProvider, fileHelperProvider);
  }

  public static AttachmentPicker attachmentPicker$app_fenmevioMasterRelease(ChatModule instance,
      ChatStarterVo chatStarterVo, FileHelper fileHelper) {
    // Rejects a null picker from the module with a NullPointerException. Callers holding both
    // values can use this form directly and skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.attachmentPicker$app_fenmevioMasterRelease(chatStarterVo, fileHelper));
  }
}
