/*
 * Supplies a CtsLogoutViewModel to the dependency graph by delegating to CtsLogoutFragmentModule.
 * The constructor only stores the module and thirteen javax.inject Provider references. Each get()
 * call pulls one value from every provider and passes them to the static provideViewModel, which
 * calls the module's provideViewModel and rejects a null result. The static create method is how
 * the component obtains an instance. This class keeps no instance of its own, so every get() asks
 * the module again unless the caller wraps the factory in a caching provider.
 */
package ru.fenmevio.express.feature_auth_cts_logout.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutViewModel;

/**
 * The FragmentScope recorded here is not enforced by this class; the component applies it by
 * wrapping the factory in DoubleCheck.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CtsLogoutFragmentModule_ProvideViewModelFactory implements Factory<CtsLogoutViewModel> {
  // The module does the real construction; it is held by reference as passed in and is called once
  // per get().
  public final CtsLogoutFragmentModule module;

  // None of the Provider fields is queried at construction time, only inside get(), so a
  // dependency that cannot be resolved fails on the first get() rather than when the factory is
  // created.
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManager;

  public final Provider<UserAuthRouter> userAuthRouter;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<TokensStore> tokensStore;

  public final Provider<Gson> gson;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelper;

  public final Provider<EnvelopeParser> envelopeParser;

  public final Provider<OkHttpInterceptorProvider> interceptorProvider;

  public final Provider<ClearUserInteractor> clearUserInteractor;

  public final Provider<AdAuthenticator> adAuthenticator;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<PreferencesHelper> preferencesHelper;

  // Arguments are stored without null checks; a null provider would only show up as a
  // NullPointerException when get() dereferences it.
  public CtsLogoutFragmentModule_ProvideViewModelFactory(CtsLogoutFragmentModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManager, Provider<UserAuthRouter> userAuthRouter,
      Provider<UserTokenProvider> userTokenProvider, Provider<TokensStore> tokensStore,
      Provider<Gson> gson, Provider<RetrofitErrorHelper> retrofitErrorHelper,
      Provider<EnvelopeParser> envelopeParser,
      Provider<OkHttpInterceptorProvider> interceptorProvider,
      Provider<ClearUserInteractor> clearUserInteractor,
      Provider<AdAuthenticator> adAuthenticator, Provider<LocaleProvider> localeProvider,
      Provider<PreferencesHelper> preferencesHelper) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userStateManager = userStateManager;
    this.userAuthRouter = userAuthRouter;
    this.userTokenProvider = userTokenProvider;
    this.tokensStore = tokensStore;
    this.gson = gson;
    this.retrofitErrorHelper = retrofitErrorHelper;
    this.envelopeParser = envelopeParser;
    this.interceptorProvider = interceptorProvider;
    this.clearUserInteractor = clearUserInteractor;
    this.adAuthenticator = adAuthenticator;
    this.localeProvider = localeProvider;
    this.preferencesHelper = preferencesHelper;
  }

  // Java evaluates the arguments left to right, so the providers are queried in parameter order,
  // from userStateProvider to preferencesHelper; if one of them throws, the ones after it are
  // never asked and the module is not called.
  @Override
  public CtsLogoutViewModel get() {
    return provideViewModel(module, userStateProvider.get(), userStateManager.get(), userAuthRouter.get(), userTokenProvider.get(), tokensStore.get(), gson.get(), retrofitErrorHelper.get(), envelopeParser.get(), interceptorProvider.get(), clearUserInteractor.get(), adAuthenticator.get(), localeProvider.get(), preferencesHelper.get());
  }

  // This is equivalent to the constructor and is the form used by
  // DaggerCtsLogoutFragmentComponent.initialize.
  public static CtsLogoutFragmentModule_ProvideViewModelFactory create(
      CtsLogoutFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManager, Provider<UserAuthRouter> userAuthRouter,
      Provider<UserTokenProvider> userTokenProvider, Provider<TokensStore> tokensStore,
      Provider<Gson> gson, Provider<RetrofitErrorHelper> retrofitErrorHelper,
      Provider<EnvelopeParser> envelopeParser,
      Provider<OkHttpInterceptorProvider> interceptorProvider,
      Provider<ClearUserInteractor> clearUserInteractor,
      Provider<AdAuthenticator> adAuthenticator, Provider<LocaleProvider> localeProvider,
      Provider<PreferencesHelper> preferencesHelper) {
    return new CtsLogoutFragmentModule_ProvideViewModelFactory(module, userStateProvider, userStateManager, userAuthRouter, userTokenProvider, tokensStore, gson, retrofitErrorHelper, envelopeParser, interceptorProvider, clearUserInteractor, adAuthenticator, localeProvider, preferencesHelper);
  }

  // Static so callers holding already-resolved values can build the view model without a factory
  // instance; the module parameter is named instance because the module method is not static.
  public static CtsLogoutViewModel provideViewModel(CtsLogoutFragmentModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      UserAuthRouter userAuthRouter, UserTokenProvider userTokenProvider,
      TokensStore tokensStore, Gson gson, RetrofitErrorHelper retrofitErrorHelper,
      EnvelopeParser envelopeParser, OkHttpInterceptorProvider interceptorProvider,
      ClearUserInteractor clearUserInteractor, AdAuthenticator adAuthenticator,
      LocaleProvider localeProvider, PreferencesHelper preferencesHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module's provideViewModel
    // returns null, so callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(userStateProvider, userStateManager, userAuthRouter, userTokenProvider, tokensStore, gson, retrofitErrorHelper, envelopeParser, interceptorProvider, clearUserInteractor, adAuthenticator, localeProvider, preferencesHelper));
  }
}
