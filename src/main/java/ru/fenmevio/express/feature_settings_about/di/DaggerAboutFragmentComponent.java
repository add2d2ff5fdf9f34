/*
 * Assembles the About screen's dependency component. Builder collects a required
 * AboutFragmentModule and FeatureAboutDeps, and build() creates AboutFragmentComponentImpl from
 * them. The impl adapts three FeatureAboutDeps methods into Providers and feeds them to the
 * view-model factory, which it memoizes with DoubleCheck so one component yields one
 * AboutViewModel. inject() then writes the base-fragment fields and the About-specific fields into
 * a fragment, reading most of them straight from FeatureAboutDeps.
 */
package ru.fenmevio.express.feature_settings_about.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_settings_about.presentation.AboutFragment;
import ru.fenmevio.express.feature_settings_about.presentation.AboutFragment_MembersInjector;
import ru.fenmevio.express.feature_settings_about.presentation.AboutViewModel;

@DaggerGenerated
public final class DaggerAboutFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class AboutFragmentComponentImpl implements AboutFragmentComponent {
    /**
     * Kept so injectAboutFragment can call viewErrorShare(), appScreens(), buildConfigProvider()
     * and themeManager() directly on each injection, without going through the provider fields.
     */
    public final FeatureAboutDeps featureAboutDeps;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<AppScreens> appScreensProvider;

    public Provider<BuildConfigProvider> buildConfigProviderProvider;

    /**
     * Memoized: the first get() builds the view model, and every later get() on this component
     * returns that same instance, across any number of inject calls.
     */
    public Provider<AboutViewModel> provideViewModelProvider;

    public AboutFragmentComponentImpl(AboutFragmentModule aboutFragmentModuleParam,
        FeatureAboutDeps featureAboutDepsParam) {
      this.featureAboutDeps = featureAboutDepsParam;
      // The provider fields stay null until initialize runs, so this must happen in the
      // constructor before inject can be used.
      initialize(aboutFragmentModuleParam, featureAboutDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutFragmentModule aboutFragmentModuleParam,
        final FeatureAboutDeps featureAboutDepsParam) {
      // Each adapter calls its deps method again on every get(), so these three values are not
      // cached here. Only the view model below is.
      this.userStateProviderProvider = new UserStateProviderProvider(featureAboutDepsParam);
      this.appScreensProvider = new AppScreensProvider(featureAboutDepsParam);
      this.buildConfigProviderProvider = new BuildConfigProviderProvider(featureAboutDepsParam);
      // DoubleCheck caches the first value the factory produces and hands it back on later calls,
      // with thread-safe locking around the first creation.
      this.provideViewModelProvider = DoubleCheck.provider(AboutFragmentModule_ProvideViewModelFactory.create(aboutFragmentModuleParam, userStateProviderProvider, appScreensProvider, buildConfigProviderProvider));
    }

    @Override
    public void inject(AboutFragment instance) {
      injectAboutFragment(instance);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      // Base-class fields are set first, then the About fields. Each deps call is null-checked,
      // and a null return throws a NullPointerException that names the component method.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAboutDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAboutDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAboutDeps.buildConfigProvider()));
      // Every fragment injected by this component receives the same memoized view model.
      AboutFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      AboutFragment_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureAboutDeps.themeManager()));
      return instance;
    }

    /**
     * Adapts FeatureAboutDeps.userStateProvider() to a Provider. Each get() delegates afresh and
     * rejects a null result.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureAboutDeps featureAboutDeps;

      public UserStateProviderProvider(FeatureAboutDeps featureAboutDeps) {
        this.featureAboutDeps = featureAboutDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAboutDeps.userStateProvider());
      }
    }

    /**
     * Same adaptation for appScreens(): delegated on each get() and null-checked.
     */
    public static final class AppScreensProvider implements Provider<AppScreens> {
      public final FeatureAboutDeps featureAboutDeps;

      public AppScreensProvider(FeatureAboutDeps featureAboutDeps) {
        this.featureAboutDeps = featureAboutDeps;
      }

      @Override
      public AppScreens get() {
        return Preconditions.checkNotNullFromComponent(featureAboutDeps.appScreens());
      }
    }

    /**
     * Same adaptation for buildConfigProvider(): delegated on each get() and null-checked.
     */
    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final FeatureAboutDeps featureAboutDeps;

      public BuildConfigProviderProvider(FeatureAboutDeps featureAboutDeps) {
        this.featureAboutDeps = featureAboutDeps;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAboutDeps.buildConfigProvider());
      }
    }
  }

  public static final class Builder {
    public AboutFragmentModule aboutFragmentModule;

    public FeatureAboutDeps featureAboutDeps;

    public Builder() {
    }

    public Builder aboutFragmentModule(AboutFragmentModule aboutFragmentModule) {
      // A null argument is rejected at once with a NullPointerException. Calling the setter again
      // replaces the earlier value.
      this.aboutFragmentModule = Preconditions.checkNotNull(aboutFragmentModule);
      return this;
    }

    public Builder featureAboutDeps(FeatureAboutDeps featureAboutDeps) {
      this.featureAboutDeps = Preconditions.checkNotNull(featureAboutDeps);
      return this;
    }

    public AboutFragmentComponent build() {
      // Throws IllegalStateException if either input was never set. Each successful build() yields
      // a new impl with its own view-model cache.
      Preconditions.checkBuilderRequirement(aboutFragmentModule, AboutFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAboutDeps, FeatureAboutDeps.class);
      return new AboutFragmentComponentImpl(aboutFragmentModule, featureAboutDeps);
    }
  }
}
