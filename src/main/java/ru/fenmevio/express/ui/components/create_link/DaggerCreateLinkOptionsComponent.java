/*
 * Assembles the dependency graph for the create-link options dialog from two inputs: a
 * CreateLinkOptionsModule that builds the view model, and a FeatureCreateLinkOptionsDeps that
 * supplies every outside service. Callers obtain a Builder, set both inputs, call build, and then
 * call inject on a dialog fragment. The component wires four small providers, each forwarding to
 * one method on the deps object, and feeds them to the view-model factory. It wraps that factory
 * in DoubleCheck, so each component instance creates its view model at most once. Injection sets
 * the three base fragment fields straight from the deps, then sets the cached view model.
 */
package ru.fenmevio.express.ui.components.create_link;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
public final class DaggerCreateLinkOptionsComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance is created per build call. The view-model cache lives here, so fragments injected
   * by the same instance share one view model.
   */
  public static final class CreateLinkOptionsComponentImpl implements CreateLinkOptionsComponent {
    /**
     * Kept because every inject call reads viewErrorShare, appScreens and buildConfigProvider from
     * it. The module is only needed during initialize and is not stored.
     */
    public final FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<FeatureToggleManager> featureToggleManagerProvider;

    public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    public Provider<CreateLinkOptionsViewModel> createLinkOptionsViewModelProvider;

    public CreateLinkOptionsComponentImpl(CreateLinkOptionsModule createLinkOptionsModuleParam,
        FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDepsParam) {
      this.featureCreateLinkOptionsDeps = featureCreateLinkOptionsDepsParam;

      initialize(createLinkOptionsModuleParam, featureCreateLinkOptionsDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateLinkOptionsModule createLinkOptionsModuleParam,
        final FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDepsParam) {
      // Creating these providers does not call the deps yet. Each get forwards to the deps object,
      // so the first deps calls happen when the view model is first requested.
      this.userStateProvider = new UserStateProviderDelegate(featureCreateLinkOptionsDepsParam);
      this.featureToggleManagerProvider = new FeatureToggleManagerProvider(featureCreateLinkOptionsDepsParam);
      this.joinDeepLinkInteractorProvider = new JoinDeepLinkInteractorProvider(featureCreateLinkOptionsDepsParam);
      this.activeRoomsDataProvider = new ActiveRoomsDataProvider(featureCreateLinkOptionsDepsParam);
      // DoubleCheck caches the first value from the factory. Without it, each inject would call
      // the module method again and each fragment would get its own view model. Example: injecting
      // two fragments with this component runs the factory once, and both viewModel fields point
      // at the same object.
      this.createLinkOptionsViewModelProvider = DoubleCheck.provider(CreateLinkOptionsModule_CreateLinkOptionsViewModelFactory.create(createLinkOptionsModuleParam, userStateProvider, featureToggleManagerProvider, joinDeepLinkInteractorProvider, activeRoomsDataProvider));
    }

    @Override
    public void inject(CreateLinkOptionsDialogFragment createLinkOptionsDialogFragment) {
      injectCreateLinkOptionsDialogFragment(createLinkOptionsDialogFragment);
    }

    /**
     * Base fields are set first and the view model last. Each checkNotNullFromComponent throws a
     * NullPointerException if the deps object returns null, which leaves the fragment with only
     * the earlier fields set.
     */
    private CreateLinkOptionsDialogFragment injectCreateLinkOptionsDialogFragment(
        CreateLinkOptionsDialogFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureCreateLinkOptionsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureCreateLinkOptionsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureCreateLinkOptionsDeps.buildConfigProvider()));
      // The first call here runs the factory, which calls each of the four deps methods once.
      // Later calls return the cached view model.
      CreateLinkOptionsDialogFragment_MembersInjector.injectViewModel(instance, createLinkOptionsViewModelProvider.get());
      return instance;
    }

    /**
     * All four provider classes share this shape: they hold the deps object, and each get calls
     * one deps method and rejects a null return.
     */
    public static final class UserStateProviderDelegate implements Provider<UserStateProvider> {
      public final FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps;

      public UserStateProviderDelegate(FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps) {
        this.featureCreateLinkOptionsDeps = featureCreateLinkOptionsDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureCreateLinkOptionsDeps.userStateProvider());
      }
    }

    public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      public final FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps;

      public FeatureToggleManagerProvider(FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps) {
        this.featureCreateLinkOptionsDeps = featureCreateLinkOptionsDeps;
      }

      @Override
      public FeatureToggleManager get() {
        return Preconditions.checkNotNullFromComponent(featureCreateLinkOptionsDeps.featureToggleManager());
      }
    }

    public static final class JoinDeepLinkInteractorProvider implements Provider<JoinDeepLinkInteractor> {
      public final FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps;

      public JoinDeepLinkInteractorProvider(FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps) {
        this.featureCreateLinkOptionsDeps = featureCreateLinkOptionsDeps;
      }

      @Override
      public JoinDeepLinkInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCreateLinkOptionsDeps.joinDeepLinkInteractor());
      }
    }

    public static final class ActiveRoomsDataProvider implements Provider<ActiveRoomsData> {
      public final FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps;

      public ActiveRoomsDataProvider(FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps) {
        this.featureCreateLinkOptionsDeps = featureCreateLinkOptionsDeps;
      }

      @Override
      public ActiveRoomsData get() {
        return Preconditions.checkNotNullFromComponent(featureCreateLinkOptionsDeps.activeRoomsData());
      }
    }
  }

  /**
   * Both inputs must be set before build. The setters reject null at once, and setting one twice
   * keeps the last value.
   */
  public static final class Builder {
    public CreateLinkOptionsModule createLinkOptionsModule;

    public FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps;

    public Builder() {
    }

    public Builder createLinkOptionsModule(CreateLinkOptionsModule createLinkOptionsModule) {
      this.createLinkOptionsModule = Preconditions.checkNotNull(createLinkOptionsModule);
      return this;
    }

    public Builder featureCreateLinkOptionsDeps(
        FeatureCreateLinkOptionsDeps featureCreateLinkOptionsDeps) {
      this.featureCreateLinkOptionsDeps = Preconditions.checkNotNull(featureCreateLinkOptionsDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class if either
     * setter was never called.
     */
    public CreateLinkOptionsComponent build() {
      Preconditions.checkBuilderRequirement(createLinkOptionsModule, CreateLinkOptionsModule.class);
      Preconditions.checkBuilderRequirement(featureCreateLinkOptionsDeps, FeatureCreateLinkOptionsDeps.class);
      return new CreateLinkOptionsComponentImpl(createLinkOptionsModule, featureCreateLinkOptionsDeps);
    }
  }
}
