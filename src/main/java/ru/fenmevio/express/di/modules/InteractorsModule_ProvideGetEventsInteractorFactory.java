/*
 * Supplies GetEventsInteractor objects to a Dagger graph. The constructor or create() stores the
 * InteractorsModule and one Provider for each of fifteen dependencies. get() resolves every
 * provider in turn and hands the results to the module's provideGetEventsInteractor. The static
 * provideGetEventsInteractor is the single point where the module is called, and it rejects a null
 * result. No instance is kept between calls, so every get() asks each provider again and calls the
 * module method again; any reuse has to come from the providers or from the module method itself.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao;
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The Singleton scope is recorded only as metadata for Dagger, and this class has no field for a
 * built instance, so scoping never happens inside get(). The empty qualifier metadata means the
 * binding carries no qualifier annotation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideGetEventsInteractorFactory implements Factory<GetEventsInteractor> {
  /**
   * Module whose provideGetEventsInteractor does the actual construction; it is passed as the
   * receiver on every call and, being final, is never replaced.
   */
  public final InteractorsModule module;

  /**
   * Each dependency is held as a Provider rather than a value, so nothing is resolved until get()
   * runs, and every get() resolves it anew.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<EventsHistoryHandler> eventsHistoryHandlerProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<PreloadedMessagesDao> preloadedMessagesDaoProvider;

  public final Provider<EventDbToVoMapper> eventDbToVoMapperProvider;

  public final Provider<EventDbToStateMapper> eventDbToStateMapperProvider;

  public final Provider<ResolveGapsInteractor> resolveGapsInteractorProvider;

  public final Provider<HistoryRequestHelper> historyRequestHelperProvider;

  public final Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider;

  public final Provider<ReloadEventInteractor> reloadEventInteractorProvider;

  public final Provider<HistoryReplyFilter> historyReplyFilterProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  /**
   * Parameters are positional: provider1 through provider15 follow the module method's parameter
   * order, UserStateProvider first and ThreadsInteractor last. Every provider has a distinct
   * generic type, so passing them out of order fails to compile rather than mixing up
   * dependencies. No argument is checked for null here; a null provider surfaces as a
   * NullPointerException only when get() dereferences it.
   */
  public InteractorsModule_ProvideGetEventsInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> provider1, Provider<EventsHistoryHandler> provider2,
      Provider<ChatsDao> provider3, Provider<ChatLoadingDepthDao> provider4,
      Provider<MessagesDao> provider5, Provider<PreloadedMessagesDao> provider6,
      Provider<EventDbToVoMapper> provider7, Provider<EventDbToStateMapper> provider8,
      Provider<ResolveGapsInteractor> provider9, Provider<HistoryRequestHelper> provider10,
      Provider<EventInfoRequestHelper> provider11, Provider<ReloadEventInteractor> provider12,
      Provider<HistoryReplyFilter> provider13, Provider<AttachmentsDao> provider14,
      Provider<ThreadsInteractor> provider15) {
    this.module = module;
    this.userStateProviderProvider = provider1;
    this.eventsHistoryHandlerProvider = provider2;
    this.chatsDaoProvider = provider3;
    this.chatLoadingDepthDaoProvider = provider4;
    this.messagesDaoProvider = provider5;
    this.preloadedMessagesDaoProvider = provider6;
    this.eventDbToVoMapperProvider = provider7;
    this.eventDbToStateMapperProvider = provider8;
    this.resolveGapsInteractorProvider = provider9;
    this.historyRequestHelperProvider = provider10;
    this.eventInfoRequestHelperProvider = provider11;
    this.reloadEventInteractorProvider = provider12;
    this.historyReplyFilterProvider = provider13;
    this.attachmentsDaoProvider = provider14;
    this.threadsInteractorProvider = provider15;
  }

  @Override
  public GetEventsInteractor get() {
    // Java evaluates the arguments left to right, so userStateProviderProvider.get() runs first
    // and threadsInteractorProvider.get() last. If any provider throws, the later providers are
    // not asked and the module method is not called.
    return provideGetEventsInteractor(module, userStateProviderProvider.get(), eventsHistoryHandlerProvider.get(), chatsDaoProvider.get(), chatLoadingDepthDaoProvider.get(), messagesDaoProvider.get(), preloadedMessagesDaoProvider.get(), eventDbToVoMapperProvider.get(), eventDbToStateMapperProvider.get(), resolveGapsInteractorProvider.get(), historyRequestHelperProvider.get(), eventInfoRequestHelperProvider.get(), reloadEventInteractorProvider.get(), historyReplyFilterProvider.get(), attachmentsDaoProvider.get(), threadsInteractorProvider.get());
  }

  /**
   * Static twin of the constructor, so the factory can be built without naming the constructor; it
   * adds no checks or caching.
   */
  public static InteractorsModule_ProvideGetEventsInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> provider1, Provider<EventsHistoryHandler> provider2,
      Provider<ChatsDao> provider3, Provider<ChatLoadingDepthDao> provider4,
      Provider<MessagesDao> provider5, Provider<PreloadedMessagesDao> provider6,
      Provider<EventDbToVoMapper> provider7, Provider<EventDbToStateMapper> provider8,
      Provider<ResolveGapsInteractor> provider9, Provider<HistoryRequestHelper> provider10,
      Provider<EventInfoRequestHelper> provider11, Provider<ReloadEventInteractor> provider12,
      Provider<HistoryReplyFilter> provider13, Provider<AttachmentsDao> provider14,
      Provider<ThreadsInteractor> provider15) {
    return new InteractorsModule_ProvideGetEventsInteractorFactory(module, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
  }

  /**
   * Static entry point that takes already-resolved dependencies, so callers holding instances can
   * build the interactor without Providers; get() routes through here as well.
   */
  public static GetEventsInteractor provideGetEventsInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, EventsHistoryHandler eventsHistoryHandler,
      ChatsDao chatsDao, ChatLoadingDepthDao chatLoadingDepthDao, MessagesDao messagesDao,
      PreloadedMessagesDao preloadedMessagesDao, EventDbToVoMapper eventDbToVoMapper,
      EventDbToStateMapper eventDbToStateMapper, ResolveGapsInteractor resolveGapsInteractor,
      HistoryRequestHelper historyRequestHelper, EventInfoRequestHelper eventInfoRequestHelper,
      ReloadEventInteractor reloadEventInteractor, HistoryReplyFilter historyReplyFilter,
      AttachmentsDao attachmentsDao, ThreadsInteractor threadsInteractor) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when the module method returns null, so a null interactor never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEventsInteractor(userStateProvider, eventsHistoryHandler, chatsDao, chatLoadingDepthDao, messagesDao, preloadedMessagesDao, eventDbToVoMapper, eventDbToStateMapper, resolveGapsInteractor, historyRequestHelper, eventInfoRequestHelper, reloadEventInteractor, historyReplyFilter, attachmentsDao, threadsInteractor));
  }
}
