/*
 * Builds the dependency graph for AuthActivity from an AuthActivityModule and a FeatureAuthDeps
 * object, then fills the activity's injected fields. Builder collects both inputs, and build()
 * checks that both are present. AuthActivityComponentImpl wraps each needed FeatureAuthDeps
 * accessor in a small Provider that reads it lazily, and those providers feed the view model
 * factory. The factory is wrapped in DoubleCheck, so one AuthViewModel is shared for the
 * component's lifetime, and inject() writes the base activity fields and that view model into the
 * activity.
 */
package ru.fenmevio.express.feature_auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.domain_crypto.CryptoInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_auth.FeatureAuthDeps;
import ru.fenmevio.express.feature_auth.presentation.AuthActivity;
import ru.fenmevio.express.feature_auth.presentation.AuthActivity_MembersInjector;
import ru.fenmevio.express.feature_auth.presentation.AuthViewModel;

@DaggerGenerated
public final class DaggerAuthActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AuthActivityModule authActivityModule;

    public FeatureAuthDeps featureAuthDeps;

    public Builder() {
    }

    /**
     * Rejects null at once with NullPointerException. Calling it again replaces the earlier
     * module.
     */
    public Builder authActivityModule(AuthActivityModule authActivityModule) {
      this.authActivityModule = Preconditions.checkNotNull(authActivityModule);
      return this;
    }

    /**
     * Same null rejection as the module setter. This object is the source of every dependency the
     * component does not build itself.
     */
    public Builder featureAuthDeps(FeatureAuthDeps featureAuthDeps) {
      this.featureAuthDeps = Preconditions.checkNotNull(featureAuthDeps);
      return this;
    }

    /**
     * Both inputs are mandatory: if either setter was never called, checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public AuthActivityComponent build() {
      Preconditions.checkBuilderRequirement(authActivityModule, AuthActivityModule.class);
      Preconditions.checkBuilderRequirement(featureAuthDeps, FeatureAuthDeps.class);
      return new AuthActivityComponentImpl(authActivityModule, featureAuthDeps);
    }
  }

  public static final class AuthActivityComponentImpl implements AuthActivityComponent {
    /**
     * Kept for inject(), which reads the base activity dependencies straight from it on each call
     * rather than through the provider fields below.
     */
    public final FeatureAuthDeps featureAuthDeps;

    public Provider<AppScreens> appScreensProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    public Provider<CryptoInteractor> cryptoInteractorProvider;

    public Provider<AuthViewModel> authViewModelProvider;

    public AuthActivityComponentImpl(AuthActivityModule authActivityModuleParam,
        FeatureAuthDeps featureAuthDepsParam) {
      this.featureAuthDeps = featureAuthDepsParam;
      this.appScreensProvider = new AppScreensProvider2(featureAuthDepsParam);
      this.userStateProviderProvider = new UserStateProviderProvider(featureAuthDepsParam);
      this.userStateManagerProvider = new UserStateManagerProvider(featureAuthDepsParam);
      this.userAuthRouterProvider = new UserAuthRouterProvider(featureAuthDepsParam);
      this.cryptoInteractorProvider = new CryptoInteractorProvider(featureAuthDepsParam);
      // DoubleCheck memoizes the factory. The first get() calls the module and caches the result,
      // and later calls, including repeated inject() calls, return that same view model. The
      // provider fields must be assigned before this line because create() captures their current
      // values.
      this.authViewModelProvider = DoubleCheck.provider(AuthActivityModule_ProvideViewModelFactory.create(authActivityModuleParam, appScreensProvider, userStateProviderProvider, userStateManagerProvider, userAuthRouterProvider, cryptoInteractorProvider));
    }

    @Override
    public void inject(AuthActivity authActivity) {
      // Each base field is null-checked as it is read. A null from FeatureAuthDeps throws
      // NullPointerException before the later fields are set, which leaves the activity partly
      // injected.
      BaseMviActivity_MembersInjector.injectViewErrorShare(authActivity, Preconditions.checkNotNullFromComponent(featureAuthDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(authActivity, Preconditions.checkNotNullFromComponent(featureAuthDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(authActivity, Preconditions.checkNotNullFromComponent(featureAuthDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(authActivity, Preconditions.checkNotNullFromComponent(featureAuthDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(authActivity, Preconditions.checkNotNullFromComponent(featureAuthDeps.themeManager()));
      // The view model is set last and comes from the cached provider, so a second activity
      // injected by this same component receives the same instance.
      AuthActivity_MembersInjector.injectViewModel(authActivity, authViewModelProvider.get());
    }

    /**
     * Lazy adapter that calls featureAuthDeps.appScreens() on every get() and throws
     * NullPointerException if that returns null. The four provider classes below follow the same
     * pattern, each for its own accessor.
     */
    public static final class AppScreensProvider2 implements Provider<AppScreens> {
      public final FeatureAuthDeps featureAuthDeps;

      public AppScreensProvider2(FeatureAuthDeps featureAuthDeps) {
        this.featureAuthDeps = featureAuthDeps;
      }

      @Override
      public AppScreens get() {
        return Preconditions.checkNotNullFromComponent(featureAuthDeps.appScreens());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureAuthDeps featureAuthDeps;

      public UserStateProviderProvider(FeatureAuthDeps featureAuthDeps) {
        this.featureAuthDeps = featureAuthDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final FeatureAuthDeps featureAuthDeps;

      public UserStateManagerProvider(FeatureAuthDeps featureAuthDeps) {
        this.featureAuthDeps = featureAuthDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureAuthDeps.userStateManager());
      }
    }

    public static final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
      public final FeatureAuthDeps featureAuthDeps;

      public UserAuthRouterProvider(FeatureAuthDeps featureAuthDeps) {
        this.featureAuthDeps = featureAuthDeps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(featureAuthDeps.userAuthRouter());
      }
    }

    public static final class CryptoInteractorProvider implements Provider<CryptoInteractor> {
      public final FeatureAuthDeps featureAuthDeps;

      public CryptoInteractorProvider(FeatureAuthDeps featureAuthDeps) {
        this.featureAuthDeps = featureAuthDeps;
      }

      @Override
      public CryptoInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthDeps.cryptoInteractor());
      }
    }
  }
}
