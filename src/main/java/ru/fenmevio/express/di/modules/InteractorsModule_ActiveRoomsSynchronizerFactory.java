/*
 * Assembles an ActiveRoomsSynchronizer from five collaborators: connection, active-room data,
 * event sender, room chat and keys. Each one sits behind its own provider. get() resolves all five
 * and passes them, with the module, to a static helper that calls
 * InteractorsModule.activeRoomsSynchronizer and rejects a null result. The constructor only stores
 * providers, so none of the dependencies are created until the first get().
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ActiveRoomsSynchronizerFactory implements Factory<ActiveRoomsSynchronizer> {
  /**
   * Module whose activeRoomsSynchronizer method builds the object; this factory never builds it
   * directly.
   */
  public final InteractorsModule module;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<RoomChatInteractor> roomChatInteractorProvider;

  public final Provider<KeysManager> keysManagerProvider;

  /**
   * Stores the providers without calling them, so dependency cycles or costly objects are not
   * triggered while the graph is wired.
   */
  public InteractorsModule_ActiveRoomsSynchronizerFactory(InteractorsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<RoomChatInteractor> roomChatInteractorProvider,
      Provider<KeysManager> keysManagerProvider) {
    this.module = module;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.roomChatInteractorProvider = roomChatInteractorProvider;
    this.keysManagerProvider = keysManagerProvider;
  }

  @Override
  public ActiveRoomsSynchronizer get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // connection, active rooms, event sender, room chat, keys; if one throws, the later ones are
    // never called.
    return activeRoomsSynchronizer(module, connectionInteractorProvider.get(), activeRoomsDataProvider.get(), phoenixEventSenderProvider.get(), roomChatInteractorProvider.get(), keysManagerProvider.get());
  }

  public static InteractorsModule_ActiveRoomsSynchronizerFactory create(InteractorsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<RoomChatInteractor> roomChatInteractorProvider,
      Provider<KeysManager> keysManagerProvider) {
    // Same as calling the constructor; the static form lets wiring code build the factory without
    // naming the constructor.
    return new InteractorsModule_ActiveRoomsSynchronizerFactory(module, connectionInteractorProvider, activeRoomsDataProvider, phoenixEventSenderProvider, roomChatInteractorProvider, keysManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding them can build a synchronizer
   * without any providers.
   */
  public static ActiveRoomsSynchronizer activeRoomsSynchronizer(InteractorsModule instance,
      ConnectionInteractor connectionInteractor, ActiveRoomsData activeRoomsData,
      PhoenixEventSender phoenixEventSender, RoomChatInteractor roomChatInteractor,
      KeysManager keysManager) {
    // The module receives the five dependencies in the same order they are declared here; a null
    // return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.activeRoomsSynchronizer(connectionInteractor, activeRoomsData, phoenixEventSender, roomChatInteractor, keysManager));
  }
}
