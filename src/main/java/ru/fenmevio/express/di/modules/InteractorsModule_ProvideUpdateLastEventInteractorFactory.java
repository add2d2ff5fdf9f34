/*
 * Supplies UpdateLastEventInteractor instances to a Dagger graph by pairing an InteractorsModule
 * with seven Providers for its dependencies. Nothing is resolved at construction. Each get() call
 * pulls one value from every Provider, in the order they are passed, and hands them to the static
 * provideUpdateLastEventInteractor. That method delegates to the module and rejects a null result.
 * It can also be called directly with ready-made dependencies, bypassing the Providers.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter;

/**
 * Records the javax.inject.Singleton scope for this binding as metadata only. get() below builds a
 * fresh result on every call, so any single-instance reuse must happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideUpdateLastEventInteractorFactory implements Factory<UpdateLastEventInteractor> {
  // Module whose provideUpdateLastEventInteractor method does the actual construction. It is fixed
  // at construction time and shared by every get() call.
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<HistoryReplyFilter> historyReplyFilterProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  // Only stores the references and queries no Provider here, so dependency resolution and any
  // failure in it are deferred until get().
  public InteractorsModule_ProvideUpdateLastEventInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<HistoryReplyFilter> historyReplyFilterProvider,
      Provider<MessageEventBus> messageEventBusProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatWithSilentResponseDaoProvider = chatWithSilentResponseDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.messagesForSilentResponseDaoProvider = messagesForSilentResponseDaoProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.historyReplyFilterProvider = historyReplyFilterProvider;
    this.messageEventBusProvider = messageEventBusProvider;
  }

  @Override
  public UpdateLastEventInteractor get() {
    // Java evaluates these arguments left to right, so the Providers are queried in declaration
    // order, chats DAO first and message event bus last. A Provider that throws stops the
    // remaining ones from being queried.
    return provideUpdateLastEventInteractor(module, chatsDaoProvider.get(),
        chatWithSilentResponseDaoProvider.get(), messagesDaoProvider.get(),
        messagesForSilentResponseDaoProvider.get(), envelopeParserProvider.get(),
        historyReplyFilterProvider.get(), messageEventBusProvider.get());
  }

  // Static equivalent of the constructor, taking the same arguments in the same order.
  public static InteractorsModule_ProvideUpdateLastEventInteractorFactory create(
      InteractorsModule module, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<HistoryReplyFilter> historyReplyFilterProvider,
      Provider<MessageEventBus> messageEventBusProvider) {
    return new InteractorsModule_ProvideUpdateLastEventInteractorFactory(module, chatsDaoProvider,
        chatWithSilentResponseDaoProvider, messagesDaoProvider, messagesForSilentResponseDaoProvider,
        envelopeParserProvider, historyReplyFilterProvider, messageEventBusProvider);
  }

  // Lets callers with already resolved dependencies skip the Providers. checkNotNullFromProvides
  // throws a NullPointerException if the module method returns null, so this never returns null.
  public static UpdateLastEventInteractor provideUpdateLastEventInteractor(InteractorsModule instance,
      ChatsDao chatsDao, ChatWithSilentResponseDao chatWithSilentResponseDao, MessagesDao messagesDao,
      MessagesForSilentResponseDao messagesForSilentResponseDao, EnvelopeParser envelopeParser,
      HistoryReplyFilter historyReplyFilter, MessageEventBus messageEventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateLastEventInteractor(chatsDao,
        chatWithSilentResponseDao, messagesDao, messagesForSilentResponseDao, envelopeParser,
        historyReplyFilter, messageEventBus));
  }
}
