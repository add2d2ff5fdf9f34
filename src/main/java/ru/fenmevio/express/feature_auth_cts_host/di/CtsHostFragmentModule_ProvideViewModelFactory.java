/*
 * Builds a CtsHostViewModel for the dependency graph from fourteen collaborators, each obtained
 * through its own Provider. The constructor and the static create method only store the module and
 * the providers. Each get() call resolves every provider and passes the values to the static
 * provideViewModel. That method delegates to the module and rejects a null result. The factory
 * keeps no instance cache, so caching is up to the caller; the component in this package wraps it
 * in DoubleCheck.
 */
package ru.fenmevio.express.feature_auth_cts_host.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostViewModel;

/**
 * ScopeMetadata only records FragmentScope. Nothing in this class enforces that scope, so an
 * unwrapped factory builds a new view model on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
public final class CtsHostFragmentModule_ProvideViewModelFactory implements Factory<CtsHostViewModel> {
  /**
   * The module whose provideViewModel method performs the real construction. It is held so that
   * every get() can call it again.
   */
  public final CtsHostFragmentModule module;

  /**
   * The providers are not called here or in the constructor, only inside get(), so dependencies
   * are resolved lazily at the moment a view model is requested.
   */
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpInterceptorProvider> interceptorProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the references without any null checks. The parameter order matches both create and the
   * argument order used in get(), and the three must stay aligned when a dependency is added.
   */
  public CtsHostFragmentModule_ProvideViewModelFactory(CtsHostFragmentModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<LocaleProvider> localeProvider, Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpInterceptorProvider> interceptorProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.userTokenProvider = userTokenProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.localeProvider = localeProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public CtsHostViewModel get() {
    // Calls each provider exactly once, left to right, per get(), then hands the resolved values
    // to the static builder. If any provider throws, no view model is created.
    return provideViewModel(module, buildConfigProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), userAuthRouterProvider.get(), userTokenProvider.get(), tokensStoreProvider.get(), localeProvider.get(), adAuthenticatorProvider.get(), gsonProvider.get(), interceptorProvider.get(), retrofitErrorHelperProvider.get(), envelopeParserProvider.get(), clearUserInteractorProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Static entry point the component uses. It is equivalent to calling the constructor with the
   * same arguments in the same order.
   */
  public static CtsHostFragmentModule_ProvideViewModelFactory create(CtsHostFragmentModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<LocaleProvider> localeProvider, Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpInterceptorProvider> interceptorProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CtsHostFragmentModule_ProvideViewModelFactory(module, buildConfigProvider, userStateProvider, userStateManagerProvider, userAuthRouterProvider, userTokenProvider, tokensStoreProvider, localeProvider, adAuthenticatorProvider, gsonProvider, interceptorProvider, retrofitErrorHelperProvider, envelopeParserProvider, clearUserInteractorProvider, preferencesHelperProvider);
  }

  /**
   * Builds from values that are already resolved, so code that holds the instances can skip the
   * providers.
   */
  public static CtsHostViewModel provideViewModel(CtsHostFragmentModule instance,
      BuildConfigProvider buildConfigProvider, UserStateProvider userStateProvider,
      UserStateManager userStateManager, UserAuthRouter userAuthRouter,
      UserTokenProvider userTokenProvider, TokensStore tokensStore, LocaleProvider localeProvider,
      AdAuthenticator adAuthenticator, Gson gson, OkHttpInterceptorProvider interceptorProvider,
      RetrofitErrorHelper retrofitErrorHelper, EnvelopeParser envelopeParser,
      ClearUserInteractor clearUserInteractor, PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null view model never reaches the injected fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(buildConfigProvider, userStateProvider, userStateManager, userAuthRouter, userTokenProvider, tokensStore, localeProvider, adAuthenticator, gson, interceptorProvider, retrofitErrorHelper, envelopeParser, clearUserInteractor, preferencesHelper));
  }
}
