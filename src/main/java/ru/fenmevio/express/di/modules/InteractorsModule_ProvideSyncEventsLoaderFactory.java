/*
 * Supplies an EventsLoader by passing user state, a history request helper, an events history
 * handler and an event info request helper to InteractorsModule.provideSyncEventsLoader. The
 * module and four providers are fixed at construction. Every get() resolves the four providers and
 * routes the call through the static provideSyncEventsLoader helper, which guarantees a non-null
 * result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.handlers.EventsHistoryHandler;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper;
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSyncEventsLoaderFactory implements Factory<EventsLoader> {
  public final InteractorsModule module;

  /**
   * The field named userStateProvider holds a Provider of UserStateProvider, and get() on it
   * returns the UserStateProvider passed on to the loader.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<HistoryRequestHelper> historyRequestHelperProvider;

  public final Provider<EventsHistoryHandler> eventsHistoryHandlerProvider;

  public final Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider;

  /**
   * Stores the module and providers as given. No dependency is created here, which keeps building
   * the factory cheap and defers any failure to the first get().
   */
  public InteractorsModule_ProvideSyncEventsLoaderFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<HistoryRequestHelper> historyRequestHelperProvider,
      Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.historyRequestHelperProvider = historyRequestHelperProvider;
    this.eventsHistoryHandlerProvider = eventsHistoryHandlerProvider;
    this.eventInfoRequestHelperProvider = eventInfoRequestHelperProvider;
  }

  @Override
  public EventsLoader get() {
    // Resolves user state, history helper, history handler and event info helper in that order.
    // Returns whatever the module builds, with no caching between calls.
    return provideSyncEventsLoader(module, userStateProvider.get(), historyRequestHelperProvider.get(), eventsHistoryHandlerProvider.get(), eventInfoRequestHelperProvider.get());
  }

  public static InteractorsModule_ProvideSyncEventsLoaderFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<HistoryRequestHelper> historyRequestHelperProvider,
      Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider) {
    return new InteractorsModule_ProvideSyncEventsLoaderFactory(module, userStateProvider, historyRequestHelperProvider, eventsHistoryHandlerProvider, eventInfoRequestHelperProvider);
  }

  public static EventsLoader provideSyncEventsLoader(InteractorsModule instance,
      UserStateProvider userStateProvider, HistoryRequestHelper historyRequestHelper,
      EventsHistoryHandler eventsHistoryHandler, EventInfoRequestHelper eventInfoRequestHelper) {
    // Throws NullPointerException when the module returns null instead of a loader.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncEventsLoader(userStateProvider, historyRequestHelper, eventsHistoryHandler, eventInfoRequestHelper));
  }
}
