/*
 * Supplies the ChatMarkReadOrUnreadInteractor binding through the module method provideMarkAsRead,
 * whose name differs from the type it returns. The factory holds the module and five providers: a
 * chats DAO, a messages DAO, and three interactors for message read marking, badge cleanup and
 * unread counters. get resolves all five in parameter order and hands them to the static
 * provideMarkAsRead, which delegates to the module and throws on a null result. No instance is
 * stored here, so each get builds a fresh object unless the caller wraps the factory.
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
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor;

/**
 * ScopeMetadata only records the Singleton scope; nothing in this class enforces a single
 * instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMarkAsReadFactory implements Factory<ChatMarkReadOrUnreadInteractor> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider;

  public final Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider;

  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider;

  /**
   * Keeps the providers unresolved, so no DAO or interactor is created until get is called.
   */
  public InteractorsModule_ProvideMarkAsReadFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.messageMarkReadInteractorProvider = messageMarkReadInteractorProvider;
    this.cleanUnreadMessagesAndBadgeInteractorProvider = cleanUnreadMessagesAndBadgeInteractorProvider;
    this.updateUnreadCountersInteractorProvider = updateUnreadCountersInteractorProvider;
  }

  @Override
  public ChatMarkReadOrUnreadInteractor get() {
    // Resolves the chats DAO, then the messages DAO, then the three interactors, matching the
    // parameter order of the module method.
    return provideMarkAsRead(module, chatsDaoProvider.get(), messagesDaoProvider.get(), messageMarkReadInteractorProvider.get(), cleanUnreadMessagesAndBadgeInteractorProvider.get(), updateUnreadCountersInteractorProvider.get());
  }

  public static InteractorsModule_ProvideMarkAsReadFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider) {
    return new InteractorsModule_ProvideMarkAsReadFactory(module, chatsDaoProvider, messagesDaoProvider, messageMarkReadInteractorProvider, cleanUnreadMessagesAndBadgeInteractorProvider, updateUnreadCountersInteractorProvider);
  }

  /**
   * Can be called directly with already-resolved dependencies. The five arguments go to the
   * module's provideMarkAsRead in the same order, and a null return throws NullPointerException.
   */
  public static ChatMarkReadOrUnreadInteractor provideMarkAsRead(InteractorsModule instance,
      ChatsDao chatsDao, MessagesDao messagesDao,
      MessageMarkReadInteractor messageMarkReadInteractor,
      CleanUnreadMessagesAndBadgeInteractor cleanUnreadMessagesAndBadgeInteractor,
      UpdateUnreadCountersInteractor updateUnreadCountersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarkAsRead(chatsDao, messagesDao, messageMarkReadInteractor, cleanUnreadMessagesAndBadgeInteractor, updateUnreadCountersInteractor));
  }
}
