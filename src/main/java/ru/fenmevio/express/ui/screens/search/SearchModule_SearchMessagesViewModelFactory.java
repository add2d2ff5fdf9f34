/*
 * Produces a SearchViewModel by pulling an EventsSearchEventBus and a SearchEventsInteractor from
 * their providers and passing both to SearchModule.searchMessagesViewModel. get() builds a new
 * instance on every call. Reuse comes only from a memoizing wrapper, such as the DoubleCheck used
 * in DaggerSearchComponent. ScopeMetadata records ActivityScope for this binding.
 */
package ru.fenmevio.express.ui.screens.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchModule_SearchMessagesViewModelFactory implements Factory<SearchViewModel> {
  public final SearchModule module;

  public final Provider<EventsSearchEventBus> eventsProvider;

  public final Provider<SearchEventsInteractor> interactorProvider;

  public SearchModule_SearchMessagesViewModelFactory(SearchModule module,
      Provider<EventsSearchEventBus> eventsProvider,
      Provider<SearchEventsInteractor> interactorProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchViewModel get() {
    // Reads the event bus before the interactor, each once per call.
    return searchMessagesViewModel(module, eventsProvider.get(), interactorProvider.get());
  }

  public static SearchModule_SearchMessagesViewModelFactory create(SearchModule module,
      Provider<EventsSearchEventBus> eventsProvider,
      Provider<SearchEventsInteractor> interactorProvider) {
    return new SearchModule_SearchMessagesViewModelFactory(module, eventsProvider, interactorProvider);
  }

  // Static, so a caller already holding both arguments can skip the providers. Throws
  // NullPointerException if the module method returns null.
  public static SearchViewModel searchMessagesViewModel(SearchModule instance,
      EventsSearchEventBus events, SearchEventsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.searchMessagesViewModel(events, interactor));
  }
}
