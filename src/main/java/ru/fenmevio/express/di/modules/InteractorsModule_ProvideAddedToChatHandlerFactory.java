/*
 * Supplies the AddedUserToChatHandler by passing user state, the messages and chats DAOs, the
 * CommonChatMembersChangedToDB mapper and PutChatEventInteractor to
 * InteractorsModule.provideAddedToChatHandler. The factory stores these providers with the module.
 * It resolves them in declaration order on each get() and forwards them through the static
 * provideAddedToChatHandler, which checks the result for null. Nothing is memoized, so repeated
 * get() calls re-run the module method.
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
import ru.fenmevio.express.domain.handlers.common_handler.AddedUserToChatHandler;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton scope appears only as annotation metadata; this factory keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAddedToChatHandlerFactory implements Factory<AddedUserToChatHandler> {
  public final InteractorsModule module;

  /**
   * This field is a Provider of UserStateProvider: get() yields the UserStateProvider object that
   * the handler receives.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public InteractorsModule_ProvideAddedToChatHandlerFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    // Providers are stored unchecked. A null one only fails when get() calls it.
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.commonChatMembersChangedToDBProvider = commonChatMembersChangedToDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
  }

  @Override
  public AddedUserToChatHandler get() {
    // Resolution follows argument order, with user state first and PutChatEventInteractor last.
    // Any provider that throws prevents the later ones and the module method from running.
    return provideAddedToChatHandler(module, userStateProvider.get(), messagesDaoProvider.get(), chatsDaoProvider.get(), commonChatMembersChangedToDBProvider.get(), putChatEventInteractorProvider.get());
  }

  /**
   * Static entry that just calls the constructor with the same six arguments in order.
   */
  public static InteractorsModule_ProvideAddedToChatHandlerFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<CommonChatMembersChangedToDB> commonChatMembersChangedToDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    return new InteractorsModule_ProvideAddedToChatHandlerFactory(module, userStateProvider, messagesDaoProvider, chatsDaoProvider, commonChatMembersChangedToDBProvider, putChatEventInteractorProvider);
  }

  /**
   * The method name matches the module's provideAddedToChatHandler, not the handler class name;
   * the static method keeps that name when calling the module.
   */
  public static AddedUserToChatHandler provideAddedToChatHandler(InteractorsModule instance,
      UserStateProvider userStateProvider, MessagesDao messagesDao, ChatsDao chatsDao,
      CommonChatMembersChangedToDB commonChatMembersChangedToDB,
      PutChatEventInteractor putChatEventInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // handler never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAddedToChatHandler(userStateProvider, messagesDao, chatsDao, commonChatMembersChangedToDB, putChatEventInteractor));
  }
}
