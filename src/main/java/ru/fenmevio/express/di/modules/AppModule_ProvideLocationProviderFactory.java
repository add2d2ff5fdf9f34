/*
 * Supplies a LocationProvider built from a Context and a LocaleProvider. Both are resolved through
 * providers on each get() and handed to AppModule.provideLocationProvider. Of the factories shown,
 * this is the only one that consumes a LocaleProvider, the type
 * AppModule_ProvideLocaleProviderFactory produces.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.utils.location.LocationProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  // Named localeProvider but holds a Provider<LocaleProvider>, so localeProvider.get() yields the
  // LocaleProvider itself.
  public final Provider<LocaleProvider> localeProvider;

  public AppModule_ProvideLocationProviderFactory(AppModule module,
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public LocationProvider get() {
    // Context is resolved before LocaleProvider because arguments are evaluated left to right. If
    // the Context provider throws, no LocaleProvider is requested.
    return provideLocationProvider(module, contextProvider.get(), localeProvider.get());
  }

  public static AppModule_ProvideLocationProviderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider) {
    return new AppModule_ProvideLocationProviderFactory(module, contextProvider, localeProvider);
  }

  public static LocationProvider provideLocationProvider(AppModule instance, Context context,
      LocaleProvider localeProvider) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider(context, localeProvider));
  }
}
