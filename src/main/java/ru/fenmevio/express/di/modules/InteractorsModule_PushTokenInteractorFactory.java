/*
 * Supplies PushTokenInteractor instances by combining an InteractorsModule with seven Providers.
 * They cover API access, the user state manager, the user state provider, the tokens store, the
 * user token provider, the device info helper and the push token provider. The constructor just
 * keeps these, and each get() resolves all seven in that order. It then calls the static
 * pushTokenInteractor, which forwards them to the module's pushTokenInteractor method and throws a
 * NullPointerException instead of returning null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.services.push.PushTokenProvider;

/**
 * Singleton scope is recorded as metadata only. get() itself keeps no cache, so repeat calls go
 * back to the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_PushTokenInteractorFactory implements Factory<PushTokenInteractor> {
  public final InteractorsModule module;

  public final Provider<ApiProvider> apiProviderProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<UserTokenProvider> userTokenProviderProvider;

  public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  public final Provider<PushTokenProvider> pushTokenProviderProvider;

  // Stores the seven Providers as given and resolves none of them, so dependency failures surface
  // at get(), not here.
  public InteractorsModule_PushTokenInteractorFactory(InteractorsModule module,
      Provider<ApiProvider> apiProviderProvider, Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProviderProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<PushTokenProvider> pushTokenProviderProvider) {
    this.module = module;
    this.apiProviderProvider = apiProviderProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
    this.deviceInfoHelperProvider = deviceInfoHelperProvider;
    this.pushTokenProviderProvider = pushTokenProviderProvider;
  }

  @Override
  public PushTokenInteractor get() {
    // With left-to-right argument evaluation, the ApiProvider Provider is queried first and the
    // PushTokenProvider Provider last. An exception part way through stops the rest, and no
    // interactor is built.
    return pushTokenInteractor(module, apiProviderProvider.get(), userStateManagerProvider.get(),
        userStateProviderProvider.get(), tokensStoreProvider.get(), userTokenProviderProvider.get(),
        deviceInfoHelperProvider.get(), pushTokenProviderProvider.get());
  }

  // Same parameters and order as the constructor, offered as a static entry point.
  public static InteractorsModule_PushTokenInteractorFactory create(InteractorsModule module,
      Provider<ApiProvider> apiProviderProvider, Provider<UserStateManager> userStateManagerProvider,
      Provider<UserStateProvider> userStateProviderProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<DeviceInfoHelper> deviceInfoHelperProvider,
      Provider<PushTokenProvider> pushTokenProviderProvider) {
    return new InteractorsModule_PushTokenInteractorFactory(module, apiProviderProvider,
        userStateManagerProvider, userStateProviderProvider, tokensStoreProvider,
        userTokenProviderProvider, deviceInfoHelperProvider, pushTokenProviderProvider);
  }

  // Can be called directly with already resolved dependencies. The module's pushTokenInteractor
  // gets them in the order listed here, and its result is null-checked.
  public static PushTokenInteractor pushTokenInteractor(InteractorsModule instance, ApiProvider apiProvider,
      UserStateManager userStateManager, UserStateProvider userStateProvider, TokensStore tokensStore,
      UserTokenProvider userTokenProvider, DeviceInfoHelper deviceInfoHelper,
      PushTokenProvider pushTokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.pushTokenInteractor(apiProvider,
        userStateManager, userStateProvider, tokensStore, userTokenProvider, deviceInfoHelper,
        pushTokenProvider));
  }
}
