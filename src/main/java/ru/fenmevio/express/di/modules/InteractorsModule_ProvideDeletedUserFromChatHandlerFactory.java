/*
 * Builds a DeletedUserFromChatHandler through InteractorsModule.provideDeletedUserFromChatHandler.
 * It supplies five resolved dependencies: the user state, the messages and chats DAOs, a
 * chat-members-changed-to-database mapper and the put-chat-event interactor. The providers are
 * kept in final fields and called only inside get, which routes through the static
 * provideDeletedUserFromChatHandler so that the null check on the module's result applies in every
 * case.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.handlers.common_handler.DeletedUserFromChatHandler;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton appears here only as scope metadata. get builds through the module on each call and
 * keeps nothing.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideDeletedUserFromChatHandlerFactory implements Factory<DeletedUserFromChatHandler> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider;

  /**
   * This dependency is itself an interactor, so resolving it may trigger that interactor's own
   * construction before this handler is built.
   */
  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  /**
   * The constructor only assigns the six fields and resolves no provider.
   */
  public InteractorsModule_ProvideDeletedUserFromChatHandlerFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.commonChatMembersChangedToDBProvider = commonChatMembersChangedToDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
  }

  /**
   * The providers are resolved in the order user state, messages DAO, chats DAO, mapper and
   * put-chat-event interactor. An exception in any of them stops the build.
   */
  @Override
  public DeletedUserFromChatHandler get() {
    return provideDeletedUserFromChatHandler(module, userStateProvider.get(), messagesDaoProvider.get(), chatsDaoProvider.get(), commonChatMembersChangedToDBProvider.get(), putChatEventInteractorProvider.get());
  }

  /**
   * This behaves the same as the constructor. Null providers are not rejected here; they fail
   * later, on get.
   */
  public static InteractorsModule_ProvideDeletedUserFromChatHandlerFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    return new InteractorsModule_ProvideDeletedUserFromChatHandlerFactory(module, userStateProvider, messagesDaoProvider, chatsDaoProvider, commonChatMembersChangedToDBProvider, putChatEventInteractorProvider);
  }

  /**
   * Callers can use this with resolved values directly. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static DeletedUserFromChatHandler provideDeletedUserFromChatHandler(
      InteractorsModule instance, UserStateProvider userStateProvider, MessagesDao messagesDao,
      ChatsDao chatsDao, CommonChatMembersChangedToDB commonChatMembersChangedToDB,
      PutChatEventInteractor putChatEventInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeletedUserFromChatHandler(userStateProvider, messagesDao, chatsDao, commonChatMembersChangedToDB, putChatEventInteractor));
  }
}
