/*
 * Supplies a ReloadEventInteractor for dependency injection by resolving eight dependencies (three
 * DAOs, a message event bus, history helpers and two interactors) and passing them to
 * InteractorsModule.provideReloadEventInteractor in that method's parameter order. The constructor
 * and create only store providers, and get() resolves every one of them before the module method
 * runs. The static provideReloadEventInteractor is the single place the module method is called,
 * and it rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler;
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;

/**
 * The Singleton scope is only recorded here as metadata. get() below calls the module method on
 * every call and keeps no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideReloadEventInteractorFactory
    implements Factory<ReloadEventInteractor> {
  /**
   * Module whose provideReloadEventInteractor builds the result; it is held for the life of the
   * factory.
   */
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  public final Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider;

  public final Provider<EventsHistoryHandler> eventsHistoryHandlerProvider;

  /**
   * PutChatEventInteractor is also a dependency of the RoomEventHandler factory in this package;
   * this factory holds only a provider for it, not an instance.
   */
  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  /**
   * Only stores the providers without calling them. A provider that fails or is misconfigured
   * surfaces on the first get(), not when the factory is built.
   */
  public InteractorsModule_ProvideReloadEventInteractorFactory(
      InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider,
      Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.eventInfoRequestHelperProvider = eventInfoRequestHelperProvider;
    this.eventsHistoryHandlerProvider = eventsHistoryHandlerProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
  }

  /**
   * Calls each provider's get() once, left to right in the order the module method declares its
   * parameters. If any provider throws, the providers after it are not resolved and the module
   * method is not called. Repeated calls resolve everything again.
   */
  @Override
  public ReloadEventInteractor get() {
    return provideReloadEventInteractor(
        module,
        chatsDaoProvider.get(),
        messagesDaoProvider.get(),
        attachmentsDaoProvider.get(),
        messageEventBusProvider.get(),
        eventInfoRequestHelperProvider.get(),
        eventsHistoryHandlerProvider.get(),
        putChatEventInteractorProvider.get(),
        stealthModeInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same arguments in the same order. It
   * returns a new factory on each call.
   */
  public static InteractorsModule_ProvideReloadEventInteractorFactory create(
      InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider,
      Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider) {
    return new InteractorsModule_ProvideReloadEventInteractorFactory(
        module,
        chatsDaoProvider,
        messagesDaoProvider,
        attachmentsDaoProvider,
        messageEventBusProvider,
        eventInfoRequestHelperProvider,
        eventsHistoryHandlerProvider,
        putChatEventInteractorProvider,
        stealthModeInteractorProvider);
  }

  /**
   * Used by get() and usable directly with instances that are already resolved.
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException, so a
   * ReloadEventInteractor obtained here is never null.
   */
  public static ReloadEventInteractor provideReloadEventInteractor(
      InteractorsModule instance,
      ChatsDao chatsDao,
      MessagesDao messagesDao,
      AttachmentsDao attachmentsDao,
      MessageEventBus messageEventBus,
      EventInfoRequestHelper eventInfoRequestHelper,
      EventsHistoryHandler eventsHistoryHandler,
      PutChatEventInteractor putChatEventInteractor,
      StealthModeInteractor stealthModeInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideReloadEventInteractor(
            chatsDao,
            messagesDao,
            attachmentsDao,
            messageEventBus,
            eventInfoRequestHelper,
            eventsHistoryHandler,
            putChatEventInteractor,
            stealthModeInteractor));
  }
}
