/*
 * Builds a MessageMarkReadInteractor by taking one instance from each of eight providers and
 * passing them, with the InteractorsModule, to the module's provideMessageMarkReadInteractor. The
 * constructor only stores the providers. Each get() resolves every provider again and calls the
 * static provideMessageMarkReadInteractor, which forwards to the module and rejects a null result.
 * The static create and provide methods let callers build the factory, or call the module binding
 * directly, without holding an instance.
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
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The scope annotation only records that the binding is singleton-scoped. This class keeps nothing
 * between calls, so every get() builds through the module again unless whatever wraps this factory
 * caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMessageMarkReadInteractorFactory implements Factory<MessageMarkReadInteractor> {
  /**
   * Module whose provideMessageMarkReadInteractor does the actual construction. If it is null,
   * get() fails with a NullPointerException at the forwarding call.
   */
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<StackDao> stackDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<PositionInteractor> positionInteractorProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public final Provider<StackEventListener> stackEventListenerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no
   * dependencies and checks nothing for null. A null provider shows up only when get()
   * dereferences it.
   */
  public InteractorsModule_ProvideMessageMarkReadInteractorFactory(
      InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<StackDao> stackDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<StackEventListener> stackEventListenerProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.positionInteractorProvider = positionInteractorProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.stackEventListenerProvider = stackEventListenerProvider;
  }

  /**
   * Providers are resolved left to right: user state, chats, stack, messages, envelope parser,
   * position, stealth mode, stack event listener. This order must match the parameters of
   * provideMessageMarkReadInteractor because values are passed by position.
   */
  @Override
  public MessageMarkReadInteractor get() {
    return provideMessageMarkReadInteractor(module, userStateProviderProvider.get(), chatsDaoProvider.get(), stackDaoProvider.get(), messagesDaoProvider.get(), envelopeParserProvider.get(), positionInteractorProvider.get(), stealthModeInteractorProvider.get(), stackEventListenerProvider.get());
  }

  public static InteractorsModule_ProvideMessageMarkReadInteractorFactory create(
      InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<StackDao> stackDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<StackEventListener> stackEventListenerProvider) {
    return new InteractorsModule_ProvideMessageMarkReadInteractorFactory(module, userStateProviderProvider, chatsDaoProvider, stackDaoProvider, messagesDaoProvider, envelopeParserProvider, positionInteractorProvider, stealthModeInteractorProvider, stackEventListenerProvider);
  }

  /**
   * positionModel and stealthModeModel receive the PositionInteractor and StealthModeInteractor
   * values. Their names differ from the provider fields, but binding here is purely positional.
   */
  public static MessageMarkReadInteractor provideMessageMarkReadInteractor(
      InteractorsModule instance,
      UserStateProvider userStateProvider,
      ChatsDao chatsDao,
      StackDao stackDao,
      MessagesDao messagesDao,
      EnvelopeParser envelopeParser,
      PositionInteractor positionModel,
      StealthModeInteractor stealthModeModel,
      StackEventListener stackEventListener) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageMarkReadInteractor(userStateProvider, chatsDao, stackDao, messagesDao, envelopeParser, positionModel, stealthModeModel, stackEventListener));
  }
}
