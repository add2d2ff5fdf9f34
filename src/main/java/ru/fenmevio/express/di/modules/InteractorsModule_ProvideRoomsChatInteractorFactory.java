/*
 * Produces a RoomChatInteractor by resolving a ChatsDao and an ActiveRoomsData from their
 * providers and passing both to the module's provideRoomsChatInteractor. create() only stores the
 * providers, get() resolves them each time it is called, and the static helper makes the module
 * call and rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideRoomsChatInteractorFactory implements Factory<RoomChatInteractor> {
  /**
   * Module whose provides method runs on every get(); the factory adds no caching of its own.
   */
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public InteractorsModule_ProvideRoomsChatInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  @Override
  public RoomChatInteractor get() {
    // The chats DAO is resolved before the active-rooms data; if either provider throws, no
    // interactor is built.
    return provideRoomsChatInteractor(module, chatsDaoProvider.get(), activeRoomsDataProvider.get());
  }

  public static InteractorsModule_ProvideRoomsChatInteractorFactory create(
      InteractorsModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new InteractorsModule_ProvideRoomsChatInteractorFactory(module, chatsDaoProvider, activeRoomsDataProvider);
  }

  public static RoomChatInteractor provideRoomsChatInteractor(InteractorsModule instance,
      ChatsDao chatsDao, ActiveRoomsData activeRoomsData) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomsChatInteractor(chatsDao, activeRoomsData));
  }
}
