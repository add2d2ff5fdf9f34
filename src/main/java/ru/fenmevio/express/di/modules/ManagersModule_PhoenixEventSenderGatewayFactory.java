/*
 * Builds the PhoenixEventSenderGateway by resolving six dependencies and passing them to
 * ManagersModule.phoenixEventSenderGateway. The dependencies cover user state and token, the
 * Phoenix event sender, the API provider and gateway, and the keys manager. Calling get() pulls
 * each Provider and forwards the values to the static method, which calls the module and rejects a
 * null result. Nothing is cached between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiGateway;
import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_PhoenixEventSenderGatewayFactory implements Factory<PhoenixEventSenderGateway> {
  public final ManagersModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  /**
   * Like the other fields, this is a Provider, so the sender is obtained at get() time rather than
   * when the factory is created.
   */
  public final Provider<PhoenixEventSender> phoenixEventSender;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<KeysManager> keysManager;

  public final Provider<ApiGateway> apiGateway;

  /**
   * Captures the module and the six Providers as given; none is checked, so a null Provider fails
   * only when get() calls it.
   */
  public ManagersModule_PhoenixEventSenderGatewayFactory(ManagersModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<PhoenixEventSender> phoenixEventSender, Provider<ApiProvider> apiProvider,
      Provider<KeysManager> keysManager, Provider<ApiGateway> apiGateway) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.phoenixEventSender = phoenixEventSender;
    this.apiProvider = apiProvider;
    this.keysManager = keysManager;
    this.apiGateway = apiGateway;
  }

  @Override
  public PhoenixEventSenderGateway get() {
    // Resolution runs left to right, userStateProvider first and apiGateway last; an exception
    // from any Provider stops the sequence before the module is invoked.
    return phoenixEventSenderGateway(module, userStateProvider.get(), userTokenProvider.get(), phoenixEventSender.get(), apiProvider.get(), keysManager.get(), apiGateway.get());
  }

  public static ManagersModule_PhoenixEventSenderGatewayFactory create(ManagersModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<PhoenixEventSender> phoenixEventSender, Provider<ApiProvider> apiProvider,
      Provider<KeysManager> keysManager, Provider<ApiGateway> apiGateway) {
    return new ManagersModule_PhoenixEventSenderGatewayFactory(module, userStateProvider, userTokenProvider, phoenixEventSender, apiProvider, keysManager, apiGateway);
  }

  /**
   * Callers that already hold all six instances can use this directly and skip the Providers.
   */
  public static PhoenixEventSenderGateway phoenixEventSenderGateway(ManagersModule instance,
      UserStateProvider userStateProvider, UserTokenProvider userTokenProvider,
      PhoenixEventSender phoenixEventSender, ApiProvider apiProvider, KeysManager keysManager,
      ApiGateway apiGateway) {
    // checkNotNullFromProvides guarantees either a non-null gateway or a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.phoenixEventSenderGateway(userStateProvider, userTokenProvider, phoenixEventSender, apiProvider, keysManager, apiGateway));
  }
}
