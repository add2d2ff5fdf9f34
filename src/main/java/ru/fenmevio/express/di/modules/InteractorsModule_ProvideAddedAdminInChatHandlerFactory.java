/*
 * Supplies the AddedAdminInChatHandler by giving the messages, chats and chat-members DAOs, the
 * CommonChatMembersChangedToDB mapper and PutChatEventInteractor to
 * InteractorsModule.provideAddedAdminInChatHandler. Providers are captured at construction and
 * resolved only inside get(). The static provideAddedAdminInChatHandler both serves get() and lets
 * callers with ready instances build the handler directly. In both paths the module's result is
 * checked for null. The factory holds no handler between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.handlers.common_handler.AddedAdminInChatHandler;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB;

/**
 * The scope value is metadata for the component; get() here still calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAddedAdminInChatHandlerFactory implements Factory<AddedAdminInChatHandler> {
  /**
   * Module instance that receives every resolved dependency. It is fixed for the life of this
   * factory.
   */
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  /**
   * The mapper is passed through unchanged to the module; this factory never calls it.
   */
  public final Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public InteractorsModule_ProvideAddedAdminInChatHandlerFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    // No argument is null-checked. A missing provider appears only when get() dereferences it.
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.commonChatMembersChangedToDBProvider = commonChatMembersChangedToDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
  }

  @Override
  public AddedAdminInChatHandler get() {
    // The five providers are asked in order: messages DAO, chats DAO, chat-members DAO, mapper,
    // then PutChatEventInteractor. An exception partway through leaves the rest unrequested and
    // skips the module call.
    return provideAddedAdminInChatHandler(module, messagesDaoProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), commonChatMembersChangedToDBProvider.get(), putChatEventInteractorProvider.get());
  }

  /**
   * Static factory method that wraps the constructor with identical parameters and order.
   */
  public static InteractorsModule_ProvideAddedAdminInChatHandlerFactory create(
      InteractorsModule module, Provider<MessagesDao> messagesDaoProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    return new InteractorsModule_ProvideAddedAdminInChatHandlerFactory(module, messagesDaoProvider, chatsDaoProvider, chatMembersDaoProvider, commonChatMembersChangedToDBProvider, putChatEventInteractorProvider);
  }

  public static AddedAdminInChatHandler provideAddedAdminInChatHandler(InteractorsModule instance,
      MessagesDao messagesDao, ChatsDao chatsDao, ChatMembersDao chatMembersDao,
      CommonChatMembersChangedToDB commonChatMembersChangedToDB,
      PutChatEventInteractor putChatEventInteractor) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // handler passed back is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddedAdminInChatHandler(messagesDao, chatsDao, chatMembersDao, commonChatMembersChangedToDB, putChatEventInteractor));
  }
}
