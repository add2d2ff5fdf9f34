/*
 * Builds the search screen's dependency graph from a SearchModule and a FeatureSearchDeps, then
 * uses it to fill a SearchFragment's fields. The Builder collects both inputs, and build() hands
 * them to SearchComponentImpl. Its initialize() step wraps two deps-backed providers and feeds
 * them into a memoized view-model provider. inject() writes the base-class fields and the
 * fragment's own fields from FeatureSearchDeps and that provider. Every other accessor forwards
 * straight to FeatureSearchDeps and null-checks what comes back.
 */
package ru.fenmevio.express.ui.screens.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSearchComponent {
  // Returns a new, empty Builder on each call, and both of its setters must be called before
  // build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs. Each setter throws NullPointerException on null and returns the
  // same Builder, so calls chain in any order. Calling a setter again replaces the earlier value.
  public static final class Builder {
    public SearchModule searchModule;

    public FeatureSearchDeps featureSearchDeps;

    public Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder featureSearchDeps(FeatureSearchDeps featureSearchDeps) {
      this.featureSearchDeps = Preconditions.checkNotNull(featureSearchDeps);
      return this;
    }

    public SearchComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called. A missing input therefore fails here rather than later during injection.
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(featureSearchDeps, FeatureSearchDeps.class);
      return new SearchComponentImpl(searchModule, featureSearchDeps);
    }
  }

  // Keeps its inputs for its whole life. Each instance owns its own view-model provider, so
  // calling build() twice gives two components that hand out two separate SearchViewModel
  // instances.
  public static final class SearchComponentImpl implements SearchComponent {
    /**
     * Queried again on every accessor call and every injection. Only the view-model provider keeps
     * anything obtained from it.
     */
    public final FeatureSearchDeps featureSearchDeps;

    public Provider<EventsSearchEventBus> eventsSearchEventBusProvider;

    public Provider<SearchEventsInteractor> searchEventsInteractorProvider;

    /**
     * Memoized by DoubleCheck: the first get() builds the SearchViewModel, and later calls from
     * any thread return that same instance.
     */
    public Provider<SearchViewModel> searchMessagesViewModelProvider;

    public SearchComponentImpl(SearchModule searchModuleParam,
        FeatureSearchDeps featureSearchDepsParam) {
      this.featureSearchDeps = featureSearchDepsParam;
      // initialize has to run inside the constructor. inject() reads
      // searchMessagesViewModelProvider, which stays null until this call.
      initialize(searchModuleParam, featureSearchDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchModule searchModuleParam,
        final FeatureSearchDeps featureSearchDepsParam) {
      // These two providers ask FeatureSearchDeps afresh on each get(). The view-model factory
      // reads each of them only when the memoized provider first builds its value.
      this.eventsSearchEventBusProvider = new EventBusProvider(featureSearchDepsParam);
      this.searchEventsInteractorProvider = new SearchEventsInteractorProvider(featureSearchDepsParam);
      // Nothing is constructed here. The SearchViewModel is created lazily on the first injection,
      // not when build() runs.
      this.searchMessagesViewModelProvider = DoubleCheck.provider(SearchModule_SearchMessagesViewModelFactory.create(searchModuleParam, eventsSearchEventBusProvider, searchEventsInteractorProvider));
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * This accessor and each one after it forwards to FeatureSearchDeps on every call, with no
     * caching. It throws NullPointerException if the deps method returns null.
     */
    @Override
    public GetNameAvatarInteractor getNameAvatarInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.getNameAvatarInteractor());
    }

    @Override
    public ProfilesInteractor profilesInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.profilesInteractor());
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.globalCiceroneHolder());
    }

    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.childHostManager());
    }

    @Override
    public ChatStarter chatStarter() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.chatStarter());
    }

    @Override
    public SearchEventsInteractor searchEventsInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.searchEventsInteractor());
    }

    @Override
    public EventsSearchEventBus eventsSearchEventBus() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.eventsSearchEventBus());
    }

    @Override
    public ChatsDao chatsDao() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.chatsDao());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.appScreens());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.buildConfigProvider());
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.viewErrorShare());
    }

    @Override
    public SearchEventsMapper searchEventsMapper() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.searchEventsMapper());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureSearchDeps.themeManager());
    }

    /**
     * Writes the BaseMviFragment fields first, then SearchFragment's own viewModel and screens.
     * appScreens() is requested twice, once per field, so each field holds whatever the deps
     * return on its own call. Every fragment injected by one component receives the same
     * SearchViewModel.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureSearchDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureSearchDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureSearchDeps.buildConfigProvider()));
      SearchFragment_MembersInjector.injectViewModel(instance, searchMessagesViewModelProvider.get());
      SearchFragment_MembersInjector.injectScreens(instance, Preconditions.checkNotNullFromComponent(featureSearchDeps.appScreens()));
      return instance;
    }

    /**
     * Adapts FeatureSearchDeps.eventsSearchEventBus() to a Provider so it can be passed to the
     * view-model factory. Each get() re-queries the deps and null-checks the result.
     */
    public static final class EventBusProvider implements Provider<EventsSearchEventBus> {
      public final FeatureSearchDeps featureSearchDeps;

      public EventBusProvider(FeatureSearchDeps featureSearchDeps) {
        this.featureSearchDeps = featureSearchDeps;
      }

      @Override
      public EventsSearchEventBus get() {
        return Preconditions.checkNotNullFromComponent(featureSearchDeps.eventsSearchEventBus());
      }
    }

    /**
     * Same adapter for searchEventsInteractor(), which the view-model factory also consumes as its
     * second argument.
     */
    public static final class SearchEventsInteractorProvider implements Provider<SearchEventsInteractor> {
      public final FeatureSearchDeps featureSearchDeps;

      public SearchEventsInteractorProvider(FeatureSearchDeps featureSearchDeps) {
        this.featureSearchDeps = featureSearchDeps;
      }

      @Override
      public SearchEventsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSearchDeps.searchEventsInteractor());
      }
    }
  }
}
