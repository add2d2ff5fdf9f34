/*
 * Supplies a LocaleProvider to Dagger by resolving a Context from its one provider and passing it
 * to AppModule.provideLocaleProvider. The Context is fetched afresh on each get(), and no result
 * is cached here.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLocaleProviderFactory implements Factory<LocaleProvider> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideLocaleProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleProvider get() {
    // contextProvider is read only here, at call time, so constructing the factory never asks for
    // a Context.
    return provideLocaleProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideLocaleProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocaleProviderFactory(module, contextProvider);
  }

  public static LocaleProvider provideLocaleProvider(AppModule instance, Context context) {
    // A null result from the module method raises a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleProvider(context));
  }
}
