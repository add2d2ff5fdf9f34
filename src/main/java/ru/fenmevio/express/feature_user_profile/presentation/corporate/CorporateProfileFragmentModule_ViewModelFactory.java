/*
 * Supplies a CorporateProfileViewModel by passing eleven dependencies to
 * CorporateProfileFragmentModule.viewModel and rejecting a null result. The module instance and
 * one provider per dependency are captured at construction. On each call, get() resolves all
 * eleven providers and delegates to the static viewModel method, which holds the actual module
 * call and the null check. The ScopeMetadata names ChildFragmentScope, but this factory caches
 * nothing itself, so single-instance behaviour comes from a caching wrapper;
 * DaggerCorporateProfileFragmentComponent provides one with DoubleCheck.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor;

@ScopeMetadata("ru.fenmevio.express.core_base.di.ChildFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporateProfileFragmentModule_ViewModelFactory implements Factory<CorporateProfileViewModel> {
  // The view model is built by calling viewModel on this instance, so the module object itself
  // must be kept, not just its class.
  public final CorporateProfileFragmentModule module;

  // Each of the eleven provider fields is read only inside get(), which resolves them in
  // declaration order, from this one through adAuthenticatorProvider.
  public final Provider<UserProfilesInteractor> userProfilesInteractorProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserTokenProvider> userTokenProviderProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  public CorporateProfileFragmentModule_ViewModelFactory(CorporateProfileFragmentModule module,
      Provider<UserProfilesInteractor> userProfilesInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider) {
    this.module = module;
    this.userProfilesInteractorProvider = userProfilesInteractorProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpInterceptorProviderProvider = okHttpInterceptorProviderProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
  }

  // Every call resolves all providers and builds a new object. For example, two get() calls on an
  // unwrapped factory invoke module.viewModel twice and may return two distinct view models.
  @Override
  public CorporateProfileViewModel get() {
    return viewModel(module, userProfilesInteractorProvider.get(), userStateProviderProvider.get(), userStateManagerProvider.get(), userTokenProviderProvider.get(), tokensStoreProvider.get(), gsonProvider.get(), okHttpInterceptorProviderProvider.get(), retrofitErrorHelperProvider.get(), envelopeParserProvider.get(), clearUserInteractorProvider.get(), adAuthenticatorProvider.get());
  }

  // Equivalent to the constructor; none of the twelve arguments is checked here, so a null module
  // or provider surfaces only at get().
  public static CorporateProfileFragmentModule_ViewModelFactory create(
      CorporateProfileFragmentModule module,
      Provider<UserProfilesInteractor> userProfilesInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider) {
    return new CorporateProfileFragmentModule_ViewModelFactory(module, userProfilesInteractorProvider, userStateProviderProvider, userStateManagerProvider, userTokenProviderProvider, tokensStoreProvider, gsonProvider, okHttpInterceptorProviderProvider, retrofitErrorHelperProvider, envelopeParserProvider, clearUserInteractorProvider, adAuthenticatorProvider);
  }

  // The static form lets a caller that already holds the eleven values build the view model
  // without a factory instance. checkNotNullFromProvides throws NullPointerException when the
  // module returns null, so a null view model never reaches injection.
  public static CorporateProfileViewModel viewModel(CorporateProfileFragmentModule instance,
      UserProfilesInteractor userProfilesInteractor, UserStateProvider userStateProvider,
      UserStateManager userStateManager, UserTokenProvider userTokenProvider,
      TokensStore tokensStore, Gson gson, OkHttpInterceptorProvider okHttpInterceptorProvider,
      RetrofitErrorHelper retrofitErrorHelper, EnvelopeParser envelopeParser,
      ClearUserInteractor clearUserInteractor, AdAuthenticator adAuthenticator) {
    // The arguments are passed in the same order the module method declares them. Several share no
    // type, so reordering here would fail to compile rather than silently mixing values.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(userProfilesInteractor, userStateProvider, userStateManager, userTokenProvider, tokensStore, gson, okHttpInterceptorProvider, retrofitErrorHelper, envelopeParser, clearUserInteractor, adAuthenticator));
  }
}
