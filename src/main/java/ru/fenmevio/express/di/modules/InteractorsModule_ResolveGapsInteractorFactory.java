/*
 * Produces the ResolveGapsInteractor, which the module builds from eight collaborators: the events
 * history handler, the history-loading event bus, a reply filter, the chat loading depth and
 * messages DAOs, a request helper, a routing-change handler and the last-event update interactor.
 * The factory keeps one provider per collaborator. Each get() call asks every provider once and
 * forwards the results to the static resolveGapsInteractor, which delegates to the module and
 * rejects a null result. Nothing is cached, so two get() calls give two separate interactors
 * unless a caller wraps this factory in a scoping provider.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler;
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ResolveGapsInteractorFactory implements Factory<ResolveGapsInteractor> {
  /**
   * The module instance whose resolveGapsInteractor method does the actual construction. The
   * static helper receives it as a parameter and holds no state of its own.
   */
  public final InteractorsModule module;

  public final Provider<EventsHistoryHandler> eventsHistoryHandlerProvider;

  public final Provider<HistoryLoadingEventBus> historyLoadingEventBusProvider;

  public final Provider<HistoryReplyFilter> historyReplyFilterProvider;

  public final Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<HistoryRequestHelper> historyRequestHelperProvider;

  public final Provider<RoutingChangedHandler> routingChangedHandlerProvider;

  public final Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider;

  /**
   * Only stores the nine references. No provider is called until get(), so the graph can be wired
   * together before any collaborator exists.
   */
  public InteractorsModule_ResolveGapsInteractorFactory(InteractorsModule module,
      Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<HistoryLoadingEventBus> historyLoadingEventBusProvider,
      Provider<HistoryReplyFilter> historyReplyFilterProvider,
      Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<HistoryRequestHelper> historyRequestHelperProvider,
      Provider<RoutingChangedHandler> routingChangedHandlerProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider) {
    this.module = module;
    this.eventsHistoryHandlerProvider = eventsHistoryHandlerProvider;
    this.historyLoadingEventBusProvider = historyLoadingEventBusProvider;
    this.historyReplyFilterProvider = historyReplyFilterProvider;
    this.chatLoadingDepthDaoProvider = chatLoadingDepthDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.historyRequestHelperProvider = historyRequestHelperProvider;
    this.routingChangedHandlerProvider = routingChangedHandlerProvider;
    this.updateLastEventInteractorProvider = updateLastEventInteractorProvider;
  }

  @Override
  public ResolveGapsInteractor get() {
    // Resolves the collaborators left to right in the module method's parameter order. For
    // example, the events history handler is obtained before the messages DAO, and the last-event
    // interactor comes last. All eight are fetched again on every call.
    return resolveGapsInteractor(module, eventsHistoryHandlerProvider.get(), historyLoadingEventBusProvider.get(), historyReplyFilterProvider.get(), chatLoadingDepthDaoProvider.get(), messagesDaoProvider.get(), historyRequestHelperProvider.get(), routingChangedHandlerProvider.get(), updateLastEventInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the module and the eight providers
   * in the same order and calls none of them.
   */
  public static InteractorsModule_ResolveGapsInteractorFactory create(InteractorsModule module,
      Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<HistoryLoadingEventBus> historyLoadingEventBusProvider,
      Provider<HistoryReplyFilter> historyReplyFilterProvider,
      Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<HistoryRequestHelper> historyRequestHelperProvider,
      Provider<RoutingChangedHandler> routingChangedHandlerProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider) {
    return new InteractorsModule_ResolveGapsInteractorFactory(module, eventsHistoryHandlerProvider, historyLoadingEventBusProvider, historyReplyFilterProvider, chatLoadingDepthDaoProvider, messagesDaoProvider, historyRequestHelperProvider, routingChangedHandlerProvider, updateLastEventInteractorProvider);
  }

  /**
   * Lets callers that already hold the eight collaborators build the interactor directly, without
   * any Provider wrappers.
   */
  public static ResolveGapsInteractor resolveGapsInteractor(InteractorsModule instance,
      EventsHistoryHandler eventsHistoryHandler, HistoryLoadingEventBus historyLoadingEventBus,
      HistoryReplyFilter historyReplyFilter, ChatLoadingDepthDao chatLoadingDepthDao,
      MessagesDao messagesDao, HistoryRequestHelper historyRequestHelper,
      RoutingChangedHandler routingChangedHandler,
      UpdateLastEventInteractor updateLastEventInteractor) {
    // A null returned by the module method causes a NullPointerException at this point, instead of
    // a null interactor failing later inside whoever uses it.
    return Preconditions.checkNotNullFromProvides(instance.resolveGapsInteractor(eventsHistoryHandler, historyLoadingEventBus, historyReplyFilter, chatLoadingDepthDao, messagesDao, historyRequestHelper, routingChangedHandler, updateLastEventInteractor));
  }
}
