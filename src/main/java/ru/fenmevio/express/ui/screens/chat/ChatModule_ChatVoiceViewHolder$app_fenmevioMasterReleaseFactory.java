/*
 * Creates the ChatVoiceViewHolder by passing a VibrationService from its Provider to
 * ChatModule.chatVoiceViewHolder$app_fenmevioMasterRelease. It fails with a NullPointerException
 * if that module method returns null.
 */
package ru.fenmevio.express.ui.screens.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.services.vibration.VibrationService;
import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ChatVoiceViewHolder$app_fenmevioMasterReleaseFactory implements Factory<ChatVoiceViewHolder> {
  public final ChatModule module;

  public final Provider<VibrationService> vibrationServiceProvider;

  public ChatModule_ChatVoiceViewHolder$app_fenmevioMasterReleaseFactory(ChatModule module,
      Provider<VibrationService> vibrationServiceProvider) {
    this.module = module;
    this.vibrationServiceProvider = vibrationServiceProvider;
  }

  /**
   * Calls the module afresh on every get(). This factory holds no instance, so whether one holder
   * is reused depends on how its Provider is wrapped.
   */
  @Override
  public ChatVoiceViewHolder get() {
    return chatVoiceViewHolder$app_fenmevioMasterRelease(module, vibrationServiceProvider.get());
  }

  public static ChatModule_ChatVoiceViewHolder$app_fenmevioMasterReleaseFactory create(
      ChatModule module, Provider<VibrationService> vibrationServiceProvider) {
    return new ChatModule_ChatVoiceViewHolder$app_fenmevioMasterReleaseFactory(module, vibrationServiceProvider);
  }

  /**
   * Static form for callers that already hold a VibrationService. It skips the Provider but keeps
   * the null check.
   */
  public static ChatVoiceViewHolder chatVoiceViewHolder$app_fenmevioMasterRelease(
      ChatModule instance, VibrationService vibrationService) {
    return Preconditions.checkNotNullFromProvides(instance.chatVoiceViewHolder$app_fenmevioMasterRelease(vibrationService));
  }
}
