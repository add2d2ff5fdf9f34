/*
 * Builds the dependency graph for the search-parameters screen from a SearchParametersModule and a
 * SubFeatureSearchParametersDeps, then uses it to fill a SearchParametersFragment. The Builder
 * checks both inputs, and build() passes them to SearchParametersComponentImpl. That class wraps
 * four deps accessors as providers and feeds them into one memoized view-model provider. inject()
 * sets the base-class fields straight from the deps and the view model from that provider. No
 * screens field is set here, unlike the main search component.
 */
package ru.fenmevio.express.ui.screens.search.parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSearchParametersComponent {
  // Returns a new, empty Builder each call, and both setters must run before build().
  public static Builder builder() {
    return new Builder();
  }

  // Each setter throws NullPointerException on null and returns this Builder for chaining. A
  // repeated call replaces the earlier value.
  public static final class Builder {
    public SearchParametersModule searchParametersModule;

    public SubFeatureSearchParametersDeps subFeatureSearchParametersDeps;

    public Builder() {
    }

    public Builder searchParametersModule(SearchParametersModule searchParametersModule) {
      this.searchParametersModule = Preconditions.checkNotNull(searchParametersModule);
      return this;
    }

    public Builder subFeatureSearchParametersDeps(
        SubFeatureSearchParametersDeps subFeatureSearchParametersDeps) {
      this.subFeatureSearchParametersDeps = Preconditions.checkNotNull(subFeatureSearchParametersDeps);
      return this;
    }

    public SearchParametersComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped.
      Preconditions.checkBuilderRequirement(searchParametersModule, SearchParametersModule.class);
      Preconditions.checkBuilderRequirement(subFeatureSearchParametersDeps, SubFeatureSearchParametersDeps.class);
      return new SearchParametersComponentImpl(searchParametersModule, subFeatureSearchParametersDeps);
    }
  }

  // Each instance owns its own memoized view-model provider, so separate components never share a
  // SearchParametersViewModel.
  public static final class SearchParametersComponentImpl implements SearchParametersComponent {
    /**
     * Read again on every injection for the three base-class fields, which are not cached.
     */
    public final SubFeatureSearchParametersDeps subFeatureSearchParametersDeps;

    public Provider<SearchEventsInteractor> searchEventsInteractorProvider;

    public Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the view model and every later get()
     * returns that same instance.
     */
    public Provider<SearchParametersViewModel> searchParametersViewModelProvider;

    public SearchParametersComponentImpl(SearchParametersModule searchParametersModuleParam,
        SubFeatureSearchParametersDeps subFeatureSearchParametersDepsParam) {
      this.subFeatureSearchParametersDeps = subFeatureSearchParametersDepsParam;
      // Must run in the constructor, because inject() relies on searchParametersViewModelProvider
      // being set.
      initialize(searchParametersModuleParam, subFeatureSearchParametersDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchParametersModule searchParametersModuleParam,
        final SubFeatureSearchParametersDeps subFeatureSearchParametersDepsParam) {
      // The four adapters are created before the factory because the factory receives them as
      // arguments. Each adapter queries the deps anew on every get().
      this.searchEventsInteractorProvider = new SearchEventsInteractorProvider(subFeatureSearchParametersDepsParam);
      this.getNameAvatarInteractorProvider = new GetNameAvatarInteractorProvider(subFeatureSearchParametersDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(subFeatureSearchParametersDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(subFeatureSearchParametersDepsParam);
      // The factory passes its inputs in this order: interactor, name/avatar interactor, profiles,
      // DAO. The view model is built lazily, on the first injection.
      this.searchParametersViewModelProvider = DoubleCheck.provider(SearchParametersModule_SearchParametersViewModelFactory.create(searchParametersModuleParam, searchEventsInteractorProvider, getNameAvatarInteractorProvider, profilesInteractorProvider, chatsDaoProvider));
    }

    @Override
    public void inject(SearchParametersFragment fragment) {
      injectSearchParametersFragment(fragment);
    }

    /**
     * Base-class fields are written before viewModel. The first fragment injected triggers the
     * one-time view-model construction, and later fragments receive the same instance.
     */
    private SearchParametersFragment injectSearchParametersFragment(
        SearchParametersFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureSearchParametersDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureSearchParametersDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureSearchParametersDeps.buildConfigProvider()));
      SearchParametersFragment_MembersInjector.injectViewModel(instance, searchParametersViewModelProvider.get());
      return instance;
    }

    /**
     * Turns SubFeatureSearchParametersDeps.searchEventsInteractor() into a Provider, null-checking
     * each result.
     */
    public static final class SearchEventsInteractorProvider implements Provider<SearchEventsInteractor> {
      public final SubFeatureSearchParametersDeps subFeatureSearchParametersDeps;

      public SearchEventsInteractorProvider(
          SubFeatureSearchParametersDeps subFeatureSearchParametersDeps) {
        this.subFeatureSearchParametersDeps = subFeatureSearchParametersDeps;
      }

      @Override
      public SearchEventsInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSearchParametersDeps.searchEventsInteractor());
      }
    }

    /**
     * Same adapter for getNameAvatarInteractor(). It throws NullPointerException if the deps
     * return null.
     */
    public static final class GetNameAvatarInteractorProvider implements Provider<GetNameAvatarInteractor> {
      public final SubFeatureSearchParametersDeps subFeatureSearchParametersDeps;

      public GetNameAvatarInteractorProvider(
          SubFeatureSearchParametersDeps subFeatureSearchParametersDeps) {
        this.subFeatureSearchParametersDeps = subFeatureSearchParametersDeps;
      }

      @Override
      public GetNameAvatarInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSearchParametersDeps.getNameAvatarInteractor());
      }
    }

    /**
     * Same adapter for profilesInteractor(), re-queried on each get().
     */
    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final SubFeatureSearchParametersDeps subFeatureSearchParametersDeps;

      public ProfilesInteractorProvider(
          SubFeatureSearchParametersDeps subFeatureSearchParametersDeps) {
        this.subFeatureSearchParametersDeps = subFeatureSearchParametersDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSearchParametersDeps.profilesInteractor());
      }
    }

    /**
     * Same adapter for chatsDao(). It feeds the factory argument that the factory calls
     * chatsDaoProxy.
     */
    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final SubFeatureSearchParametersDeps subFeatureSearchParametersDeps;

      public ChatsDaoProvider(SubFeatureSearchParametersDeps subFeatureSearchParametersDeps) {
        this.subFeatureSearchParametersDeps = subFeatureSearchParametersDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSearchParametersDeps.chatsDao());
      }
    }
  }
}
