/*
 * Builds the dependency graph for the dialpad screen and uses it to fill in a DialpadFragment. A
 * caller gets a Builder, supplies a DialpadModule and a FeatureDialpadDeps, and calls build(),
 * which fails if either one is missing. The resulting DialpadComponentImpl wraps each needed
 * getter of the deps object in a small Provider. It passes those Providers to the module's
 * view-model factory and caches that factory behind DoubleCheck. inject then sets the base
 * fragment fields straight from the deps object, and sets the view model last.
 */
package ru.fenmevio.express.ui.screens.dialpad;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDialpadComponent {
  // The constructor is private, so the only way in is builder().
  private DaggerDialpadComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DialpadModule dialpadModule;

    private FeatureDialpadDeps featureDialpadDeps;

    private Builder() {
    }

    /**
     * A null argument is rejected here with a NullPointerException, so the mistake shows up at
     * this call rather than later in build(). Calling the setter again replaces the module stored
     * earlier.
     */
    public Builder dialpadModule(DialpadModule dialpadModule) {
      this.dialpadModule = Preconditions.checkNotNull(dialpadModule);
      return this;
    }

    public Builder featureDialpadDeps(FeatureDialpadDeps featureDialpadDeps) {
      this.featureDialpadDeps = Preconditions.checkNotNull(featureDialpadDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException, naming the class, when its setter was
     * never called, so both inputs are required. Every build() call creates a new component, and
     * separate components never share a view model.
     */
    public DialpadComponent build() {
      Preconditions.checkBuilderRequirement(dialpadModule, DialpadModule.class);
      Preconditions.checkBuilderRequirement(featureDialpadDeps, FeatureDialpadDeps.class);
      return new DialpadComponentImpl(dialpadModule, featureDialpadDeps);
    }
  }

  private static final class DialpadComponentImpl implements DialpadComponent {
    /**
     * This field is kept because the fragment's base fields are read from it again on every
     * inject, not through the providers below.
     */
    private final FeatureDialpadDeps featureDialpadDeps;

    private Provider<ChatsDao> chatsDaoProvider;

    private Provider<ChatMembersDao> chatMembersDaoProvider;

    private Provider<UserStateProvider> userStateProvider;

    private Provider<ProfilesInteractor> profilesInteractorProvider;

    private Provider<ApiProvider> apiProviderProvider;

    private Provider<UserTokenProvider> userTokenProvider;

    private Provider<DialpadViewModel> dialpadViewModelProvider;

    private DialpadComponentImpl(DialpadModule dialpadModule, FeatureDialpadDeps featureDialpadDepsParam) {

      this.featureDialpadDeps = featureDialpadDepsParam;
      initialize(dialpadModule, featureDialpadDepsParam);

    }

    /**
     * The six Providers are assigned before the factory because the factory takes them as
     * arguments; moving them after it would pass nulls. No deps getter runs here. Each getter runs
     * only when its Provider's get is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DialpadModule dialpadModule,
        final FeatureDialpadDeps featureDialpadDepsParam) {
      this.chatsDaoProvider = new ChatsDaoProvider(featureDialpadDepsParam);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(featureDialpadDepsParam);
      this.userStateProvider = new UserStateProviderProvider(featureDialpadDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(featureDialpadDepsParam);
      this.apiProviderProvider = new ApiProviderProvider(featureDialpadDepsParam);
      this.userTokenProvider = new UserTokenProviderProvider(featureDialpadDepsParam);
      // DoubleCheck keeps the first value the factory produces. The view model is therefore built
      // once per component, on the first inject, and every later inject on the same component
      // receives that same object.
      this.dialpadViewModelProvider = DoubleCheck.provider(DialpadModule_DialpadViewModelFactory.create(dialpadModule, chatsDaoProvider, chatMembersDaoProvider, userStateProvider, profilesInteractorProvider, apiProviderProvider, userTokenProvider));
    }

    @Override
    public void inject(DialpadFragment fragment) {
      injectDialpadFragment(fragment);
    }

    /**
     * The three base-class fields are set before the view model. Each of them calls its deps
     * getter again on every injection. A null from any getter throws NullPointerException and
     * leaves the fields set so far already assigned.
     */
    private DialpadFragment injectDialpadFragment(DialpadFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureDialpadDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureDialpadDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureDialpadDeps.buildConfigProvider()));
      // The first call here triggers creation of the view model. That pulls every Provider above
      // once, and later calls return the cached instance.
      DialpadFragment_MembersInjector.injectViewModel(instance, dialpadViewModelProvider.get());
      return instance;
    }

    /**
     * Each nested Provider in this component adapts one deps getter. Its get forwards to that
     * getter on every call without caching and throws NullPointerException if the getter returns
     * null.
     */
    private static final class ChatsDaoProvider implements Provider<ChatsDao> {
      private final FeatureDialpadDeps featureDialpadDeps;

      ChatsDaoProvider(FeatureDialpadDeps featureDialpadDeps) {
        this.featureDialpadDeps = featureDialpadDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureDialpadDeps.chatsDao());
      }
    }

    private static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      private final FeatureDialpadDeps featureDialpadDeps;

      ChatMembersDaoProvider(FeatureDialpadDeps featureDialpadDeps) {
        this.featureDialpadDeps = featureDialpadDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(featureDialpadDeps.chatMembersDao());
      }
    }

    private static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      private final FeatureDialpadDeps featureDialpadDeps;

      UserStateProviderProvider(FeatureDialpadDeps featureDialpadDeps) {
        this.featureDialpadDeps = featureDialpadDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureDialpadDeps.userStateProvider());
      }
    }

    private static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      private final FeatureDialpadDeps featureDialpadDeps;

      ProfilesInteractorProvider(FeatureDialpadDeps featureDialpadDeps) {
        this.featureDialpadDeps = featureDialpadDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureDialpadDeps.profilesInteractor());
      }
    }

    private static final class ApiProviderProvider implements Provider<ApiProvider> {
      private final FeatureDialpadDeps featureDialpadDeps;

      ApiProviderProvider(FeatureDialpadDeps featureDialpadDeps) {
        this.featureDialpadDeps = featureDialpadDeps;
      }

      @Override
      public ApiProvider get() {
        return Preconditions.checkNotNullFromComponent(featureDialpadDeps.apiProvider());
      }
    }

    private static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      private final FeatureDialpadDeps featureDialpadDeps;

      UserTokenProviderProvider(FeatureDialpadDeps featureDialpadDeps) {
        this.featureDialpadDeps = featureDialpadDeps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(featureDialpadDeps.userTokenProvider());
      }
    }
  }
}
