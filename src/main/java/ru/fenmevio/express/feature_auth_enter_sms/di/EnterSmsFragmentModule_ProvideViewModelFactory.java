/*
 * Produces an EnterSmsViewModel by resolving nine dependency providers and passing their values,
 * together with the module, to the module's provideViewModel method. get() does the resolving, the
 * static create builds the factory from providers, and the static provideViewModel makes the
 * module call and rejects a null result. The factory keeps no result, so every get() resolves all
 * providers and calls the module again. The FragmentScope named in the annotation takes effect
 * only when a caller wraps this factory, as the component does with DoubleCheck.
 */
package ru.fenmevio.express.feature_auth_enter_sms.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsViewModel;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EnterSmsFragmentModule_ProvideViewModelFactory implements Factory<EnterSmsViewModel> {
  /**
   * The module instance supplied through the component builder. Every get() calls its
   * provideViewModel, so one module serves every view model this factory builds.
   */
  public final EnterSmsFragmentModule module;

  /**
   * Each provider is asked for a value only when get() runs, never at construction. A dependency
   * that cannot be supplied therefore shows up on the first get().
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  /**
   * Only stores its arguments and performs no null checks. Correctness depends on the component
   * passing providers that were already set up.
   */
  public EnterSmsFragmentModule_ProvideViewModelFactory(EnterSmsFragmentModule module,
      Provider<Gson> gsonProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
  }

  @Override
  public EnterSmsViewModel get() {
    // Providers are resolved left to right in the order of the module method's parameters. If one
    // of them throws, the later ones are not asked and no view model is created.
    return provideViewModel(module, gsonProvider.get(), buildConfigProvider.get(), okHttpInterceptorProvider.get(), userStateManagerProvider.get(), userStateProviderProvider.get(), tokensStoreProvider.get(), userAuthRouterProvider.get(), phoneNumberUtilsProvider.get(), adAuthenticatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the component calls it with the module and
   * its nine providers.
   */
  public static EnterSmsFragmentModule_ProvideViewModelFactory create(EnterSmsFragmentModule module,
      Provider<Gson> gsonProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider) {
    return new EnterSmsFragmentModule_ProvideViewModelFactory(module, gsonProvider, buildConfigProvider, okHttpInterceptorProvider, userStateManagerProvider, userStateProviderProvider, tokensStoreProvider, userAuthRouterProvider, phoneNumberUtilsProvider, adAuthenticatorProvider);
  }

  /**
   * Static, so a caller that already holds the nine values can run the module call without
   * building a factory or any providers.
   */
  public static EnterSmsViewModel provideViewModel(EnterSmsFragmentModule instance, Gson gson,
      BuildConfigProvider buildConfigProvider,
      OkHttpInterceptorProvider okHttpInterceptorProvider,
      UserStateManager userStateManager, UserStateProvider userStateProvider,
      TokensStore tokensStore, UserAuthRouter userAuthRouter, PhoneNumberUtils phoneNumberUtils,
      AdAuthenticator adAuthenticator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so neither get() nor this method ever hands out a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(gson, buildConfigProvider, okHttpInterceptorProvider, userStateManager, userStateProvider, tokensStore, userAuthRouter, phoneNumberUtils, adAuthenticator));
  }
}
