/*
 * Builds the regular auth view model on demand by resolving seventeen dependencies from their
 * providers and handing them to the module's provideViewModel method. The constructor and create
 * only store the module and the providers, so nothing is resolved until get() runs. get() calls
 * every provider in a fixed order and passes the results to the static provideViewModel, which
 * forwards them to the module and rejects a null result. The class caches nothing itself; one
 * shared instance per component comes from the caller wrapping it, as the component in this
 * document does with DoubleCheck.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.cicerone.Router;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

/**
 * The recorded scope names the child-fragment scope the view model belongs to; this class does not
 * enforce it, and the single instance comes from the component memoizing the factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.core_base.di.ChildFragmentScope")
public final class CtsRegularAuthFragmentModule_ProvideViewModelFactory implements Factory<CtsRegularAuthViewModel> {
  /**
   * Module instance whose provideViewModel does the construction; it is held here because that
   * method is called on the instance rather than statically.
   */
  public final CtsRegularAuthFragmentModule module;

  /**
   * Each provider field supplies one argument to the module method and is called only inside
   * get(), once per call.
   */
  public final Provider<Router> routerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<SettingsApiProvider> settingsApiProvider;

  public final Provider<CtsAuthInteractor> ctsAuthInteractorProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  /**
   * Stores the module and providers without calling any of them, so the factory can exist before
   * any dependency is resolved.
   */
  public CtsRegularAuthFragmentModule_ProvideViewModelFactory(CtsRegularAuthFragmentModule module,
      Provider<Router> routerProvider, Provider<AppScreens> appScreensProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<LocaleProvider> localeProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider,
      Provider<TokensStore> tokensStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<CtsAuthInteractor> ctsAuthInteractorProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.appScreensProvider = appScreensProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.userTokenProvider = userTokenProvider;
    this.localeProvider = localeProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.ctsAuthInteractorProvider = ctsAuthInteractorProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
  }

  /**
   * Resolves each provider exactly once per call, in parameter order, then delegates; if any
   * provider throws, no view model is built.
   */
  @Override
  public CtsRegularAuthViewModel get() {
    // Every call reaches the module again, so two calls give whatever the module returns twice
    // rather than a cached result.
    return provideViewModel(module, routerProvider.get(), appScreensProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), userAuthRouterProvider.get(), userTokenProvider.get(), localeProvider.get(), buildConfigProvider.get(), gsonProvider.get(), retrofitErrorHelperProvider.get(), envelopeParserProvider.get(), okHttpInterceptorProvider.get(), tokensStoreProvider.get(), clearUserInteractorProvider.get(), settingsApiProvider.get(), ctsAuthInteractorProvider.get(), adAuthenticatorProvider.get());
  }

  /**
   * Static entry point the component uses instead of the constructor; it takes the same arguments
   * in the same order.
   */
  public static CtsRegularAuthFragmentModule_ProvideViewModelFactory create(
      CtsRegularAuthFragmentModule module, Provider<Router> routerProvider,
      Provider<AppScreens> appScreensProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<LocaleProvider> localeProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider,
      Provider<TokensStore> tokensStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<CtsAuthInteractor> ctsAuthInteractorProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider) {
    return new CtsRegularAuthFragmentModule_ProvideViewModelFactory(module, routerProvider, appScreensProvider, userStateProvider, userStateManagerProvider, userAuthRouterProvider, userTokenProvider, localeProvider, buildConfigProvider, gsonProvider, retrofitErrorHelperProvider, envelopeParserProvider, okHttpInterceptorProvider, tokensStoreProvider, clearUserInteractorProvider, settingsApiProvider, ctsAuthInteractorProvider, adAuthenticatorProvider);
  }

  /**
   * Usable without providers by code that already holds resolved instances; the arguments reach
   * the module positionally, so they must line up with the module method's parameter order.
   */
  public static CtsRegularAuthViewModel provideViewModel(CtsRegularAuthFragmentModule instance,
      Router router, AppScreens appScreens, UserStateProvider userStateProvider,
      UserStateManager userStateManager, UserAuthRouter userAuthRouter,
      UserTokenProvider userTokenProvider, LocaleProvider localeProvider,
      BuildConfigProvider buildConfigProvider, Gson gson,
      RetrofitErrorHelper retrofitErrorHelper, EnvelopeParser envelopeParser,
      OkHttpInterceptorProvider okHttpInterceptorProvider, TokensStore tokensStore,
      ClearUserInteractor clearUserInteractor, SettingsApiProvider settingsApiProvider,
      CtsAuthInteractor ctsAuthInteractor, AdAuthenticator adAuthenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(router, appScreens, userStateProvider, userStateManager, userAuthRouter, userTokenProvider, localeProvider, buildConfigProvider, gson, retrofitErrorHelper, envelopeParser, okHttpInterceptorProvider, tokensStore, clearUserInteractor, settingsApiProvider, ctsAuthInteractor, adAuthenticator));
  }
}
