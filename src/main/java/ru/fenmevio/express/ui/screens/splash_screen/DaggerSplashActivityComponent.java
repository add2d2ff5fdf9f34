/*
 * Assembles the splash screen's dependency component from a SplashActivityModule and a
 * FeatureSplashDeps. The Builder collects both, refuses to build until each is set, and hands them
 * to SplashComponentImpl. Its initialize wraps five FeatureSplashDeps accessors in small Provider
 * classes and feeds them, with the module, into the splash view model factory behind a
 * DoubleCheck. inject then fills the activity's base fields straight from FeatureSplashDeps and
 * its viewModel from that memoized provider, so one component yields one SplashViewModel however
 * many times it injects.
 */
package ru.fenmevio.express.ui.screens.splash_screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
public final class DaggerSplashActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public SplashActivityModule activityModule;

    public FeatureSplashDeps splashDeps;

    public Builder() {
    }

    public Builder splashActivityModule(SplashActivityModule activityModule) {
      // Preconditions.checkNotNull throws a NullPointerException at once on null, so a null module
      // is reported here rather than at build time. Calling the setter again replaces the earlier
      // value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder featureSplashDeps(FeatureSplashDeps splashDeps) {
      // Same immediate null check as the module setter; the deps object is kept by reference and
      // later read by both the Provider wrappers and injectSplashActivity.
      this.splashDeps = Preconditions.checkNotNull(splashDeps);
      return this;
    }

    public SplashActivityComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class if its setter was
      // never called. So build() must follow both setters, which may come in either order.
      Preconditions.checkBuilderRequirement(activityModule, SplashActivityModule.class);
      Preconditions.checkBuilderRequirement(splashDeps, FeatureSplashDeps.class);
      return new SplashComponentImpl(activityModule, splashDeps);
    }
  }

  public static final class SplashComponentImpl implements SplashActivityComponent {
    public final FeatureSplashDeps featureSplashDeps;

    public Provider<AppScreens> appScreensProvider;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    public Provider<AlertInteractor> alertInteractorProvider;

    public Provider<SplashViewModel> viewModelProvider;

    public SplashComponentImpl(SplashActivityModule activityModuleParam,
        FeatureSplashDeps splashDepsParam) {
      // The deps are stored in a field before initialize runs because injectSplashActivity reads
      // them later. initialize itself works only from its parameters.
      this.featureSplashDeps = splashDepsParam;
      initialize(activityModuleParam, splashDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivityModule activityModuleParam,
        final FeatureSplashDeps splashDepsParam) {
      // Each of these five wrappers calls its FeatureSplashDeps accessor again on every get() and
      // keeps nothing, so any reuse of those objects is up to FeatureSplashDeps.
      this.appScreensProvider = new AppScreensProvider(splashDepsParam);
      this.userStateProvider = new UserStateProviderProvider(splashDepsParam);
      this.userStateManagerProvider = new UserStateManagerProvider(splashDepsParam);
      this.userAuthRouterProvider = new UserAuthRouterProvider(splashDepsParam);
      this.alertInteractorProvider = new AlertInteractorProvider(splashDepsParam);
      // DoubleCheck memoizes the factory: the first get() builds the SplashViewModel, and every
      // later call on this component returns that same instance. It synchronizes, so concurrent
      // first calls still build only one, and the five wrappers above are consulted only during
      // that first build.
      this.viewModelProvider = DoubleCheck.provider(SplashActivityModule_ProvideSplashScreenPresenterFactory.create(activityModuleParam, appScreensProvider, userStateProvider, userStateManagerProvider, userAuthRouterProvider, alertInteractorProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // These five values come straight from FeatureSplashDeps, not from the wrapper Providers.
      // checkNotNullFromComponent throws a NullPointerException if FeatureSplashDeps returns null
      // for any of them. The base fields are set first and the view model last.
      BaseMviActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureSplashDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureSplashDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureSplashDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureSplashDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureSplashDeps.themeManager()));
      // Returns the memoized instance, so injecting a second SplashActivity with this same
      // component gives it the same SplashViewModel as the first.
      SplashActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Adapts FeatureSplashDeps.appScreens to the Provider interface the view model factory
     * expects. The four classes after it follow the same pattern for their own accessors.
     */
    public static final class AppScreensProvider implements Provider<AppScreens> {
      public final FeatureSplashDeps featureSplashDeps;

      public AppScreensProvider(FeatureSplashDeps featureSplashDeps) {
        this.featureSplashDeps = featureSplashDeps;
      }

      @Override
      public AppScreens get() {
        // A null from FeatureSplashDeps becomes a NullPointerException here, during the first view
        // model build.
        return Preconditions.checkNotNullFromComponent(featureSplashDeps.appScreens());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureSplashDeps featureSplashDeps;

      public UserStateProviderProvider(FeatureSplashDeps featureSplashDeps) {
        this.featureSplashDeps = featureSplashDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSplashDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final FeatureSplashDeps featureSplashDeps;

      public UserStateManagerProvider(FeatureSplashDeps featureSplashDeps) {
        this.featureSplashDeps = featureSplashDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureSplashDeps.userStateManager());
      }
    }

    public static final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
      public final FeatureSplashDeps featureSplashDeps;

      public UserAuthRouterProvider(FeatureSplashDeps featureSplashDeps) {
        this.featureSplashDeps = featureSplashDeps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(featureSplashDeps.userAuthRouter());
      }
    }

    public static final class AlertInteractorProvider implements Provider<AlertInteractor> {
      public final FeatureSplashDeps featureSplashDeps;

      public AlertInteractorProvider(FeatureSplashDeps featureSplashDeps) {
        this.featureSplashDeps = featureSplashDeps;
      }

      @Override
      public AlertInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSplashDeps.alertInteractor());
      }
    }
  }
}
