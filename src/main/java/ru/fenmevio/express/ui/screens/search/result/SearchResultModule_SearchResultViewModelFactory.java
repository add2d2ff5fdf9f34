/*
 * Creates a SearchResultViewModel by resolving four dependency providers and passing the values to
 * SearchResultModule.searchResultViewModel. The factory caches nothing: each get() resolves all
 * four providers and calls the module again. Single-instance behaviour comes from the DoubleCheck
 * wrapper the component places around it.
 */
package ru.fenmevio.express.ui.screens.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper;

/**
 * The scope annotation only records FragmentScope as metadata; this class does not enforce it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
public final class SearchResultModule_SearchResultViewModelFactory implements Factory<SearchResultViewModel> {
  /**
   * The module whose method builds the view model, held by reference and reused by every get().
   */
  public final SearchResultModule module;

  public final Provider<EventsSearchEventBus> eventsSearchEventBusProvider;

  public final Provider<SearchEventsMapper> searchEventsMapperProvider;

  public final Provider<SearchEventsInteractor> searchEventsInteractorProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public SearchResultModule_SearchResultViewModelFactory(SearchResultModule module,
      Provider<EventsSearchEventBus> eventsSearchEventBusProvider,
      Provider<SearchEventsMapper> searchEventsMapperProvider,
      Provider<SearchEventsInteractor> searchEventsInteractorProvider,
      Provider<ChatStarter> chatStarterProvider) {
    this.module = module;
    this.eventsSearchEventBusProvider = eventsSearchEventBusProvider;
    this.searchEventsMapperProvider = searchEventsMapperProvider;
    this.searchEventsInteractorProvider = searchEventsInteractorProvider;
    this.chatStarterProvider = chatStarterProvider;
  }

  /**
   * Providers are resolved left to right in parameter order before the module runs, so a failing
   * provider stops creation before the module is called.
   */
  @Override
  public SearchResultViewModel get() {
    return searchResultViewModel(module, eventsSearchEventBusProvider.get(), searchEventsMapperProvider.get(), searchEventsInteractorProvider.get(), chatStarterProvider.get());
  }

  /**
   * Equivalent to the constructor; this is the form the component calls.
   */
  public static SearchResultModule_SearchResultViewModelFactory create(
      SearchResultModule module,
      Provider<EventsSearchEventBus> eventsSearchEventBusProvider,
      Provider<SearchEventsMapper> searchEventsMapperProvider,
      Provider<SearchEventsInteractor> searchEventsInteractorProvider,
      Provider<ChatStarter> chatStarterProvider) {
    return new SearchResultModule_SearchResultViewModelFactory(module, eventsSearchEventBusProvider, searchEventsMapperProvider, searchEventsInteractorProvider, chatStarterProvider);
  }

  /**
   * Static entry point usable without providers. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so callers never receive a null view
   * model.
   */
  public static SearchResultViewModel searchResultViewModel(SearchResultModule instance,
      EventsSearchEventBus eventsSearchEventBus, SearchEventsMapper searchEventsMapper,
      SearchEventsInteractor searchEventsInteractor, ChatStarter chatStarter) {
    return Preconditions.checkNotNullFromProvides(instance.searchResultViewModel(eventsSearchEventBus, searchEventsMapper, searchEventsInteractor, chatStarter));
  }
}
