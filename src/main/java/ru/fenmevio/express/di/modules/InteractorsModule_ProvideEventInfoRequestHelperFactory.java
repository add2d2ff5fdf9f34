/*
 * Builds EventInfoRequestHelper for the object graph from seven dependencies, among them both a
 * PhoenixEventSender and a PhoenixEventSenderGateway. The module and providers are stored at
 * construction. get() resolves every provider at call time and passes the results through the
 * static provide method, which calls InteractorsModule and rejects a null return.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;

/**
 * No instance is cached here despite the Singleton scope metadata, so repeated get() calls each
 * reach the module method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideEventInfoRequestHelperFactory implements Factory<EventInfoRequestHelper> {
  public final InteractorsModule module;

  public final Provider<KeysManager> keysManagerProvider;

  /**
   * The sender and its gateway type are kept as separate providers. They reach the module as
   * distinct arguments, eventSender before eventSenderGateway.
   */
  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  /**
   * The name doubles the word Provider because the wrapped type is itself ApiProvider. The field
   * is a javax.inject Provider of that type.
   */
  public final Provider<ApiProvider> apiProviderProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserTokenProvider> userTokenProviderProvider;

  public InteractorsModule_ProvideEventInfoRequestHelperFactory(InteractorsModule module,
      Provider<KeysManager> keysManagerProvider, Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider, Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<ApiProvider> apiProviderProvider, Provider<UserStateProvider> userStateProviderProvider, Provider<UserTokenProvider> userTokenProviderProvider) {
    // Stores references without resolving them, so building this factory causes no dependency to
    // be created.
    this.module = module;
    this.keysManagerProvider = keysManagerProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.phoenixEventSenderGatewayProvider = phoenixEventSenderGatewayProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
  }

  @Override
  public EventInfoRequestHelper get() {
    // All seven provider calls run in argument order on every invocation. An exception from any of
    // them propagates, and no helper is returned.
    return provideEventInfoRequestHelper(module, keysManagerProvider.get(), phoenixEventSenderProvider.get(), phoenixEventSenderGatewayProvider.get(), stealthModeInteractorProvider.get(), apiProviderProvider.get(), userStateProviderProvider.get(), userTokenProviderProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static InteractorsModule_ProvideEventInfoRequestHelperFactory create(
      InteractorsModule module, Provider<KeysManager> keysManagerProvider, Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider, Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<ApiProvider> apiProviderProvider, Provider<UserStateProvider> userStateProviderProvider, Provider<UserTokenProvider> userTokenProviderProvider) {
    return new InteractorsModule_ProvideEventInfoRequestHelperFactory(module, keysManagerProvider, phoenixEventSenderProvider, phoenixEventSenderGatewayProvider, stealthModeInteractorProvider, apiProviderProvider, userStateProviderProvider, userTokenProviderProvider);
  }

  public static EventInfoRequestHelper provideEventInfoRequestHelper(InteractorsModule instance,
      KeysManager keysManager, PhoenixEventSender eventSender,
      PhoenixEventSenderGateway eventSenderGateway, StealthModeInteractor stealthModeInteractor,
      ApiProvider apiProvider, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider) {
    // A null from InteractorsModule.provideEventInfoRequestHelper becomes a NullPointerException
    // here instead of being injected into consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideEventInfoRequestHelper(keysManager, eventSender, eventSenderGateway, stealthModeInteractor, apiProvider, userStateProvider, userTokenProvider));
  }
}
