/*
 * Builds the object graph that injects a CtsConsentFragment from a CtsConsentFragmentModule and a
 * FeatureAuthCtsConsentDeps. Callers go through builder(), set both inputs, then call build(). The
 * resulting component wires suppliers that read from the deps object into a cached view model
 * factory. inject then fills the fragment's three base fields directly from deps and its view
 * model field from that cached provider.
 */
package ru.fenmevio.express.feature_auth_cts_consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment;
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCtsConsentFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Both setters reject null at once with a NullPointerException, so a field still unset in
  // build() always means its setter was never called.
  public static final class Builder {
    public CtsConsentFragmentModule ctsConsentFragmentModule;

    public FeatureAuthCtsConsentDeps featureAuthCtsConsentDeps;

    public Builder() {
    }

    public Builder ctsConsentFragmentModule(CtsConsentFragmentModule ctsConsentFragmentModule) {
      this.ctsConsentFragmentModule = Preconditions.checkNotNull(ctsConsentFragmentModule);
      return this;
    }

    public Builder featureAuthCtsConsentDeps(FeatureAuthCtsConsentDeps featureAuthCtsConsentDeps) {
      this.featureAuthCtsConsentDeps = Preconditions.checkNotNull(featureAuthCtsConsentDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class; for example,
     * calling build() after setting only the module fails on FeatureAuthCtsConsentDeps.
     */
    public CtsConsentFragmentComponent build() {
      Preconditions.checkBuilderRequirement(ctsConsentFragmentModule, CtsConsentFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthCtsConsentDeps, FeatureAuthCtsConsentDeps.class);
      return new CtsConsentFragmentComponentImpl(ctsConsentFragmentModule, featureAuthCtsConsentDeps);
    }
  }

  public static final class CtsConsentFragmentComponentImpl implements CtsConsentFragmentComponent {
    /**
     * Kept for the direct lookups in injectCtsConsentFragment; each supplier holds its own
     * reference to the same object.
     */
    public final FeatureAuthCtsConsentDeps deps;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<LocaleProvider> localeProvider;

    public Provider<SettingsApiProvider> settingsApiProvider;

    public Provider<CtsConsentViewModel> viewModelProvider;

    public CtsConsentFragmentComponentImpl(CtsConsentFragmentModule ctsConsentFragmentModuleParam,
        FeatureAuthCtsConsentDeps featureAuthCtsConsentDepsParam) {
      this.deps = featureAuthCtsConsentDepsParam;
      initialize(ctsConsentFragmentModuleParam, featureAuthCtsConsentDepsParam);
    }

    private void initialize(final CtsConsentFragmentModule ctsConsentFragmentModuleParam,
        final FeatureAuthCtsConsentDeps featureAuthCtsConsentDepsParam) {
      // The three suppliers are assigned to their fields as a side effect of building the argument
      // list. DoubleCheck caches the first view model the factory returns, so within one component
      // every injected fragment gets the same instance: injecting two fragments yields one
      // CtsConsentViewModel shared by both. The suppliers themselves cache nothing and query deps
      // whenever the factory runs, which behind DoubleCheck happens only on the first get().
      this.viewModelProvider = DoubleCheck.provider(CtsConsentFragmentModule_ViewModelFactory.create(ctsConsentFragmentModuleParam, this.userStateProvider = new UserStateProviderSupplier(featureAuthCtsConsentDepsParam), this.localeProvider = new LocaleProviderSupplier(featureAuthCtsConsentDepsParam), this.settingsApiProvider = new SettingsApiProviderSupplier(featureAuthCtsConsentDepsParam)));
    }

    @Override
    public void inject(CtsConsentFragment instance) {
      injectCtsConsentFragment(instance);
    }

    private CtsConsentFragment injectCtsConsentFragment(CtsConsentFragment instance) {
      // The three base fields are read from deps on every injection rather than through providers,
      // and checkNotNullFromComponent throws a NullPointerException if deps returns null for any
      // of them.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(this.deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(this.deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(this.deps.buildConfigProvider()));
      CtsConsentFragment_MembersInjector.injectViewModel(instance, this.viewModelProvider.get());
      return instance;
    }

    /**
     * Adapts one deps accessor into a Provider so it can feed the view model factory; each get()
     * calls the accessor again and rejects a null result, and the two suppliers below follow the
     * same pattern.
     */
    public static final class UserStateProviderSupplier implements Provider<UserStateProvider> {
      public final FeatureAuthCtsConsentDeps deps;

      public UserStateProviderSupplier(FeatureAuthCtsConsentDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
      }
    }

    public static final class LocaleProviderSupplier implements Provider<LocaleProvider> {
      public final FeatureAuthCtsConsentDeps deps;

      public LocaleProviderSupplier(FeatureAuthCtsConsentDeps deps) {
        this.deps = deps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.localeProvider());
      }
    }

    public static final class SettingsApiProviderSupplier implements Provider<SettingsApiProvider> {
      public final FeatureAuthCtsConsentDeps deps;

      public SettingsApiProviderSupplier(FeatureAuthCtsConsentDeps deps) {
        this.deps = deps;
      }

      @Override
      public SettingsApiProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.settingsApiProvider());
      }
    }
  }
}
