/*
 * Builds the Dagger graph for the share host activity and fills a ShareHostActivity's injected
 * fields. The Builder requires a ShareHostModule and a FeatureShareDeps. The component wraps the
 * one deps accessor the view model needs, userStateProvider, in an adapter and places a
 * DoubleCheck cache around the module's view model factory. inject() writes five base-activity
 * fields straight from the deps, then the cached ShareHostViewModel.
 */
package ru.fenmevio.express.ui.screens.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
public final class DaggerShareHostComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ShareHostModule shareHostModule;

    public FeatureShareDeps featureShareDeps;

    public Builder() {
    }

    /**
     * Null arguments fail here with NullPointerException rather than later in build().
     */
    public Builder shareHostModule(ShareHostModule shareHostModule) {
      this.shareHostModule = Preconditions.checkNotNull(shareHostModule);
      return this;
    }

    public Builder featureShareDeps(FeatureShareDeps featureShareDeps) {
      this.featureShareDeps = Preconditions.checkNotNull(featureShareDeps);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; otherwise returns a new component
     * with its own view model cache.
     */
    public ShareHostComponent build() {
      Preconditions.checkBuilderRequirement(shareHostModule, ShareHostModule.class);
      Preconditions.checkBuilderRequirement(featureShareDeps, FeatureShareDeps.class);
      return new ShareHostComponentImpl(shareHostModule, featureShareDeps);
    }
  }

  public static final class ShareHostComponentImpl implements ShareHostComponent {
    public final FeatureShareDeps featureShareDeps;

    /**
     * A Provider of UserStateProvider, and the only dependency the view model factory receives
     * besides the module.
     */
    public Provider<UserStateProvider> userStateProvider;

    public Provider<ShareHostViewModel> provideViewModelProvider;

    public ShareHostComponentImpl(ShareHostModule shareHostModuleParam,
        FeatureShareDeps featureShareDepsParam) {
      this.featureShareDeps = featureShareDepsParam;

      initialize(shareHostModuleParam, featureShareDepsParam);

    }

    private void initialize(final ShareHostModule shareHostModuleParam,
        final FeatureShareDeps featureShareDepsParam) {
      this.userStateProvider = new UserStateProviderProvider(featureShareDepsParam);
      // The adapter must exist before this line reads the field. The DoubleCheck wrapper makes
      // every injection through this component share one ShareHostViewModel.
      this.provideViewModelProvider = DoubleCheck.provider(ShareHostModule_ProvideViewModelFactory.create(shareHostModuleParam, userStateProvider));
    }

    @Override
    public void inject(ShareHostActivity shareHostActivity) {
      injectShareHostActivity(shareHostActivity);
    }

    /**
     * Base-activity fields are written first, including the lifecycle handler and theme manager,
     * then the view model; no cicerone holder is written here. Any accessor call that returns null
     * throws NullPointerException, leaving earlier fields set.
     */
    private ShareHostActivity injectShareHostActivity(ShareHostActivity instance) {
      BaseMviActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureShareDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureShareDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureShareDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureShareDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureShareDeps.themeManager()));
      ShareHostActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Re-reads the deps accessor on every get() and does no caching.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureShareDeps featureShareDeps;

      public UserStateProviderProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.userStateProvider());
      }
    }
  }
}
