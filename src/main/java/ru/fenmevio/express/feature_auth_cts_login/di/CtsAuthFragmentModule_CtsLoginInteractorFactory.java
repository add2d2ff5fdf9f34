/*
 * Builds the login fragment's CtsAuthInteractor by taking one value from each of fourteen
 * providers and passing them, with the CtsAuthFragmentModule instance, to the module's
 * ctsLoginInteractor method. get() is the path used through a Provider. The static
 * ctsLoginInteractor helper makes the same call for callers that already hold the values, and
 * create() is the factory-method form of the constructor. Every result goes through a non-null
 * check, so a module method that returns null fails here with a NullPointerException. The factory
 * keeps no result: each get() reaches the module again, and one-per-scope behaviour comes only
 * from the wrapper the component puts around it.
 */
package ru.fenmevio.express.feature_auth_cts_login.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

/**
 * The scope annotation records FragmentScope as metadata only; this class does not enforce it.
 * DaggerCtsAuthFragmentComponent gets one instance per component by wrapping this factory in
 * DoubleCheck.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CtsAuthFragmentModule_CtsLoginInteractorFactory implements Factory<CtsAuthInteractor> {
  /**
   * The module is held by reference and called on every get(), so any state inside it is shared by
   * all results this factory produces.
   */
  public final CtsAuthFragmentModule module;

  /**
   * The fourteen provider fields are read only in get(), in constructor parameter order. None is
   * resolved at construction, so nothing is asked of them until get() runs.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserTokenProvider> userTokenProviderProvider;

  public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public final Provider<LocaleProvider> localeProviderProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<OkHttpInterceptorProvider> interceptorProviderProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  public final Provider<MyKeysStore> myKeysStoreProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

  public CtsAuthFragmentModule_CtsLoginInteractorFactory(CtsAuthFragmentModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<LocaleProvider> localeProviderProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<OkHttpInterceptorProvider> interceptorProviderProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<MyKeysStore> myKeysStoreProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.interceptorProviderProvider = interceptorProviderProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
    this.myKeysStoreProvider = myKeysStoreProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.ctsSettingsInteractorProvider = ctsSettingsInteractorProvider;
  }

  /**
   * Calls get() on all fourteen providers before calling the module, so an exception from any
   * provider, such as a null from the deps interface, stops the build before ctsLoginInteractor
   * runs. Without an outer cache, two calls to get() make two calls to the module method.
   */
  @Override
  public CtsAuthInteractor get() {
    return ctsLoginInteractor(module, userStateProviderProvider.get(), userStateManagerProvider.get(), userTokenProviderProvider.get(), deviceInfoHelperProvider.get(), localeProviderProvider.get(), gsonProvider.get(), retrofitErrorHelperProvider.get(), envelopeParserProvider.get(), interceptorProviderProvider.get(), adAuthenticatorProvider.get(), myKeysStoreProvider.get(), tokensStoreProvider.get(), clearUserInteractorProvider.get(), ctsSettingsInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; the component uses this form when wiring its providers.
   */
  public static CtsAuthFragmentModule_CtsLoginInteractorFactory create(CtsAuthFragmentModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<LocaleProvider> localeProviderProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<OkHttpInterceptorProvider> interceptorProviderProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider,
      Provider<MyKeysStore> myKeysStoreProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    return new CtsAuthFragmentModule_CtsLoginInteractorFactory(module, userStateProviderProvider, userStateManagerProvider, userTokenProviderProvider, deviceInfoHelperProvider, localeProviderProvider, gsonProvider, retrofitErrorHelperProvider, envelopeParserProvider, interceptorProviderProvider, adAuthenticatorProvider, myKeysStoreProvider, tokensStoreProvider, clearUserInteractorProvider, ctsSettingsInteractorProvider);
  }

  /**
   * Static, so code that already holds resolved values can build the interactor without a factory
   * instance; instance is the module whose ctsLoginInteractor is invoked.
   */
  public static CtsAuthInteractor ctsLoginInteractor(CtsAuthFragmentModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      UserTokenProvider userTokenProvider, DeviceInfoHelper deviceInfoHelper,
      LocaleProvider localeProvider, Gson gson, RetrofitErrorHelper retrofitErrorHelper,
      EnvelopeParser envelopeParser, OkHttpInterceptorProvider interceptorProvider,
      AdAuthenticator adAuthenticator, MyKeysStore myKeysStore, TokensStore tokensStore,
      ClearUserInteractor clearUserInteractor, CtsSettingsInteractor ctsSettingsInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returned null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.ctsLoginInteractor(userStateProvider, userStateManager, userTokenProvider, deviceInfoHelper, localeProvider, gson, retrofitErrorHelper, envelopeParser, interceptorProvider, adAuthenticator, myKeysStore, tokensStore, clearUserInteractor, ctsSettingsInteractor));
  }
}
