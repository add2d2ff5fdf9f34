/*
 * Supplies a RoomParticipantsInteractor that the module builds from room participant data, a
 * queued event sender, the connection interactor and active rooms data. get() takes one value from
 * each of the four providers and passes them, with the module, to the static
 * roomParticipantsInteractor. That method delegates to the module and null-checks the result.
 * Callers that already hold the instances can call the static method directly.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender;
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_RoomParticipantsInteractorFactory implements Factory<RoomParticipantsInteractor> {
  public final InteractorsModule module;

  public final Provider<RoomParticipantsData> roomParticipantsDataProvider;

  public final Provider<QueuedEventSender> queuedEventSenderProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  /**
   * Stores the module and the four providers without calling them, so building the factory has no
   * side effects on the dependencies.
   */
  public InteractorsModule_RoomParticipantsInteractorFactory(InteractorsModule module,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.roomParticipantsDataProvider = roomParticipantsDataProvider;
    this.queuedEventSenderProvider = queuedEventSenderProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  @Override
  public RoomParticipantsInteractor get() {
    // Each call gets fresh values from the providers and creates a new interactor. The singleton
    // scope recorded in the annotations is not enforced inside this class.
    return roomParticipantsInteractor(module, roomParticipantsDataProvider.get(), queuedEventSenderProvider.get(), connectionInteractorProvider.get(), activeRoomsDataProvider.get());
  }

  public static InteractorsModule_RoomParticipantsInteractorFactory create(InteractorsModule module,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new InteractorsModule_RoomParticipantsInteractorFactory(module, roomParticipantsDataProvider, queuedEventSenderProvider, connectionInteractorProvider, activeRoomsDataProvider);
  }

  public static RoomParticipantsInteractor roomParticipantsInteractor(InteractorsModule instance,
      RoomParticipantsData roomParticipantsData, QueuedEventSender queuedEventSender,
      ConnectionInteractor connectionInteractor, ActiveRoomsData activeRoomsData) {
    // Arguments are passed in the module method's order: participants data, event sender,
    // connection interactor, active rooms data. A null return is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.roomParticipantsInteractor(roomParticipantsData, queuedEventSender, connectionInteractor, activeRoomsData));
  }
}
