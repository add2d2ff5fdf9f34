/*
 * Builds a CtsChooseHostViewModel by calling CtsChooseHostFragmentModule.provideViewModel with
 * twelve dependencies. Each of these is pulled from its own Provider at the moment get() runs. The
 * factory itself caches nothing; the component caches its result by wrapping it in DoubleCheck. A
 * null from the module method is turned into a NullPointerException instead of being handed to
 * callers.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.di;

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
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostViewModel;

/**
 * The annotation records the fragment scope the module method declares, but this class does not
 * enforce it: each get() on a bare factory builds a new view model.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CtsChooseHostFragmentModule_ProvideViewModelFactory implements Factory<CtsChooseHostViewModel> {
  // The module instance whose provideViewModel method does the actual construction; it is stored
  // as given.
  public final CtsChooseHostFragmentModule module;

  // One Provider per argument of the module method, held in the same order as that method's
  // parameters.
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpInterceptorProvider> interceptorProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  // Only stores the references; no provider is called until get(), so building the factory is
  // cheap and creates no view model.
  public CtsChooseHostFragmentModule_ProvideViewModelFactory(CtsChooseHostFragmentModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<UserAuthRouter> userAuthRouterProvider, Provider<LocaleProvider> localeProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> interceptorProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userTokenProvider = userTokenProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.localeProvider = localeProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
  }

  @Override
  public CtsChooseHostViewModel get() {
    // Resolves all twelve providers in parameter order on every call. If any get() throws, later
    // providers are not asked and no view model is created.
    return provideViewModel(module, buildConfigProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), userTokenProvider.get(), userAuthRouterProvider.get(), localeProvider.get(), adAuthenticatorProvider.get(), gsonProvider.get(), interceptorProvider.get(), retrofitErrorHelperProvider.get(), preferencesHelperProvider.get(), clearUserInteractorProvider.get());
  }

  // Static entry used by the component; it has the same argument order as the constructor.
  public static CtsChooseHostFragmentModule_ProvideViewModelFactory create(
      CtsChooseHostFragmentModule module, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<UserAuthRouter> userAuthRouterProvider, Provider<LocaleProvider> localeProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> interceptorProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    return new CtsChooseHostFragmentModule_ProvideViewModelFactory(module, buildConfigProvider, userStateProvider, userStateManagerProvider, userTokenProvider, userAuthRouterProvider, localeProvider, adAuthenticatorProvider, gsonProvider, interceptorProvider, retrofitErrorHelperProvider, preferencesHelperProvider, clearUserInteractorProvider);
  }

  // Static form for callers that already hold the dependency objects. checkNotNullFromProvides
  // throws NullPointerException if the module returns null, so a non-null return is guaranteed to
  // every caller.
  public static CtsChooseHostViewModel provideViewModel(CtsChooseHostFragmentModule instance,
      BuildConfigProvider buildConfigProvider, UserStateProvider userStateProvider,
      UserStateManager userStateManager, UserTokenProvider userTokenProvider,
      UserAuthRouter userAuthRouter, LocaleProvider localeProvider,
      AdAuthenticator adAuthenticator, Gson gson, OkHttpInterceptorProvider interceptorProvider,
      RetrofitErrorHelper retrofitErrorHelper, PreferencesHelper preferencesHelper,
      ClearUserInteractor clearUserInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(buildConfigProvider, userStateProvider, userStateManager, userTokenProvider, userAuthRouter, localeProvider, adAuthenticator, gson, interceptorProvider, retrofitErrorHelper, preferencesHelper, clearUserInteractor));
  }
}
