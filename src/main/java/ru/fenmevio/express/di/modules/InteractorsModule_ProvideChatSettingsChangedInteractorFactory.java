/*
 * Supplies a ChatSettingsInteractor by resolving an event sender, a delete-and-leave interactor, a
 * chats DAO and a room chat interactor from their providers and passing them to the module's
 * provideChatSettingsChangedInteractor. The constructor and create only keep references. get does
 * the lookups on every call through the static provide method, which refuses a null result, and
 * nothing is cached between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The Singleton scope is metadata only; this class rebuilds on every get, so a shared instance
 * depends on the factory's holder caching it.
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
public final class InteractorsModule_ProvideChatSettingsChangedInteractorFactory implements Factory<ChatSettingsInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<RoomChatInteractor> roomChatInteractorProvider;

  // Arguments are stored unchecked; a null provider fails with a NullPointerException at the first
  // get rather than here.
  public InteractorsModule_ProvideChatSettingsChangedInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<RoomChatInteractor> roomChatInteractorProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.deleteAndLeaveChatInteractorProvider = deleteAndLeaveChatInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.roomChatInteractorProvider = roomChatInteractorProvider;
  }

  @Override
  public ChatSettingsInteractor get() {
    // Providers are queried left to right in parameter order; an exception from one stops the
    // later lookups and the module call.
    return provideChatSettingsChangedInteractor(module, phoenixEventSenderProvider.get(), deleteAndLeaveChatInteractorProvider.get(), chatsDaoProvider.get(), roomChatInteractorProvider.get());
  }

  public static InteractorsModule_ProvideChatSettingsChangedInteractorFactory create(
      InteractorsModule module, Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<RoomChatInteractor> roomChatInteractorProvider) {
    return new InteractorsModule_ProvideChatSettingsChangedInteractorFactory(module, phoenixEventSenderProvider, deleteAndLeaveChatInteractorProvider, chatsDaoProvider, roomChatInteractorProvider);
  }

  // Callable without a factory once the four dependencies are at hand; instance must be non-null
  // since its method is called directly.
  public static ChatSettingsInteractor provideChatSettingsChangedInteractor(InteractorsModule instance,
      PhoenixEventSender phoenixEventSender,
      DeleteAndLeaveChatInteractor deleteAndLeaveChatInteractor, ChatsDao chatsDao,
      RoomChatInteractor roomChatInteractor) {
    // A null return from the module method is turned into a NullPointerException here, so callers
    // of get never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatSettingsChangedInteractor(phoenixEventSender, deleteAndLeaveChatInteractor, chatsDao, roomChatInteractor));
  }
}
