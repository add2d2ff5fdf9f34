/*
 * Assembles the Support screen's dependency component. Builder requires a SupportFragmentModule
 * and a FeatureSupportDeps before build() creates SupportFragmentComponentImpl. The impl turns
 * preferencesHelper(), userStateProvider() and adAuthenticator() into Providers for the view-model
 * factory and memoizes that factory with DoubleCheck, so one component yields one
 * SupportViewModel. inject() sets the bottom-sheet base field buildConfigProvider, then the view
 * model.
 */
package ru.fenmevio.express.feature_support.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment_MembersInjector;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_support.FeatureSupportDeps;
import ru.fenmevio.express.feature_support.presentation.SupportFragment;
import ru.fenmevio.express.feature_support.presentation.SupportFragment_MembersInjector;
import ru.fenmevio.express.feature_support.presentation.SupportViewModel;

@DaggerGenerated
public final class DaggerSupportFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class SupportFragmentComponentImpl implements SupportFragmentComponent {
    /**
     * Kept so injectSupportFragment can read buildConfigProvider() at injection time. That
     * dependency is not wrapped in a provider field.
     */
    public final FeatureSupportDeps featureSupportDeps;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    /**
     * Holds the memoized factory. The first get() creates the view model, and later calls on this
     * component return the same one.
     */
    public Provider<SupportViewModel> provideViewModelProvider;

    public SupportFragmentComponentImpl(SupportFragmentModule supportFragmentModuleParam,
        FeatureSupportDeps featureSupportDepsParam) {
      this.featureSupportDeps = featureSupportDepsParam;
      // Provider fields are null until initialize assigns them, so it must run here before any
      // inject call.
      initialize(supportFragmentModuleParam, featureSupportDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SupportFragmentModule supportFragmentModuleParam,
        final FeatureSupportDeps featureSupportDepsParam) {
      // These adapters delegate to the deps object on every get(). Only the view-model provider
      // caches anything.
      this.preferencesHelperProvider = new PreferencesHelperProvider(featureSupportDepsParam);
      this.userStateProviderProvider = new UserStateProviderProvider(featureSupportDepsParam);
      this.adAuthenticatorProvider = new AdAuthenticatorProvider(featureSupportDepsParam);
      // The factory receives its providers in the order preferences helper, user state,
      // authenticator, matching its constructor and the module method's parameters.
      this.provideViewModelProvider = DoubleCheck.provider(SupportFragmentModule_ProvideViewModelFactory.create(supportFragmentModuleParam, preferencesHelperProvider, userStateProviderProvider, adAuthenticatorProvider));
    }

    @Override
    public void inject(SupportFragment instance) {
      injectSupportFragment(instance);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      // A null from buildConfigProvider() throws a NullPointerException before the view model is
      // requested.
      BottomSheetMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureSupportDeps.buildConfigProvider()));
      // Every fragment injected by this component gets the same memoized SupportViewModel.
      SupportFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts preferencesHelper() to a Provider, calling it anew on each get() and rejecting null.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final FeatureSupportDeps featureSupportDeps;

      public PreferencesHelperProvider(FeatureSupportDeps featureSupportDeps) {
        this.featureSupportDeps = featureSupportDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(featureSupportDeps.preferencesHelper());
      }
    }

    /**
     * Adapts userStateProvider() to a Provider, calling it anew on each get() and rejecting null.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureSupportDeps featureSupportDeps;

      public UserStateProviderProvider(FeatureSupportDeps featureSupportDeps) {
        this.featureSupportDeps = featureSupportDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSupportDeps.userStateProvider());
      }
    }

    /**
     * Adapts adAuthenticator() to a Provider, calling it anew on each get() and rejecting null.
     */
    public static final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
      public final FeatureSupportDeps featureSupportDeps;

      public AdAuthenticatorProvider(FeatureSupportDeps featureSupportDeps) {
        this.featureSupportDeps = featureSupportDeps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(featureSupportDeps.adAuthenticator());
      }
    }
  }

  public static final class Builder {
    public FeatureSupportDeps featureSupportDeps;

    public SupportFragmentModule supportFragmentModule;

    public Builder() {
    }

    public Builder featureSupportDeps(FeatureSupportDeps featureSupportDeps) {
      // A null argument throws a NullPointerException immediately. A repeated call overwrites the
      // earlier value.
      this.featureSupportDeps = Preconditions.checkNotNull(featureSupportDeps);
      return this;
    }

    public Builder supportFragmentModule(SupportFragmentModule supportFragmentModule) {
      this.supportFragmentModule = Preconditions.checkNotNull(supportFragmentModule);
      return this;
    }

    public SupportFragmentComponent build() {
      // The module is checked first, so if both inputs are missing the IllegalStateException names
      // SupportFragmentModule. Each build() creates a fresh impl with its own cached view model.
      Preconditions.checkBuilderRequirement(supportFragmentModule, SupportFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureSupportDeps, FeatureSupportDeps.class);
      return new SupportFragmentComponentImpl(supportFragmentModule, featureSupportDeps);
    }
  }
}
