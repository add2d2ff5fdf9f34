/*
 * Supplies an AudioPlayer built by AppModule's provideAudioPlayer from a Context taken from the
 * injected provider, with a fresh module call on every get and no caching inside this class.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAudioPlayerFactory implements Factory<AudioPlayer> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideAudioPlayerFactory(AppModule module, Provider<Context> contextProvider) {
    // Arguments are stored as given without null checks; a null provider only fails later, with a
    // NullPointerException inside get.
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayer get() {
    return provideAudioPlayer(module, contextProvider.get());
  }

  public static AppModule_ProvideAudioPlayerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioPlayerFactory(module, contextProvider);
  }

  public static AudioPlayer provideAudioPlayer(AppModule instance, Context context) {
    // Static entry point that lets a caller pass an already resolved Context; a null result from
    // the module fails the not-null check.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayer(context));
  }
}
