/*
 * Supplies CleanUnreadMessagesAndBadgeInteractor objects by resolving five collaborators and
 * passing them to InteractorsModule.provideCleanUnreadMessagesAndBadgeInteractor. The
 * collaborators are a queued event sender, the chats DAO, an unread-counter interactor, the
 * notifications panel event bus and a missed-call counter interactor. Their providers are stored
 * at construction and queried only inside get, once each per call and in declaration order. The
 * static provide method forwards the values and throws NullPointerException on a null module
 * result, and no instance is cached between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCleanUnreadMessagesAndBadgeInteractorFactory implements Factory<CleanUnreadMessagesAndBadgeInteractor> {
  /**
   * Module instance shared by every get call; its provideCleanUnreadMessagesAndBadgeInteractor
   * builds the returned object.
   */
  public final InteractorsModule module;

  public final Provider<QueuedEventSender> queuedEventSenderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

  /**
   * Only assigns fields, so no collaborator is created until get runs.
   */
  public InteractorsModule_ProvideCleanUnreadMessagesAndBadgeInteractorFactory(
      InteractorsModule module, Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider) {
    this.module = module;
    this.queuedEventSenderProvider = queuedEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.updateUnreadCountersInteractorProvider = updateUnreadCountersInteractorProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.missedCallCounterInteractorProvider = missedCallCounterInteractorProvider;
  }

  /**
   * Providers resolve from queuedEventSenderProvider to missedCallCounterInteractorProvider; if
   * one throws, the later ones and the module call are skipped.
   */
  @Override
  public CleanUnreadMessagesAndBadgeInteractor get() {
    // Nothing is reused between calls: three get calls make fifteen provider lookups and three
    // module calls.
    return provideCleanUnreadMessagesAndBadgeInteractor(module, queuedEventSenderProvider.get(), chatsDaoProvider.get(), updateUnreadCountersInteractorProvider.get(), notificationsPanelEventBusProvider.get(), missedCallCounterInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with no extra checks.
   */
  public static InteractorsModule_ProvideCleanUnreadMessagesAndBadgeInteractorFactory create(
      InteractorsModule module, Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider) {
    return new InteractorsModule_ProvideCleanUnreadMessagesAndBadgeInteractorFactory(module, queuedEventSenderProvider, chatsDaoProvider, updateUnreadCountersInteractorProvider, notificationsPanelEventBusProvider, missedCallCounterInteractorProvider);
  }

  /**
   * Accepts already-resolved collaborators and forwards them by position, so the order here must
   * match the module method.
   */
  public static CleanUnreadMessagesAndBadgeInteractor provideCleanUnreadMessagesAndBadgeInteractor(
      InteractorsModule instance, QueuedEventSender queuedEventSender, ChatsDao chatsDao,
      UpdateUnreadCountersInteractor updateUnreadCountersInteractor,
      NotificationsPanelEventBus notificationsPanelEventBus,
      MissedCallCounterInteractor missedCallCounterInteractor) {
    // A null result from the module raises NullPointerException here; a non-null result is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCleanUnreadMessagesAndBadgeInteractor(queuedEventSender, chatsDao, updateUnreadCountersInteractor, notificationsPanelEventBus, missedCallCounterInteractor));
  }
}
