/*
 * Produces a VibrationService from an Android Context. The Context is looked up lazily through a
 * provider and passed to AppModule.provideVibrateService.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.services.vibration.VibrationService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideVibrateServiceFactory implements Factory<VibrationService> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideVibrateServiceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VibrationService get() {
    // The Context is fetched on every call, just before the module builds the service. The service
    // therefore receives whatever Context the provider supplies at that moment.
    return provideVibrateService(module, contextProvider.get());
  }

  public static AppModule_ProvideVibrateServiceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVibrateServiceFactory(module, contextProvider);
  }

  public static VibrationService provideVibrateService(AppModule instance, Context context) {
    // Callers holding a Context can use this directly without a provider. A null service from the
    // module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVibrateService(context));
  }
}
