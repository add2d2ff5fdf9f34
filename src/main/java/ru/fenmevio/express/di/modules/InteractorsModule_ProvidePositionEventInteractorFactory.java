/*
 * Supplies a PositionInteractor built by the InteractorsModule's providePositionEventInteractor
 * from eight collaborators: the user-state provider, the chats and messages DAOs, a
 * notifications-panel event bus, a stealth-mode interactor, an envelope parser, a stack DAO and a
 * stack event listener. The constructor and create store the providers, which are only read in
 * get(), in declaration order, before the static method calls the module and rejects a null
 * result. The factory and static method say PositionEvent while the produced type is
 * PositionInteractor, so search by the provided type when tracing where this is injected.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener;
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePositionEventInteractorFactory implements Factory<PositionInteractor> {
  /**
   * Held so the instance method providePositionEventInteractor can be called on it; the same
   * module object serves every get().
   */
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<StackDao> stackDaoProvider;

  public final Provider<StackEventListener> stackEventListenerProvider;

  public InteractorsModule_ProvidePositionEventInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<StackDao> stackDaoProvider,
      Provider<StackEventListener> stackEventListenerProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.stackEventListenerProvider = stackEventListenerProvider;
  }

  /**
   * Arguments are evaluated left to right, userStateProvider first and stackEventListener last. An
   * exception from any provider stops get() before the module method runs. Each successful call
   * reaches the module method again, since this class does no caching.
   */
  @Override
  public PositionInteractor get() {
    return providePositionEventInteractor(module, userStateProviderProvider.get(), chatsDaoProvider.get(), messagesDaoProvider.get(), notificationsPanelEventBusProvider.get(), stealthModeInteractorProvider.get(), envelopeParserProvider.get(), stackDaoProvider.get(), stackEventListenerProvider.get());
  }

  /**
   * Only wraps the constructor; building the factory resolves none of the eight providers.
   */
  public static InteractorsModule_ProvidePositionEventInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProviderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider, Provider<StackDao> stackDaoProvider,
      Provider<StackEventListener> stackEventListenerProvider) {
    return new InteractorsModule_ProvidePositionEventInteractorFactory(module, userStateProviderProvider, chatsDaoProvider, messagesDaoProvider, notificationsPanelEventBusProvider, stealthModeInteractorProvider, envelopeParserProvider, stackDaoProvider, stackEventListenerProvider);
  }

  /**
   * For callers already holding the instances. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static PositionInteractor providePositionEventInteractor(InteractorsModule module,
      UserStateProvider userStateProvider, ChatsDao chatsDao, MessagesDao messagesDao,
      NotificationsPanelEventBus notificationsPanelEventBus,
      StealthModeInteractor stealthModeInteractor, EnvelopeParser envelopeParser,
      StackDao stackDao, StackEventListener stackEventListener) {
    return Preconditions.checkNotNullFromProvides(module.providePositionEventInteractor(userStateProvider, chatsDao, messagesDao, notificationsPanelEventBus, stealthModeInteractor, envelopeParser, stackDao, stackEventListener));
  }
}
