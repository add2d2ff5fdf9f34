/*
 * Assembles the dependency graph for the create-conference dialog and injects it into a
 * CreateConferenceFragment. The Builder requires both a CreateConfDialogModule and a
 * FeatureCreateConfereceDeps, and build() creates CreateConfDialogComponentImpl. That constructor
 * wires five small providers that read interactors and user state from the deps object and feeds
 * them to the view-model factory. It also wraps the view-model and permission-helper factories in
 * DoubleCheck, so each component hands out one instance of each. inject then writes the
 * base-fragment fields, read fresh from the deps, and the two cached objects into the fragment.
 */
package ru.fenmevio.express.ui.screens.create_conf;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCreateConfDialogComponent {
  // Each call returns a new, empty builder; nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CreateConfDialogModule createConfDialogModule;

    public FeatureCreateConfereceDeps featureCreateConfereceDeps;

    public Builder() {
    }

    /**
     * Rejects null at once with NullPointerException. Calling it again replaces the earlier
     * module.
     */
    public Builder createConfDialogModule(CreateConfDialogModule createConfDialogModule) {
      this.createConfDialogModule = Preconditions.checkNotNull(createConfDialogModule);
      return this;
    }

    /**
     * Same rule for the deps object: null is rejected immediately and the last value set wins.
     */
    public Builder featureCreateConfereceDeps(FeatureCreateConfereceDeps featureCreateConfereceDeps) {
      this.featureCreateConfereceDeps = Preconditions.checkNotNull(featureCreateConfereceDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if either setter was
     * never called, so both must be set before build().
     */
    public CreateConfDialogComponent build() {
      Preconditions.checkBuilderRequirement(createConfDialogModule, CreateConfDialogModule.class);
      Preconditions.checkBuilderRequirement(featureCreateConfereceDeps, FeatureCreateConfereceDeps.class);
      return new CreateConfDialogComponentImpl(createConfDialogModule, featureCreateConfereceDeps);
    }
  }

  public static final class CreateConfDialogComponentImpl implements CreateConfDialogComponent {
    /**
     * Kept for inject, which reads the three base-fragment dependencies from it on every call
     * instead of going through providers.
     */
    public final FeatureCreateConfereceDeps featureCreateConfereceDeps;

    /**
     * Each provider field is assigned once, in initialize, and is not reassigned anywhere shown.
     */
    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<CreateConferenceInteractor> createConferenceInteractorProvider;

    public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<CreateConferenceViewModel> createConfDialogViewModelProvider;

    public Provider<PermissionsHelper> providePermissionHelper$app_fenmevioMasterReleaseProvider;

    public CreateConfDialogComponentImpl(CreateConfDialogModule createConfDialogModuleParam,
        FeatureCreateConfereceDeps featureCreateConfereceDepsParam) {
      this.featureCreateConfereceDeps = featureCreateConfereceDepsParam;
      // Fills every provider field before build() returns the component, so inject never sees them
      // unset.
      initialize(createConfDialogModuleParam, featureCreateConfereceDepsParam);
    }

    private void initialize(final CreateConfDialogModule createConfDialogModuleParam,
        final FeatureCreateConfereceDeps featureCreateConfereceDepsParam) {
      // The five dependency providers are created first because the view-model factory's create
      // stores whatever references it receives. A null here would only fail at the first get().
      this.profilesInteractorProvider = new ProfilesInteractorProvider(featureCreateConfereceDepsParam);
      this.createConferenceInteractorProvider = new CreateConferenceInteractorProvider(featureCreateConfereceDepsParam);
      this.joinDeepLinkInteractorProvider = new JoinDeepLinkInteractorProvider(featureCreateConfereceDepsParam);
      this.userStateProviderProvider = new UserStateProviderProvider(featureCreateConfereceDepsParam);
      this.userStateManagerProvider = new UserStateManagerProvider(featureCreateConfereceDepsParam);
      // DoubleCheck memoizes the first result, so the factory and the module method run at most
      // once per component. Every fragment injected through this component therefore gets the same
      // view model, and the interactors it needs are read only at that first get().
      this.createConfDialogViewModelProvider = DoubleCheck.provider(CreateConfDialogModule_CreateConfDialogViewModelFactory.create(createConfDialogModuleParam, profilesInteractorProvider, createConferenceInteractorProvider, joinDeepLinkInteractorProvider, userStateProviderProvider, userStateManagerProvider));
      // Same caching for the permissions helper: one instance per component, created on first use.
      this.providePermissionHelper$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(CreateConfDialogModule_ProvidePermissionHelper$app_fenmevioMasterReleaseFactory.create(createConfDialogModuleParam));
    }

    @Override
    public void inject(CreateConferenceFragment createConferenceFragment) {
      // Delegates so the injection steps live in one private method that returns the fragment.
      injectCreateConferenceFragment(createConferenceFragment);
    }

    private CreateConferenceFragment injectCreateConferenceFragment(
        CreateConferenceFragment instance) {
      // These three values are read from the deps on every inject and are not cached.
      // checkNotNullFromComponent throws NullPointerException if a deps method returns null.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureCreateConfereceDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureCreateConfereceDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureCreateConfereceDeps.buildConfigProvider()));
      // The first inject triggers creation of the view model through the cached provider; later
      // injects on this component reuse that same object.
      CreateConferenceFragment_MembersInjector.injectViewModel(instance, createConfDialogViewModelProvider.get());
      CreateConferenceFragment_MembersInjector.injectPermissionsHelper(instance, providePermissionHelper$app_fenmevioMasterReleaseProvider.get());
      return instance;
    }

    /**
     * Adapts one deps method to Provider with no caching. The four nested classes below follow the
     * same pattern, each with a different deps method.
     */
    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final FeatureCreateConfereceDeps featureCreateConfereceDeps;

      public ProfilesInteractorProvider(FeatureCreateConfereceDeps featureCreateConfereceDeps) {
        this.featureCreateConfereceDeps = featureCreateConfereceDeps;
      }

      @Override
      public ProfilesInteractor get() {
        // Only the DoubleCheck-wrapped view-model factory uses this provider, so in practice it is
        // called at most once per component.
        return Preconditions.checkNotNullFromComponent(featureCreateConfereceDeps.profilesInteractor());
      }
    }

    public static final class CreateConferenceInteractorProvider implements Provider<CreateConferenceInteractor> {
      public final FeatureCreateConfereceDeps featureCreateConfereceDeps;

      public CreateConferenceInteractorProvider(FeatureCreateConfereceDeps featureCreateConfereceDeps) {
        this.featureCreateConfereceDeps = featureCreateConfereceDeps;
      }

      @Override
      public CreateConferenceInteractor get() {
        // A null from the deps throws NullPointerException here, during the first view-model
        // creation rather than at build().
        return Preconditions.checkNotNullFromComponent(featureCreateConfereceDeps.createConferenceInteractor());
      }
    }

    public static final class JoinDeepLinkInteractorProvider implements Provider<JoinDeepLinkInteractor> {
      public final FeatureCreateConfereceDeps featureCreateConfereceDeps;

      public JoinDeepLinkInteractorProvider(FeatureCreateConfereceDeps featureCreateConfereceDeps) {
        this.featureCreateConfereceDeps = featureCreateConfereceDeps;
      }

      @Override
      public JoinDeepLinkInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCreateConfereceDeps.joinDeepLinkInteractor());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureCreateConfereceDeps featureCreateConfereceDeps;

      public UserStateProviderProvider(FeatureCreateConfereceDeps featureCreateConfereceDeps) {
        this.featureCreateConfereceDeps = featureCreateConfereceDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureCreateConfereceDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final FeatureCreateConfereceDeps featureCreateConfereceDeps;

      public UserStateManagerProvider(FeatureCreateConfereceDeps featureCreateConfereceDeps) {
        this.featureCreateConfereceDeps = featureCreateConfereceDeps;
      }

      @Override
      public UserStateManager get() {
        // Like the other four, the deps method is called on every get(). Only the DoubleCheck
        // wrapper above limits how often that happens.
        return Preconditions.checkNotNullFromComponent(featureCreateConfereceDeps.userStateManager());
      }
    }
  }
}
