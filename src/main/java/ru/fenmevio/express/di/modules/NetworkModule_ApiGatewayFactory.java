/*
 * Supplies the ApiGateway binding by resolving an ApiGatewayEventBus, a UserStateProvider and a
 * KeysManager and passing them to NetworkModule.apiGateway. All three stay behind Provider handles
 * until get() runs, so constructing the factory resolves nothing. The event bus is the type that
 * NetworkModule.apiGatewayEventBus supplies. The static apiGateway method makes the same module
 * call with instances the caller already holds.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiGateway;
import ru.fenmevio.express.api.ApiGatewayEventBus;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The Singleton scope is recorded only as metadata. get() below builds through the module each
 * time, so holding a single gateway is left to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ApiGatewayFactory implements Factory<ApiGateway> {
  public final NetworkModule module;

  public final Provider<ApiGatewayEventBus> apiGatewayEventBusProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public NetworkModule_ApiGatewayFactory(
      NetworkModule module,
      Provider<ApiGatewayEventBus> apiGatewayEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<KeysManager> keysManagerProvider) {
    this.module = module;
    this.apiGatewayEventBusProvider = apiGatewayEventBusProvider;
    this.userStateProvider = userStateProvider;
    this.keysManagerProvider = keysManagerProvider;
  }

  @Override
  public ApiGateway get() {
    // Arguments are evaluated left to right, so the event bus is resolved first, then user state,
    // then the keys manager. A null gateway from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.apiGateway(
            apiGatewayEventBusProvider.get(),
            userStateProvider.get(),
            keysManagerProvider.get()));
  }

  public static NetworkModule_ApiGatewayFactory create(
      NetworkModule module,
      Provider<ApiGatewayEventBus> apiGatewayEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<KeysManager> keysManagerProvider) {
    return new NetworkModule_ApiGatewayFactory(
        module, apiGatewayEventBusProvider, userStateProvider, keysManagerProvider);
  }

  /** Proxies {@link NetworkModule#apiGateway(ApiGatewayEventBus, UserStateProvider, KeysManager)}. */
  public static ApiGateway apiGateway(
      NetworkModule instance,
      ApiGatewayEventBus apiGatewayEventBus,
      UserStateProvider userStateProvider,
      KeysManager keysManager) {
    // Passes caller-supplied instances straight through, with no Provider lookups and the same
    // null check.
    return Preconditions.checkNotNullFromProvides(
        instance.apiGateway(apiGatewayEventBus, userStateProvider, keysManager));
  }
}
