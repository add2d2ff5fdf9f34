/*
 * Creates CtsEmailCodeViewModel instances by passing eighteen dependencies into
 * CtsEmailCodeFragmentModule.provideViewModel, ranging from navigation screens and user state
 * through networking helpers and key and token stores to settings access. The constructor and
 * create() only store the module and the providers. The work happens in get(), which resolves
 * every provider and hands the values to the static provideViewModel, where a null result is
 * rejected. The factory caches nothing and each get() calls every provider and the module again,
 * so the fragment scope named in @ScopeMetadata holds only if a caching wrapper such as
 * DoubleCheck sits around this factory.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeViewModel;

@DaggerGenerated
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CtsEmailCodeFragmentModule_ProvideViewModelFactory implements Factory<CtsEmailCodeViewModel> {
  // Held as a field because provideViewModel is an instance method of the module; every get()
  // calls it on this same object.
  public final CtsEmailCodeFragmentModule module;

  // Every dependency is kept as a Provider, so nothing is resolved when the factory is built;
  // resolution is deferred to get(), and a failing provider only surfaces there.
  public final Provider<AppScreens> appScreensProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  public final Provider<MyKeysStore> myKeysStoreProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<SettingsApiProvider> settingsApiProvider;

  public final Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

  public CtsEmailCodeFragmentModule_ProvideViewModelFactory(CtsEmailCodeFragmentModule module,
      Provider<AppScreens> appScreensProvider, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider, Provider<LocaleProvider> localeProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider, Provider<MyKeysStore> myKeysStoreProvider,
      Provider<TokensStore> tokensStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    // Stores each argument unchanged and performs no null checks, so a null provider only fails,
    // with a NullPointerException, when get() calls it.
    this.module = module;
    this.appScreensProvider = appScreensProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.userTokenProvider = userTokenProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.localeProvider = localeProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.okHttpInterceptorProvider = okHttpInterceptorProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
    this.myKeysStoreProvider = myKeysStoreProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.ctsSettingsInteractorProvider = ctsSettingsInteractorProvider;
  }

  @Override
  public CtsEmailCodeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order from appScreensProvider to ctsSettingsInteractorProvider, and all eighteen are
    // resolved before the module runs. If, say, the sixth, deviceInfoHelperProvider, throws, the
    // twelve after it are never called and provideViewModel is never reached.
    return provideViewModel(module, appScreensProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), userAuthRouterProvider.get(), userTokenProvider.get(), deviceInfoHelperProvider.get(), localeProvider.get(), buildConfigProvider.get(), gsonProvider.get(), retrofitErrorHelperProvider.get(), envelopeParserProvider.get(), okHttpInterceptorProvider.get(), adAuthenticatorProvider.get(), myKeysStoreProvider.get(), tokensStoreProvider.get(), clearUserInteractorProvider.get(), settingsApiProvider.get(), ctsSettingsInteractorProvider.get());
  }

  // Static counterpart of the constructor with the same argument order; it adds no checks or
  // caching.
  public static CtsEmailCodeFragmentModule_ProvideViewModelFactory create(
      CtsEmailCodeFragmentModule module, Provider<AppScreens> appScreensProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider, Provider<LocaleProvider> localeProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<Gson> gsonProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider, Provider<MyKeysStore> myKeysStoreProvider,
      Provider<TokensStore> tokensStoreProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    return new CtsEmailCodeFragmentModule_ProvideViewModelFactory(module, appScreensProvider, userStateProvider, userStateManagerProvider, userAuthRouterProvider, userTokenProvider, deviceInfoHelperProvider, localeProvider, buildConfigProvider, gsonProvider, retrofitErrorHelperProvider, envelopeParserProvider, okHttpInterceptorProvider, adAuthenticatorProvider, myKeysStoreProvider, tokensStoreProvider, clearUserInteractorProvider, settingsApiProvider, ctsSettingsInteractorProvider);
  }

  // Static so that a caller already holding resolved values can build the view model without any
  // providers; the module method receives the arguments in exactly this order.
  public static CtsEmailCodeViewModel provideViewModel(CtsEmailCodeFragmentModule instance,
      AppScreens appScreens, UserStateProvider userStateProvider,
      UserStateManager userStateManager, UserAuthRouter userAuthRouter,
      UserTokenProvider userTokenProvider, DeviceInfoHelper deviceInfoHelper,
      LocaleProvider localeProvider, BuildConfigProvider buildConfigProvider, Gson gson,
      RetrofitErrorHelper retrofitErrorHelper, EnvelopeParser envelopeParser,
      OkHttpInterceptorProvider okHttpInterceptorProvider, AdAuthenticator adAuthenticator,
      MyKeysStore myKeysStore, TokensStore tokensStore, ClearUserInteractor clearUserInteractor,
      SettingsApiProvider settingsApiProvider, CtsSettingsInteractor ctsSettingsInteractor) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() and of this method never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(appScreens, userStateProvider, userStateManager, userAuthRouter, userTokenProvider, deviceInfoHelper, localeProvider, buildConfigProvider, gson, retrofitErrorHelper, envelopeParser, okHttpInterceptorProvider, adAuthenticator, myKeysStore, tokensStore, clearUserInteractor, settingsApiProvider, ctsSettingsInteractor));
  }
}
