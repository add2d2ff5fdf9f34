/*
 * Implements a Dagger factory for AttachmentPreviewViewModel. It holds the AttachmentPreviewModule
 * plus ten providers, one for each view model dependency. On each get(), it resolves all ten
 * providers and passes the values to the module's provide method. That method's result is then
 * checked for null before it is returned. The factory caches nothing, and the ActivityScope
 * metadata records the binding's scope for the generated component.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentPreviewModule_ProvidesAttachmentPreviewViewModel$app_fenmevioMasterReleaseFactory implements Factory<AttachmentPreviewViewModel> {
  // The module that actually builds the view model; this factory only gathers the arguments for
  // it.
  public final AttachmentPreviewModule module;

  // Each provider field matches one parameter of the module method, in the same order as the
  // constructor, create and the static helper.
  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

  public final Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  public final Provider<MentionMapper> mentionMapperProvider;

  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  // Unlike the other fields, this one has no Provider suffix, but it is used the same way: get()
  // is called on it to obtain the UserStateProvider argument.
  public final Provider<UserStateProvider> userStateSource;

  // Stores the module and the ten providers unchanged. No null checks are made here.
  public AttachmentPreviewModule_ProvidesAttachmentPreviewViewModel$app_fenmevioMasterReleaseFactory(
      AttachmentPreviewModule module, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<UuidUtil> uuidUtilProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<ChatMentionsInteractor> chatMentionsInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<MentionMapper> mentionMapperProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<UserStateProvider> userStateSource) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.attachmentSaveInteractorProvider = attachmentSaveInteractorProvider;
    this.chatMentionsInteractorProvider = chatMentionsInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.mentionMapperProvider = mentionMapperProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.userStateSource = userStateSource;
  }

  @Override
  public AttachmentPreviewViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order,
    // from FileHelper through UserStateProvider. If any get() throws, the providers after it are
    // not called, and neither is the module.
    return providesAttachmentPreviewViewModel$app_fenmevioMasterRelease(module, fileHelperProvider.get(), attachmentFileSaverProvider.get(), uuidUtilProvider.get(), attachmentSaveInteractorProvider.get(), chatMentionsInteractorProvider.get(), chatsDaoProvider.get(), markdownInteractorProvider.get(), mentionMapperProvider.get(), sendMessageInteractorProvider.get(), userStateSource.get());
  }

  // Static creator that passes its arguments straight to the constructor. It has the same
  // parameter order as the constructor, which must stay aligned with the field list.
  public static AttachmentPreviewModule_ProvidesAttachmentPreviewViewModel$app_fenmevioMasterReleaseFactory create(
      AttachmentPreviewModule module, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<UuidUtil> uuidUtilProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<ChatMentionsInteractor> chatMentionsInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<MentionMapper> mentionMapperProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<UserStateProvider> userStateSource) {
    return new AttachmentPreviewModule_ProvidesAttachmentPreviewViewModel$app_fenmevioMasterReleaseFactory(module, fileHelperProvider, attachmentFileSaverProvider, uuidUtilProvider, attachmentSaveInteractorProvider, chatMentionsInteractorProvider, chatsDaoProvider, markdownInteractorProvider, mentionMapperProvider, sendMessageInteractorProvider, userStateSource);
  }

  // Static so component code can build the view model from dependencies it has already resolved,
  // without creating a factory.
  public static AttachmentPreviewViewModel providesAttachmentPreviewViewModel$app_fenmevioMasterRelease(
      AttachmentPreviewModule instance, FileHelper fileHelper,
      AttachmentFileSaver attachmentFileSaver, UuidUtil uuidUtil,
      AttachmentSaveInteractor attachmentSaveInteractor,
      ChatMentionsInteractor chatMentionsInteractor, ChatsDao chatsDao,
      MarkdownInteractor markdownInteractor, MentionMapper mentionMapper,
      SendMessageInteractor sendMessageInteractor, UserStateProvider userStateSource) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException. Otherwise
    // the view model is returned as the module built it.
    return Preconditions.checkNotNullFromProvides(instance.providesAttachmentPreviewViewModel$app_fenmevioMasterRelease(fileHelper, attachmentFileSaver, uuidUtil, attachmentSaveInteractor, chatMentionsInteractor, chatsDao, markdownInteractor, mentionMapper, sendMessageInteractor, userStateSource));
  }
}
