/*
 * Builds the Dagger object graph for the search result screen and fills a SearchResultFragment's
 * injected fields. The Builder collects a SearchResultModule and a SubFeatureSearchResultDeps, and
 * build() hands both to SearchResultComponentImpl. Its initialize step wraps four deps accessors
 * in small Provider adapters and feeds them, with the module, to a view model factory cached by
 * DoubleCheck. inject() writes the base-fragment fields and the cicerone holder straight from the
 * deps, and the view model from the cached provider, so every fragment injected by one component
 * gets the same SearchResultViewModel.
 */
package ru.fenmevio.express.ui.screens.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper;

@DaggerGenerated
public final class DaggerSearchResultComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public SearchResultModule searchResultModule;

    public SubFeatureSearchResultDeps subFeatureSearchResultDeps;

    public Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module at call time rather
     * than at build(). A second call replaces the earlier module.
     */
    public Builder searchResultModule(SearchResultModule searchResultModule) {
      this.searchResultModule = Preconditions.checkNotNull(searchResultModule);
      return this;
    }

    public Builder subFeatureSearchResultDeps(SubFeatureSearchResultDeps subFeatureSearchResultDeps) {
      this.subFeatureSearchResultDeps = Preconditions.checkNotNull(subFeatureSearchResultDeps);
      return this;
    }

    /**
     * Each requirement check throws IllegalStateException naming the missing class when its setter
     * was never called. Every successful call creates a new component, and with it a new view
     * model cache.
     */
    public SearchResultComponent build() {
      Preconditions.checkBuilderRequirement(searchResultModule, SearchResultModule.class);
      Preconditions.checkBuilderRequirement(subFeatureSearchResultDeps, SubFeatureSearchResultDeps.class);
      return new SearchResultComponentImpl(searchResultModule, subFeatureSearchResultDeps);
    }
  }

  public static final class SearchResultComponentImpl implements SearchResultComponent {
    /**
     * Kept so injectSearchResultFragment can read the base-fragment fields and the cicerone holder
     * from the deps at injection time.
     */
    public final SubFeatureSearchResultDeps subFeatureSearchResultDeps;

    public Provider<EventsSearchEventBus> eventsSearchEventBusProvider;

    public Provider<SearchEventsMapper> searchEventsMapperProvider;

    public Provider<SearchEventsInteractor> searchEventsInteractorProvider;

    public Provider<ChatStarter> chatStarterProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the view model and later calls return that
     * same instance for the life of this component.
     */
    public Provider<SearchResultViewModel> searchResultViewModelProvider;

    public SearchResultComponentImpl(SearchResultModule searchResultModuleParam,
        SubFeatureSearchResultDeps subFeatureSearchResultDepsParam) {
      this.subFeatureSearchResultDeps = subFeatureSearchResultDepsParam;

      initialize(searchResultModuleParam, subFeatureSearchResultDepsParam);

    }

    /**
     * The four dependency providers are assigned before the factory line because that line reads
     * the fields' current values. Moving it up would hand the factory null providers.
     */
    private void initialize(final SearchResultModule searchResultModuleParam,
        final SubFeatureSearchResultDeps subFeatureSearchResultDepsParam) {
      this.eventsSearchEventBusProvider = new EventsSearchEventBusProvider(subFeatureSearchResultDepsParam);
      this.searchEventsMapperProvider = new SearchEventsMapperProvider(subFeatureSearchResultDepsParam);
      this.searchEventsInteractorProvider = new SearchEventsInteractorProvider(subFeatureSearchResultDepsParam);
      this.chatStarterProvider = new ChatStarterProvider(subFeatureSearchResultDepsParam);
      // Example: the first inject call runs the factory once, pulling the event bus, mapper,
      // interactor and chat starter from the deps. A second inject call on the same component gets
      // the cached view model and touches none of them.
      this.searchResultViewModelProvider = DoubleCheck.provider(SearchResultModule_SearchResultViewModelFactory.create(searchResultModuleParam, eventsSearchEventBusProvider, searchEventsMapperProvider, searchEventsInteractorProvider, chatStarterProvider));
    }

    @Override
    public void inject(SearchResultFragment fragment) {
      injectSearchResultFragment(fragment);
    }

    /**
     * Base-class fields are written first, then the view model, then the cicerone holder. Each
     * deps accessor is called anew per injection, and checkNotNullFromComponent throws
     * NullPointerException if it returns null. A null from the deps therefore stops injection
     * part-way, with earlier fields already set.
     */
    private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureSearchResultDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureSearchResultDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureSearchResultDeps.buildConfigProvider()));
      SearchResultFragment_MembersInjector.injectViewModel(instance, searchResultViewModelProvider.get());
      SearchResultFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(subFeatureSearchResultDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Adapts one deps accessor to a Provider for the factory. It caches nothing, so every get()
     * asks the deps again and fails with NullPointerException on a null result. The three sibling
     * classes below follow the same pattern.
     */
    public static final class EventsSearchEventBusProvider implements Provider<EventsSearchEventBus> {
      public final SubFeatureSearchResultDeps subFeatureSearchResultDeps;

      public EventsSearchEventBusProvider(SubFeatureSearchResultDeps subFeatureSearchResultDeps) {
        this.subFeatureSearchResultDeps = subFeatureSearchResultDeps;
      }

      @Override
      public EventsSearchEventBus get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSearchResultDeps.eventsSearchEventBus());
      }
    }

    public static final class SearchEventsMapperProvider implements Provider<SearchEventsMapper> {
      public final SubFeatureSearchResultDeps subFeatureSearchResultDeps;

      public SearchEventsMapperProvider(SubFeatureSearchResultDeps subFeatureSearchResultDeps) {
        this.subFeatureSearchResultDeps = subFeatureSearchResultDeps;
      }

      @Override
      public SearchEventsMapper get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSearchResultDeps.searchEventsMapper());
      }
    }

    public static final class SearchEventsInteractorProvider implements Provider<SearchEventsInteractor> {
      public final SubFeatureSearchResultDeps subFeatureSearchResultDeps;

      public SearchEventsInteractorProvider(SubFeatureSearchResultDeps subFeatureSearchResultDeps) {
        this.subFeatureSearchResultDeps = subFeatureSearchResultDeps;
      }

      @Override
      public SearchEventsInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSearchResultDeps.searchEventsInteractor());
      }
    }

    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final SubFeatureSearchResultDeps subFeatureSearchResultDeps;

      public ChatStarterProvider(SubFeatureSearchResultDeps subFeatureSearchResultDeps) {
        this.subFeatureSearchResultDeps = subFeatureSearchResultDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSearchResultDeps.chatStarter());
      }
    }
  }
}
