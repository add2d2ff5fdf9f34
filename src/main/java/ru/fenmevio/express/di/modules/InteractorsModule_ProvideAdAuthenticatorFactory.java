/*
 * Creates an AdAuthenticator by handing the build configuration, user state, auth API provider and
 * device-info helper to InteractorsModule.provideAdAuthenticator. The factory stores four
 * providers plus the module. On get() it resolves them in that order and delegates to the static
 * method, which refuses a null result. No authenticator is retained, so each get() yields a newly
 * requested one.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton scope is recorded here as metadata; this class itself does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAdAuthenticatorFactory implements Factory<AdAuthenticator> {
  public final InteractorsModule module;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<UserStateProvider> userStateProvider;

  /**
   * This field holds a Provider of AuthApiProvider, so get() returns the AuthApiProvider object,
   * which is then passed as is to the module.
   */
  public final Provider<AuthApiProvider> authApiProvider;

  public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public InteractorsModule_ProvideAdAuthenticatorFactory(InteractorsModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider, Provider<AuthApiProvider> authApiProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.userStateProvider = userStateProvider;
    this.authApiProvider = authApiProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
  }

  @Override
  public AdAuthenticator get() {
    // Provider values are requested left to right: build config, user state, auth API, device
    // info. An exception from an earlier provider prevents the later ones from being asked.
    return provideAdAuthenticator(module, buildConfigProvider.get(), userStateProvider.get(), authApiProvider.get(), deviceInfoHelperProvider.get());
  }

  public static InteractorsModule_ProvideAdAuthenticatorFactory create(InteractorsModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStateProvider> userStateProvider, Provider<AuthApiProvider> authApiProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider) {
    return new InteractorsModule_ProvideAdAuthenticatorFactory(module, buildConfigProvider, userStateProvider, authApiProvider, deviceInfoHelperProvider);
  }

  public static AdAuthenticator provideAdAuthenticator(InteractorsModule instance,
      BuildConfigProvider buildConfigProvider, UserStateProvider userStateProvider,
      AuthApiProvider authApiProvider, DeviceInfoHelper deviceInfoHelper) {
    // A null return from the module method triggers a NullPointerException through
    // checkNotNullFromProvides rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAdAuthenticator(buildConfigProvider, userStateProvider, authApiProvider, deviceInfoHelper));
  }
}
