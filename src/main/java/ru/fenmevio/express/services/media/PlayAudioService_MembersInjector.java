/*
 * Injects an AudioPlayer and a UXCallStateInteractor into an already created PlayAudioService by
 * writing its fields directly. The providers are stored at construction and read only inside
 * injectMembers, with one get() per field on every call.
 */
package ru.fenmevio.express.services.media;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.utils.media.AudioPlayer;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayAudioService_MembersInjector implements MembersInjector<PlayAudioService> {
  public final Provider<AudioPlayer> audioPlayerProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  // Both providers are kept unchecked; a null one fails only when injectMembers reaches it.
  public PlayAudioService_MembersInjector(Provider<AudioPlayer> audioPlayerProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
  }

  public static MembersInjector<PlayAudioService> create(
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider) {
    return new PlayAudioService_MembersInjector(audioPlayerProvider, uxCallStateInteractorProvider);
  }

  @Override
  public void injectMembers(PlayAudioService instance) {
    // The audio player is set first, then the call state interactor, so a failing get() on the
    // second provider leaves the first field already assigned.
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectUxCallStateInteractor(instance, uxCallStateInteractorProvider.get());
  }

  // Writes straight into the service's field, so audioPlayer must not be private. A null argument
  // is stored as is.
  @InjectedFieldSignature("ru.fenmevio.express.services.media.PlayAudioService.audioPlayer")
  public static void injectAudioPlayer(PlayAudioService instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.media.PlayAudioService.uxCallStateInteractor")
  public static void injectUxCallStateInteractor(PlayAudioService instance,
      UXCallStateInteractor uxCallStateInteractor) {
    instance.uxCallStateInteractor = uxCallStateInteractor;
  }
}
