/*
 * Supplies an AudioPlayerAdapter on demand by resolving a Context and an AudioPlayer from their
 * providers and handing both to AppModule's provideAudioPlayerAdapter. The singleton scope is only
 * recorded as annotation metadata here; get itself caches nothing, so each call runs the module
 * method again.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.utils.media.AudioPlayer;
import ru.fenmevio.express.utils.media.AudioPlayerAdapter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAudioPlayerAdapterFactory implements Factory<AudioPlayerAdapter> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AudioPlayer> audioPlayerProvider;

  public AppModule_ProvideAudioPlayerAdapterFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AudioPlayer> audioPlayerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public AudioPlayerAdapter get() {
    // Java evaluates arguments left to right, so the Context is resolved before the AudioPlayer;
    // if either provider throws, the module method is never reached.
    return provideAudioPlayerAdapter(module, contextProvider.get(), audioPlayerProvider.get());
  }

  public static AppModule_ProvideAudioPlayerAdapterFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AudioPlayer> audioPlayerProvider) {
    return new AppModule_ProvideAudioPlayerAdapterFactory(module, contextProvider, audioPlayerProvider);
  }

  public static AudioPlayerAdapter provideAudioPlayerAdapter(AppModule instance, Context context,
      AudioPlayer audioPlayer) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayerAdapter(context, audioPlayer));
  }
}
