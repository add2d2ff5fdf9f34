/*
 * Supplies a VoExLogger by delegating to AppModule.provideVoExLogger, which needs nothing besides
 * the module itself.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.interactors.voex.VoExLogger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideVoExLoggerFactory implements Factory<VoExLogger> {
  public final AppModule module;

  public AppModule_ProvideVoExLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VoExLogger get() {
    // Each invocation reaches the module method anew. Sharing one logger instance depends on a
    // wrapper outside this class.
    return provideVoExLogger(module);
  }

  public static AppModule_ProvideVoExLoggerFactory create(AppModule module) {
    return new AppModule_ProvideVoExLoggerFactory(module);
  }

  public static VoExLogger provideVoExLogger(AppModule instance) {
    // A null result is rejected with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideVoExLogger());
  }
}
