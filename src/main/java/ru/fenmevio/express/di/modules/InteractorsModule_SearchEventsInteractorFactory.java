/*
 * Builds the SearchEventsInteractor from the events search event bus, the messages and chats DAOs,
 * the Phoenix event sender gateway and the payload decryptor. The factory keeps a provider for
 * each. get() resolves the five in order and passes them to the static searchEventsInteractor,
 * which calls the module and null-checks the result. Because get() does not cache, each call
 * creates a separate interactor with freshly resolved dependencies.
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
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_SearchEventsInteractorFactory implements Factory<SearchEventsInteractor> {
  public final InteractorsModule module;

  public final Provider<EventsSearchEventBus> eventsSearchEventBusProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  /**
   * Yields the gateway that the module receives as eventSenderGateway.
   */
  public final Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

  public final Provider<PayloadDecryptor> payloadDecryptorProvider;

  public InteractorsModule_SearchEventsInteractorFactory(InteractorsModule module,
      Provider<EventsSearchEventBus> eventsSearchEventBusProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider) {
    this.module = module;
    this.eventsSearchEventBusProvider = eventsSearchEventBusProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.phoenixEventSenderGatewayProvider = phoenixEventSenderGatewayProvider;
    this.payloadDecryptorProvider = payloadDecryptorProvider;
  }

  @Override
  public SearchEventsInteractor get() {
    // Evaluation order is the event bus, messages DAO, chats DAO, gateway, then decryptor. If an
    // earlier provider fails, the decryptor is never resolved.
    return searchEventsInteractor(module, eventsSearchEventBusProvider.get(), messagesDaoProvider.get(), chatsDaoProvider.get(), phoenixEventSenderGatewayProvider.get(), payloadDecryptorProvider.get());
  }

  public static InteractorsModule_SearchEventsInteractorFactory create(InteractorsModule module,
      Provider<EventsSearchEventBus> eventsSearchEventBusProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider) {
    // Only stores the module and providers. Calling create has no effect on the dependencies.
    return new InteractorsModule_SearchEventsInteractorFactory(module, eventsSearchEventBusProvider, messagesDaoProvider, chatsDaoProvider, phoenixEventSenderGatewayProvider, payloadDecryptorProvider);
  }

  public static SearchEventsInteractor searchEventsInteractor(InteractorsModule instance,
      EventsSearchEventBus eventsSearchEventBus, MessagesDao messagesDao, ChatsDao chatsDao,
      PhoenixEventSenderGateway eventSenderGateway, PayloadDecryptor payloadDecryptor) {
    // Forwards the five collaborators in the module method's order. A null return is rejected with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.searchEventsInteractor(eventsSearchEventBus, messagesDao, chatsDao, eventSenderGateway, payloadDecryptor));
  }
}
