/*
 * Creates EnterPhoneViewModel by calling EnterPhoneFragmentModule.viewModel with fifteen
 * collaborators. The factory stores the module and one provider per collaborator. get resolves
 * every provider in declared order and passes the results to the static viewModel method, which
 * null-checks the module's return. No instance is cached here, so each get() builds a new view
 * model; the component gets a single instance by wrapping this factory in DoubleCheck.
 */
package ru.fenmevio.express.feature_auth_enter_phone.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_crypto.CryptoInteractor;
import ru.fenmevio.express.domain_debug.FullDebugInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_enter_phone.domain.AdAuthInteractor;
import ru.fenmevio.express.feature_auth_enter_phone.domain.PushTokenProvider;
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneViewModel;

/**
 * The scope recorded here is enforced by the component's DoubleCheck wrapper, not by this class.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterPhoneFragmentModule_ViewModelFactory implements Factory<EnterPhoneViewModel> {
  // The module whose viewModel method performs the actual construction, shared across all get()
  // calls.
  public final EnterPhoneFragmentModule module;

  // The providers are held rather than resolved, so no collaborator is fetched until get() runs.
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<CryptoInteractor> cryptoInteractorProvider;

  public final Provider<FullDebugInteractor> fullDebugInteractorProvider;

  public final Provider<AdAuthInteractor> adAuthInteractorProvider;

  public final Provider<PushTokenProvider> pushTokenProviderProvider;

  public final Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

  // Stores the arguments as given. A null provider is not rejected here and would only fail when
  // get() dereferences it.
  public EnterPhoneFragmentModule_ViewModelFactory(EnterPhoneFragmentModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<LocaleProvider> localeProvider, Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<AppScreens> appScreensProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider,
      Provider<UuidUtil> uuidUtilProvider, Provider<CryptoInteractor> cryptoInteractorProvider,
      Provider<FullDebugInteractor> fullDebugInteractorProvider,
      Provider<AdAuthInteractor> adAuthInteractorProvider,
      Provider<PushTokenProvider> pushTokenProviderProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.localeProvider = localeProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.appScreensProvider = appScreensProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpInterceptorProviderProvider = okHttpInterceptorProviderProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.cryptoInteractorProvider = cryptoInteractorProvider;
    this.fullDebugInteractorProvider = fullDebugInteractorProvider;
    this.adAuthInteractorProvider = adAuthInteractorProvider;
    this.pushTokenProviderProvider = pushTokenProviderProvider;
    this.ctsSettingsInteractorProvider = ctsSettingsInteractorProvider;
  }

  // Resolves all fifteen providers left to right before the module runs. If any of them throws,
  // for example a supplier reporting a null dependency, the module method is never called. Every
  // call repeats all fifteen lookups.
  @Override
  public EnterPhoneViewModel get() {
    return viewModel(module, buildConfigProvider.get(), localeProvider.get(), phoneNumberUtilsProvider.get(), userStateManagerProvider.get(), userStateProviderProvider.get(), tokensStoreProvider.get(), appScreensProvider.get(), gsonProvider.get(), okHttpInterceptorProviderProvider.get(), uuidUtilProvider.get(), cryptoInteractorProvider.get(), fullDebugInteractorProvider.get(), adAuthInteractorProvider.get(), pushTokenProviderProvider.get(), ctsSettingsInteractorProvider.get());
  }

  // Takes the same parameter order as the constructor. Because every parameter type is distinct, a
  // reordered call fails to compile rather than miswiring.
  public static EnterPhoneFragmentModule_ViewModelFactory create(EnterPhoneFragmentModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<LocaleProvider> localeProvider, Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<AppScreens> appScreensProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider,
      Provider<UuidUtil> uuidUtilProvider, Provider<CryptoInteractor> cryptoInteractorProvider,
      Provider<FullDebugInteractor> fullDebugInteractorProvider,
      Provider<AdAuthInteractor> adAuthInteractorProvider,
      Provider<PushTokenProvider> pushTokenProviderProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    return new EnterPhoneFragmentModule_ViewModelFactory(module, buildConfigProvider, localeProvider, phoneNumberUtilsProvider, userStateManagerProvider, userStateProviderProvider, tokensStoreProvider, appScreensProvider, gsonProvider, okHttpInterceptorProviderProvider, uuidUtilProvider, cryptoInteractorProvider, fullDebugInteractorProvider, adAuthInteractorProvider, pushTokenProviderProvider, ctsSettingsInteractorProvider);
  }

  // Static so a caller holding already-resolved values can build the view model without a factory.
  // The argument order matches the module method's parameters one to one.
  public static EnterPhoneViewModel viewModel(EnterPhoneFragmentModule instance,
      BuildConfigProvider buildConfigProvider, LocaleProvider localeProvider,
      PhoneNumberUtils phoneNumberUtils, UserStateManager userStateManager,
      UserStateProvider userStateProvider, TokensStore tokensStore, AppScreens appScreens, Gson gson,
      OkHttpInterceptorProvider okHttpInterceptorProvider, UuidUtil uuidUtil,
      CryptoInteractor cryptoInteractor, FullDebugInteractor fullDebugInteractor,
      AdAuthInteractor adAuthInteractor, PushTokenProvider pushTokenProvider,
      CtsSettingsInteractor ctsSettingsInteractor) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // here, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(buildConfigProvider, localeProvider, phoneNumberUtils, userStateManager, userStateProvider, tokensStore, appScreens, gson, okHttpInterceptorProvider, uuidUtil, cryptoInteractor, fullDebugInteractor, adAuthInteractor, pushTokenProvider, ctsSettingsInteractor));
  }
}
