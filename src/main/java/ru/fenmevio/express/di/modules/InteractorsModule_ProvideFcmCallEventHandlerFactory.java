/*
 * Builds FcmCallEventHandler from five dependencies: the user state provider, the Phoenix clients
 * manager and synchronizer, a RoomController and the notifications panel event bus. The
 * constructor and create() only store references. get() resolves the five providers at call time
 * and passes them to InteractorsModule through the static provide method, which throws if the
 * module returns null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.push_service.FcmCallEventHandler;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer;

/**
 * The scope metadata names Singleton, yet get() keeps nothing, so each call reaches the module
 * method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideFcmCallEventHandlerFactory implements Factory<FcmCallEventHandler> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProviderProvider;

  /**
   * The PhoenixClientsManager type is shared with the FcmEventChangedHadler binding, which also
   * takes a provider of it.
   */
  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public final Provider<PhoenixSynchronizer> phoenixSynchronizerProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public InteractorsModule_ProvideFcmCallEventHandlerFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider, Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<PhoenixSynchronizer> phoenixSynchronizerProvider, Provider<RoomController> roomControllerProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
    // No provider is called here, so neither the Phoenix objects nor the room objects are created
    // when the factory is.
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.phoenixSynchronizerProvider = phoenixSynchronizerProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
  }

  @Override
  public FcmCallEventHandler get() {
    // Providers run in the order of the module parameters. An exception from the RoomController
    // provider, or any other, ends the call without a handler.
    return provideFcmCallEventHandler(module, userStateProviderProvider.get(), phoenixClientsManagerProvider.get(), phoenixSynchronizerProvider.get(), roomControllerProvider.get(), notificationsPanelEventBusProvider.get());
  }

  public static InteractorsModule_ProvideFcmCallEventHandlerFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider, Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<PhoenixSynchronizer> phoenixSynchronizerProvider, Provider<RoomController> roomControllerProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
    // Static counterpart of the constructor with identical parameters.
    return new InteractorsModule_ProvideFcmCallEventHandlerFactory(module, userStateProviderProvider, phoenixClientsManagerProvider, phoenixSynchronizerProvider, roomControllerProvider, notificationsPanelEventBusProvider);
  }

  public static FcmCallEventHandler provideFcmCallEventHandler(InteractorsModule instance,
      UserStateProvider userStateProvider, PhoenixClientsManager phoenixClientsManager,
      PhoenixSynchronizer phoenixSynchronizer, RoomController roomController,
      NotificationsPanelEventBus notificationsPanelEventBus) {
    // A null from InteractorsModule.provideFcmCallEventHandler is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmCallEventHandler(userStateProvider, phoenixClientsManager, phoenixSynchronizer, roomController, notificationsPanelEventBus));
  }
}
