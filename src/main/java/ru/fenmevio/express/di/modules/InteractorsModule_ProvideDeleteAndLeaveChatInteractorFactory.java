/*
 * Builds a DeleteAndLeaveChatInteractor from the widest set of dependencies in these factories. It
 * needs nine: the event sender, six DAOs (chats, messages, attachments, stack, app event stack and
 * chat loading depth), the unread-counter interactor and the notifications panel event bus. All
 * nine are stored as providers and resolved only when get runs, and get then delegates to the
 * static provideDeleteAndLeaveChatInteractor. That method passes everything to the
 * InteractorsModule and null-checks what comes back, so both entry points end in the same check.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The Singleton scope is declared for metadata only. This class holds no built interactor, so two
 * get calls make two calls to the module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideDeleteAndLeaveChatInteractorFactory implements Factory<DeleteAndLeaveChatInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<StackDao> stackDaoProvider;

  public final Provider<AppEventStackDao> appEventStackDaoProvider;

  /**
   * This dependency is another interactor rather than a DAO. Resolving it on get may in turn run
   * that interactor's own construction, before this module method is called.
   */
  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider;

  public final Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

  /**
   * The event bus is resolved like the other dependencies, on each get, and is never cached here.
   */
  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  /**
   * The constructor only assigns the ten final fields. Because many parameters share similar DAO
   * types, callers must keep this exact order, since swapping two providers of different types
   * will not compile but the order is still fixed.
   */
  public InteractorsModule_ProvideDeleteAndLeaveChatInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<StackDao> stackDaoProvider, Provider<AppEventStackDao> appEventStackDaoProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.appEventStackDaoProvider = appEventStackDaoProvider;
    this.updateUnreadCountersInteractorProvider = updateUnreadCountersInteractorProvider;
    this.chatLoadingDepthDaoProvider = chatLoadingDepthDaoProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
  }

  /**
   * The nine providers are called in argument order, from the event sender to the event bus. An
   * exception in any lookup, for example from the unread-counter interactor's own construction,
   * prevents the module method from running.
   */
  @Override
  public DeleteAndLeaveChatInteractor get() {
    return provideDeleteAndLeaveChatInteractor(module, phoenixEventSenderProvider.get(), chatsDaoProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), stackDaoProvider.get(), appEventStackDaoProvider.get(), updateUnreadCountersInteractorProvider.get(), chatLoadingDepthDaoProvider.get(), notificationsPanelEventBusProvider.get());
  }

  /**
   * This is the same as calling the constructor. No provider is checked here, and a null one shows
   * up only as a NullPointerException when get reaches it.
   */
  public static InteractorsModule_ProvideDeleteAndLeaveChatInteractorFactory create(
      InteractorsModule module, Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<StackDao> stackDaoProvider,
      Provider<AppEventStackDao> appEventStackDaoProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider) {
    return new InteractorsModule_ProvideDeleteAndLeaveChatInteractorFactory(module, phoenixEventSenderProvider, chatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, stackDaoProvider, appEventStackDaoProvider, updateUnreadCountersInteractorProvider, chatLoadingDepthDaoProvider, notificationsPanelEventBusProvider);
  }

  /**
   * This accepts nine resolved values, so a caller can build the interactor without providers.
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException.
   */
  public static DeleteAndLeaveChatInteractor provideDeleteAndLeaveChatInteractor(
      InteractorsModule instance, PhoenixEventSender phoenixEventSender, ChatsDao chatsDao,
      MessagesDao messagesDao, AttachmentsDao attachmentsDao, StackDao stackDao,
      AppEventStackDao appEventStackDao,
      UpdateUnreadCountersInteractor updateUnreadCountersInteractor,
      ChatLoadingDepthDao chatLoadingDepthDao,
      NotificationsPanelEventBus notificationsPanelEventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAndLeaveChatInteractor(phoenixEventSender, chatsDao, messagesDao, attachmentsDao, stackDao, appEventStackDao, updateUnreadCountersInteractor, chatLoadingDepthDao, notificationsPanelEventBus));
  }
}
