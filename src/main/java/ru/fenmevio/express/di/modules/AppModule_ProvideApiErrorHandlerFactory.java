/*
 * Assembles the ApiErrorHandler from six collaborators: preferences, the API error event bus, the
 * envelope parser, the CtsTokenInteractor, the alert interactor and the clear-user interactor. The
 * constructor and create() only store the module and the six providers. Nothing is resolved until
 * get(), which pulls every dependency and forwards them, in declaration order, to
 * AppModule.provideApiErrorHandler. The result passes a non-null check, and the Singleton tag
 * yields one shared handler only when a caching provider wraps this factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.ApiErrorEventBus;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.auth.ApiErrorHandler;
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApiErrorHandlerFactory implements Factory<ApiErrorHandler> {
  private final AppModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiErrorEventBus> apiErrorEventBusProvider;

  private final Provider<EnvelopeParser> envelopeParserProvider;

  private final Provider<CtsTokenInteractor> ctsTokenInteractorProvider;

  private final Provider<AlertInteractor> alertInteractorProvider;

  private final Provider<ClearUserInteractor> clearUserInteractorProvider;

  // Providers are kept rather than values, so building this factory never forces construction of
  // the six collaborators. A provider left null is only noticed when get() dereferences it.
  public AppModule_ProvideApiErrorHandlerFactory(AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiErrorEventBus> apiErrorEventBusProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<CtsTokenInteractor> ctsTokenInteractorProvider,
      Provider<AlertInteractor> alertInteractorProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiErrorEventBusProvider = apiErrorEventBusProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.ctsTokenInteractorProvider = ctsTokenInteractorProvider;
    this.alertInteractorProvider = alertInteractorProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
  }

  @Override
  public ApiErrorHandler get() {
    // Each call resolves all six providers in the listed order, PreferencesHelper first and
    // ClearUserInteractor last, so an exception from an earlier provider stops the later ones from
    // being asked.
    return provideApiErrorHandler(module, preferencesHelperProvider.get(), apiErrorEventBusProvider.get(), envelopeParserProvider.get(), ctsTokenInteractorProvider.get(), alertInteractorProvider.get(), clearUserInteractorProvider.get());
  }

  public static AppModule_ProvideApiErrorHandlerFactory create(AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiErrorEventBus> apiErrorEventBusProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<CtsTokenInteractor> ctsTokenInteractorProvider,
      Provider<AlertInteractor> alertInteractorProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    return new AppModule_ProvideApiErrorHandlerFactory(module, preferencesHelperProvider, apiErrorEventBusProvider, envelopeParserProvider, ctsTokenInteractorProvider, alertInteractorProvider, clearUserInteractorProvider);
  }

  public static ApiErrorHandler provideApiErrorHandler(AppModule instance,
      PreferencesHelper preferencesHelper, ApiErrorEventBus apiErrorEventBus,
      EnvelopeParser envelopeParser, CtsTokenInteractor ctsTokenInteractor,
      AlertInteractor alertInteractor, ClearUserInteractor clearUserInteractor) {
    // Arguments are positional and each has a distinct type, so a mismatch with the signature of
    // AppModule.provideApiErrorHandler fails to compile rather than misrouting a dependency. A
    // null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiErrorHandler(preferencesHelper, apiErrorEventBus, envelopeParser, ctsTokenInteractor, alertInteractor, clearUserInteractor));
  }
}
