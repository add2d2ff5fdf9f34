/*
 * Obtains the ChatMembersAddViewModel by delegating to a method on the module. get resolves the
 * five data dependencies and passes them with the module to the static helper. Those dependencies
 * are the chats, chat-members and chat-description DAOs, the event sender and the active-room
 * data. The helper calls the module and rejects a null result. The factory keeps nothing between
 * calls: the fragment-scope metadata only labels the binding, and the single instance per
 * component comes from DoubleCheck wrapping this factory in DaggerChatMembersAddComponent.
 */
package ru.fenmevio.express.ui.screens.members_add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatMembersAddModule_ChatMembersAddViewModel$app_fenmevioMasterReleaseFactory implements Factory<ChatMembersAddViewModel> {
  /**
   * Held because the view model is obtained by calling a method on this module instance.
   */
  public final ChatMembersAddModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public ChatMembersAddModule_ChatMembersAddViewModel$app_fenmevioMasterReleaseFactory(
      ChatMembersAddModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  /**
   * Each call invokes the module method again; every provider is asked once, in
   * constructor-argument order, before that method runs.
   */
  @Override
  public ChatMembersAddViewModel get() {
    return chatMembersAddViewModel$app_fenmevioMasterRelease(module, chatsDaoProvider.get(), phoenixEventSenderProvider.get(), chatMembersDaoProvider.get(), chatDescriptionDaoProvider.get(), activeRoomsDataProvider.get());
  }

  public static ChatMembersAddModule_ChatMembersAddViewModel$app_fenmevioMasterReleaseFactory create(
      ChatMembersAddModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new ChatMembersAddModule_ChatMembersAddViewModel$app_fenmevioMasterReleaseFactory(module, chatsDaoProvider, phoenixEventSenderProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, activeRoomsDataProvider);
  }

  /**
   * Static so that callers holding already resolved values can skip the factory;
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null.
   */
  public static ChatMembersAddViewModel chatMembersAddViewModel$app_fenmevioMasterRelease(
      ChatMembersAddModule instance, ChatsDao chatsDao,
      PhoenixEventSender phoenixEventSender, ChatMembersDao chatMembersDao,
      ChatDescriptionDao chatDescriptionDao, ActiveRoomsData activeRoomsData) {
    return Preconditions.checkNotNullFromProvides(instance.chatMembersAddViewModel$app_fenmevioMasterRelease(chatsDao, phoenixEventSender, chatMembersDao, chatDescriptionDao, activeRoomsData));
  }
}
