/*
 * Assembles the object graph for the mind activity from a MindActivityModule and a
 * FeatureMindDeps. Builder collects both, refuses to build while either is missing, and hands them
 * to MindActivityComponentImpl. The implementation forwards each exposed accessor to
 * FeatureMindDeps with a null check. It also chains a controller provider into the module's
 * presenter factory behind a caching wrapper. inject then writes the base activity fields from the
 * deps and the presenter from that cache, so one component instance hands out one presenter.
 */
package ru.fenmevio.express.ui.screens.mind;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.BaseActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;

@DaggerGenerated
public final class DaggerMindActivityComponent {
  /**
   * Each call returns a new, empty builder, and builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public MindActivityModule mindActivityModule;

    public FeatureMindDeps featureMindDeps;

    public Builder() {
    }

    public Builder mindActivityModule(MindActivityModule mindActivityModule) {
      // A null argument throws NullPointerException at once instead of at build time, and a second
      // call replaces the earlier module.
      this.mindActivityModule = Preconditions.checkNotNull(mindActivityModule);
      return this;
    }

    public Builder featureMindDeps(FeatureMindDeps featureMindDeps) {
      this.featureMindDeps = Preconditions.checkNotNull(featureMindDeps);
      return this;
    }

    public MindActivityComponent build() {
      // Throws IllegalStateException if either setter was never called, so both are required
      // before build.
      Preconditions.checkBuilderRequirement(mindActivityModule, MindActivityModule.class);
      Preconditions.checkBuilderRequirement(featureMindDeps, FeatureMindDeps.class);
      // Every build yields a separate component with its own presenter cache.
      return new MindActivityComponentImpl(mindActivityModule, featureMindDeps);
    }
  }

  public static final class MindActivityComponentImpl implements MindActivityComponent {
    public final FeatureMindDeps featureMindDeps;

    public Provider<MindController> mindControllerProvider;

    public Provider<MindPresenter> mindPresenterProvider;

    public MindActivityComponentImpl(MindActivityModule mindActivityModule,
        FeatureMindDeps featureMindDeps) {
      this.featureMindDeps = featureMindDeps;

      initialize(mindActivityModule, featureMindDeps);
    }

    private void initialize(final MindActivityModule mindActivityModule,
        final FeatureMindDeps featureMindDeps) {
      // This provider asks the deps for the controller on every get and caches nothing.
      this.mindControllerProvider = new MindControllerProvider(featureMindDeps);
      // DoubleCheck makes the first get build the presenter through the module and return that
      // same instance on all later calls. It locks, so concurrent first calls still create only
      // one.
      this.mindPresenterProvider = DoubleCheck.provider(MindActivityModule_ProvideMindPresenterFactory.create(mindActivityModule, mindControllerProvider));
    }

    @Override
    public MindController mindController() {
      // A null from the deps throws NullPointerException here rather than reaching the caller. The
      // accessors below follow the same rule and do not cache, so each call queries
      // featureMindDeps again.
      return Preconditions.checkNotNullFromComponent(featureMindDeps.mindController());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureMindDeps.appScreens());
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(featureMindDeps.globalCiceroneHolder());
    }

    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureMindDeps.childHostManager());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureMindDeps.themeManager());
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      return Preconditions.checkNotNullFromComponent(featureMindDeps.viewErrorShare());
    }

    @Override
    public TimberLoggingInterceptor timberLoggingInterceptor() {
      return Preconditions.checkNotNullFromComponent(featureMindDeps.timberLoggingInterceptor());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureMindDeps.buildConfigProvider());
    }

    @Override
    public void inject(MindActivity activity) {
      injectMindActivity(activity);
    }

    private MindActivity injectMindActivity(MindActivity instance) {
      // Base class fields are filled first, each fetched fresh from the deps, then the presenter
      // comes from the cached provider, so two activities injected by one component share a
      // presenter.
      BaseActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureMindDeps.activityLifecycleHandler()));
      BaseActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureMindDeps.viewErrorShare()));
      BaseActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureMindDeps.buildConfigProvider()));
      MindActivity_MembersInjector.injectPresenter(instance, mindPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts featureMindDeps.mindController to the Provider type that the presenter factory
     * expects.
     */
    public static final class MindControllerProvider implements Provider<MindController> {
      public final FeatureMindDeps featureMindDeps;

      public MindControllerProvider(FeatureMindDeps featureMindDeps) {
        this.featureMindDeps = featureMindDeps;
      }

      @Override
      public MindController get() {
        return Preconditions.checkNotNullFromComponent(featureMindDeps.mindController());
      }
    }
  }
}
