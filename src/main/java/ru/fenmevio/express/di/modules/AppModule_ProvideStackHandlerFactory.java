/*
 * Builds a StackHandler by collecting eighteen collaborators from their providers and handing
 * them, together with the AppModule, to that module's provideStackHandler method. The constructor
 * and the static create method only store the module and providers, so no dependency is resolved
 * until get() runs. Each get() call pulls one value from every provider and routes them through
 * the static provideStackHandler helper, which rejects a null result. Code that already holds
 * resolved instances can call that static helper directly and skip the providers.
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
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.model.database_events.stack.StackEventProvider;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus;
import ru.fenmevio.express.domain.handlers.StackHandler;
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor;
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.vibration.VibrationService;
import ru.fenmevio.express.workers.WorkersManager;

/**
 * The Singleton scope recorded here is metadata only. This class keeps no cached instance, so each
 * get() call runs the module method again. Any one-instance guarantee has to come from whatever
 * wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideStackHandlerFactory implements Factory<StackHandler> {
  // This is the receiver whose provideStackHandler method does the actual construction. It is
  // never passed as an argument to that method, only used as the object the call is made on.
  public final AppModule module;

  // Fields hold providers rather than values so that lookup is deferred until get(). Each one is
  // final and assigned exactly once, in the constructor.
  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

  public final Provider<StackDao> stackDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  public final Provider<VibrationService> vibrationServiceProvider;

  // Despite its name, this is a provider of StackEventProvider. Its value feeds the
  // stackEventProvider parameter of the module method.
  public final Provider<StackEventProvider> stackEventProvider2Provider;

  public final Provider<MessageSoundInteractor> messageSoundInteractorProvider;

  public final Provider<WorkersManager> workersManagerProvider;

  public final Provider<EventDeleteInteractor> eventDeleteInteractorProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  public final Provider<PhoenixExceptionEventBus> phoenixExceptionEventBusProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public final Provider<PositionInteractor> positionInteractorProvider;

  public final Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider;

  public final Provider<MentionsInteractor> mentionsInteractorProvider;

  // The arguments are positional and follow the same order as create() and the module method.
  // Several share the Provider type, so swapping two of the same type would not be caught by the
  // type checker.
  public AppModule_ProvideStackHandlerFactory(AppModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<StackDao> stackDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<VibrationService> vibrationServiceProvider,
      Provider<StackEventProvider> stackEventProvider2Provider,
      Provider<MessageSoundInteractor> messageSoundInteractorProvider,
      Provider<WorkersManager> workersManagerProvider,
      Provider<EventDeleteInteractor> eventDeleteInteractorProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<PhoenixExceptionEventBus> phoenixExceptionEventBusProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider,
      Provider<MentionsInteractor> mentionsInteractorProvider) {
    // Values are stored exactly as given. A null module or provider only surfaces as an exception
    // once get() dereferences it.
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.messagesForSilentResponseDaoProvider = messagesForSilentResponseDaoProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.vibrationServiceProvider = vibrationServiceProvider;
    this.stackEventProvider2Provider = stackEventProvider2Provider;
    this.messageSoundInteractorProvider = messageSoundInteractorProvider;
    this.workersManagerProvider = workersManagerProvider;
    this.eventDeleteInteractorProvider = eventDeleteInteractorProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.phoenixExceptionEventBusProvider = phoenixExceptionEventBusProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.positionInteractorProvider = positionInteractorProvider;
    this.subscribeThreadInteractorProvider = subscribeThreadInteractorProvider;
    this.mentionsInteractorProvider = mentionsInteractorProvider;
  }

  @Override
  public StackHandler get() {
    // Java evaluates the arguments left to right, so providers are queried in the order listed
    // before the module runs. If any provider throws, no StackHandler is built. Whether the
    // returned values are fresh or shared is decided by each provider, not by this class.
    return provideStackHandler(module, phoenixEventSenderProvider.get(), messagesDaoProvider.get(), messagesForSilentResponseDaoProvider.get(), stackDaoProvider.get(), chatsDaoProvider.get(), sendMessageInteractorProvider.get(), vibrationServiceProvider.get(), stackEventProvider2Provider.get(), messageSoundInteractorProvider.get(), workersManagerProvider.get(), eventDeleteInteractorProvider.get(), messageEventBusProvider.get(), phoenixExceptionEventBusProvider.get(), putChatEventInteractorProvider.get(), stealthModeInteractorProvider.get(), positionInteractorProvider.get(), subscribeThreadInteractorProvider.get(), mentionsInteractorProvider.get());
  }

  // This is a static equivalent of the constructor. It forwards the same nineteen arguments in the
  // same order and adds no caching or validation.
  public static AppModule_ProvideStackHandlerFactory create(AppModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<StackDao> stackDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<VibrationService> vibrationServiceProvider,
      Provider<StackEventProvider> stackEventProvider2Provider,
      Provider<MessageSoundInteractor> messageSoundInteractorProvider,
      Provider<WorkersManager> workersManagerProvider,
      Provider<EventDeleteInteractor> eventDeleteInteractorProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<PhoenixExceptionEventBus> phoenixExceptionEventBusProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider,
      Provider<MentionsInteractor> mentionsInteractorProvider) {
    return new AppModule_ProvideStackHandlerFactory(module, phoenixEventSenderProvider, messagesDaoProvider, messagesForSilentResponseDaoProvider, stackDaoProvider, chatsDaoProvider, sendMessageInteractorProvider, vibrationServiceProvider, stackEventProvider2Provider, messageSoundInteractorProvider, workersManagerProvider, eventDeleteInteractorProvider, messageEventBusProvider, phoenixExceptionEventBusProvider, putChatEventInteractorProvider, stealthModeInteractorProvider, positionInteractorProvider, subscribeThreadInteractorProvider, mentionsInteractorProvider);
  }

  // Takes already-resolved values instead of providers, so the construction logic can be reused
  // without a provider graph. The parameters map one-for-one, in order, onto the module's
  // provideStackHandler.
  public static StackHandler provideStackHandler(AppModule instance,
      PhoenixEventSender phoenixEventSender, MessagesDao messagesDao,
      MessagesForSilentResponseDao messagesForSilentResponseDao, StackDao stackDao,
      ChatsDao chatsDao, SendMessageInteractor sendMessageInteractor,
      VibrationService vibrationService, StackEventProvider stackEventProvider,
      MessageSoundInteractor messageSoundInteractor, WorkersManager workersManager,
      EventDeleteInteractor eventDeleteInteractor, MessageEventBus messageEventBus,
      PhoenixExceptionEventBus phoenixExceptionEventBus,
      PutChatEventInteractor putChatEventInteractor, StealthModeInteractor stealthModeInteractor,
      PositionInteractor positionInteractor, SubscribeThreadInteractor subscribeThreadInteractor,
      MentionsInteractor mentionsInteractor) {
    // checkNotNullFromProvides returns the module's result unchanged. If that result is null, it
    // throws NullPointerException instead, so callers of get() never receive a null StackHandler.
    return Preconditions.checkNotNullFromProvides(instance.provideStackHandler(phoenixEventSender, messagesDao, messagesForSilentResponseDao, stackDao, chatsDao, sendMessageInteractor, vibrationService, stackEventProvider, messageSoundInteractor, workersManager, eventDeleteInteractor, messageEventBus, phoenixExceptionEventBus, putChatEventInteractor, stealthModeInteractor, positionInteractor, subscribeThreadInteractor, mentionsInteractor));
  }
}
