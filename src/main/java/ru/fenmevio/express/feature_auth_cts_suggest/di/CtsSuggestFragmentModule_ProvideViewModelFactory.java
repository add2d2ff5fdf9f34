/*
 * Supplies a CtsSuggestViewModel by forwarding to CtsSuggestFragmentModule.provideViewModel with
 * twelve dependencies. The factory holds the module instance and one provider per argument. get()
 * resolves every provider in parameter order and hands the values to the static provideViewModel,
 * which refuses a null result. The factory keeps nothing between calls, so sharing one view model
 * is left to whatever wraps it; in the component below, that wrapper is DoubleCheck.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.di;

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
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestViewModel;

/**
 * The FragmentScope metadata only records the scope; the caching that the scope implies is applied
 * by the component, not here.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CtsSuggestFragmentModule_ProvideViewModelFactory implements Factory<CtsSuggestViewModel> {
  /**
   * The module whose provideViewModel method actually builds the view model; the same instance is
   * used for every get() call.
   */
  public final CtsSuggestFragmentModule module;

  /**
   * The provider fields line up one to one with provideViewModel's parameters, so adding a
   * dependency means changing the fields, both constructors' argument lists and the forwarding
   * call together.
   */
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<OkHttpInterceptorProvider> interceptorProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public CtsSuggestFragmentModule_ProvideViewModelFactory(CtsSuggestFragmentModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<LocaleProvider> localeProvider,
      Provider<Gson> gsonProvider, Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<OkHttpInterceptorProvider> interceptorProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.userTokenProvider = userTokenProvider;
    this.localeProvider = localeProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.interceptorProvider = interceptorProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
  }

  /**
   * Each call reads all twelve providers and calls the module again, so two get() calls on an
   * unwrapped factory build two view models. If any provider throws, the module is never reached.
   */
  @Override
  public CtsSuggestViewModel get() {
    return provideViewModel(module, buildConfigProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), userAuthRouterProvider.get(), userTokenProvider.get(), localeProvider.get(), gsonProvider.get(), retrofitErrorHelperProvider.get(), interceptorProvider.get(), adAuthenticatorProvider.get(), preferencesHelperProvider.get(), clearUserInteractorProvider.get());
  }

  /**
   * Static constructor used by the component; the argument order must match the constructor
   * exactly, because several parameters share no type that would catch a swap at compile time only
   * if their types differ.
   */
  public static CtsSuggestFragmentModule_ProvideViewModelFactory create(
      CtsSuggestFragmentModule module, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<LocaleProvider> localeProvider,
      Provider<Gson> gsonProvider, Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<OkHttpInterceptorProvider> interceptorProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    return new CtsSuggestFragmentModule_ProvideViewModelFactory(module, buildConfigProvider, userStateProvider, userStateManagerProvider, userAuthRouterProvider, userTokenProvider, localeProvider, gsonProvider, retrofitErrorHelperProvider, interceptorProvider, adAuthenticatorProvider, preferencesHelperProvider, clearUserInteractorProvider);
  }

  /**
   * Static so that callers that already hold the resolved values can build the view model without
   * creating a factory.
   */
  public static CtsSuggestViewModel provideViewModel(CtsSuggestFragmentModule instance,
      BuildConfigProvider buildConfigProvider, UserStateProvider userStateProvider,
      UserStateManager userStateManager, UserAuthRouter userAuthRouter,
      UserTokenProvider userTokenProvider, LocaleProvider localeProvider, Gson gson,
      RetrofitErrorHelper retrofitErrorHelper, OkHttpInterceptorProvider interceptorProvider,
      AdAuthenticator adAuthenticator, PreferencesHelper preferencesHelper,
      ClearUserInteractor clearUserInteractor) {
    // A null returned from the module method throws a NullPointerException here, before the value
    // can be injected into a fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(buildConfigProvider, userStateProvider, userStateManager, userAuthRouter, userTokenProvider, localeProvider, gson, retrofitErrorHelper, interceptorProvider, adAuthenticator, preferencesHelper, clearUserInteractor));
  }
}
