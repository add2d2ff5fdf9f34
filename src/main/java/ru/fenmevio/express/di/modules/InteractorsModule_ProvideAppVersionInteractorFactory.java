/*
 * Builds the AppMetaInteractor binding by passing six collaborators to
 * InteractorsModule.provideAppVersionInteractor, although the class and static method names speak
 * of an app version interactor. The collaborators are the auth API provider, stored preferences,
 * user state and token, device details and Retrofit error handling. Providers are stored untouched
 * at construction and only queried inside get. Each get runs the module method again and throws a
 * NullPointerException if it returns null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor;
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

/**
 * Singleton is recorded only as metadata; this class builds a new interactor on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAppVersionInteractorFactory implements Factory<AppMetaInteractor> {
  public final InteractorsModule module;

  /**
   * Named authApiProvider yet typed as a javax.inject Provider of AuthApiProvider, so get unwraps
   * it once per call to obtain the AuthApiProvider object itself.
   */
  public final Provider<AuthApiProvider> authApiProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public InteractorsModule_ProvideAppVersionInteractorFactory(InteractorsModule module,
      Provider<AuthApiProvider> authApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
  }

  @Override
  public AppMetaInteractor get() {
    // Resolution order follows the argument list, from the auth API provider to the Retrofit error
    // helper. A failure in an earlier provider skips all later ones and the module call.
    return provideAppVersionInteractor(module, authApiProvider.get(), preferencesHelperProvider.get(), userStateProvider.get(), userTokenProvider.get(), deviceInfoHelperProvider.get(), retrofitErrorHelperProvider.get());
  }

  public static InteractorsModule_ProvideAppVersionInteractorFactory create(InteractorsModule module,
      Provider<AuthApiProvider> authApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider) {
    return new InteractorsModule_ProvideAppVersionInteractorFactory(module, authApiProvider, preferencesHelperProvider, userStateProvider, userTokenProvider, deviceInfoHelperProvider, retrofitErrorHelperProvider);
  }

  /**
   * Takes already resolved values, so a caller holding them can build the interactor without
   * wrapping them in providers.
   */
  public static AppMetaInteractor provideAppVersionInteractor(InteractorsModule instance,
      AuthApiProvider authApiProvider, PreferencesHelper preferencesHelper,
      UserStateProvider userStateProvider, UserTokenProvider userTokenProvider,
      DeviceInfoHelper deviceInfoHelper, RetrofitErrorHelper retrofitErrorHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionInteractor(authApiProvider, preferencesHelper, userStateProvider, userTokenProvider, deviceInfoHelper, retrofitErrorHelper));
  }
}
