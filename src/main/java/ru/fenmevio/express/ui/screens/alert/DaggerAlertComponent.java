/*
 * Assembles the alert screen's object graph. A Builder takes an AlertModule and a
 * FeatureAlertDeps, and build() returns AlertComponentImpl. The implementation turns eight
 * FeatureAlertDeps getters into Provider adapters, passes them to
 * AlertModule_ProvideAlertPresenterFactory and memoizes that factory with DoubleCheck. inject()
 * fills five base-class fields of AlertActivity straight from the deps and then the viewModel from
 * the memoized provider, so all activities injected by one component instance receive the same
 * AlertViewModel.
 */
package ru.fenmevio.express.ui.screens.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

@DaggerGenerated
public final class DaggerAlertComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds mutable state, and both parts are required. Calling a setter twice keeps the last
   * non-null value.
   */
  public static final class Builder {
    public AlertModule alertModule;

    public FeatureAlertDeps featureAlertDeps;

    public Builder() {
    }

    /**
     * Refuses null at once with NullPointerException, so a missing dependency is caught at the
     * call site rather than in build().
     */
    public Builder alertModule(AlertModule alertModule) {
      this.alertModule = Preconditions.checkNotNull(alertModule);
      return this;
    }

    public Builder featureAlertDeps(FeatureAlertDeps featureAlertDeps) {
      this.featureAlertDeps = Preconditions.checkNotNull(featureAlertDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
     * skipped. For instance, building with only alertModule set fails on the FeatureAlertDeps
     * check. Each build() call returns a new, independent component with its own view-model cache.
     */
    public AlertComponent build() {
      Preconditions.checkBuilderRequirement(alertModule, AlertModule.class);
      Preconditions.checkBuilderRequirement(featureAlertDeps, FeatureAlertDeps.class);
      return new AlertComponentImpl(alertModule, featureAlertDeps);
    }
  }

  public static final class AlertComponentImpl implements AlertComponent {
    /**
     * Retained for injectAlertActivity, while each Provider adapter keeps its own reference to the
     * same deps object.
     */
    public final FeatureAlertDeps featureAlertDeps;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<AlertInteractor> alertInteractorProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

    public Provider<RtsSettingsInteractor> rtsSettingsInteractorProvider;

    public Provider<AlertViewModel> alertViewModelProvider;

    public AlertComponentImpl(AlertModule alertModuleParam,
        FeatureAlertDeps featureAlertDepsParam) {
      this.featureAlertDeps = featureAlertDepsParam;
      initialize(alertModuleParam, featureAlertDepsParam);

    }

    /**
     * The eight adapters must be assigned before the factory line, because create copies the
     * current field values. Moving that line up would capture null providers and throw
     * NullPointerException on the first view-model request.
     */
    private void initialize(final AlertModule alertModuleParam,
        final FeatureAlertDeps featureAlertDepsParam) {
      this.userStateProvider = new UserStateProviderHolder(featureAlertDepsParam);
      this.alertInteractorProvider = new AlertInteractorProvider2(featureAlertDepsParam);
      this.clearUserInteractorProvider = new ClearUserInteractorProvider(featureAlertDepsParam);
      this.phoenixClientsManagerProvider = new PhoenixClientsManagerProvider(featureAlertDepsParam);
      this.preferencesHelperProvider = new PreferencesHelperProvider(featureAlertDepsParam);
      this.adAuthenticatorProvider = new AdAuthenticatorProvider(featureAlertDepsParam);
      this.ctsSettingsInteractorProvider = new CtsSettingsInteractorProvider(featureAlertDepsParam);
      this.rtsSettingsInteractorProvider = new RtsSettingsInteractorProvider(featureAlertDepsParam);
      // DoubleCheck keeps the first successful result for the life of this component, so the eight
      // deps getters and the module method run once. If construction throws, nothing is stored and
      // the next get() retries.
      this.alertViewModelProvider = DoubleCheck.provider(AlertModule_ProvideAlertPresenterFactory.create(alertModuleParam, userStateProvider, alertInteractorProvider, clearUserInteractorProvider, phoenixClientsManagerProvider, preferencesHelperProvider, adAuthenticatorProvider, ctsSettingsInteractorProvider, rtsSettingsInteractorProvider));
    }

    /**
     * The five base-class values bypass the providers. Each call queries the deps anew and fails
     * with NullPointerException if a getter returns null. They are written before viewModel, in
     * the same order as AlertActivity_MembersInjector.injectMembers.
     */
    private AlertActivity injectAlertActivity(AlertActivity instance) {
      BaseMviActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAlertDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureAlertDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAlertDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAlertDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureAlertDeps.themeManager()));
      AlertActivity_MembersInjector.injectViewModel(instance, alertViewModelProvider.get());
      return instance;
    }

    /**
     * Injects in place into the passed activity, so calling it twice on one activity overwrites
     * the fields, with the view model unchanged.
     */
    @Override
    public void inject(AlertActivity activity) {
      injectAlertActivity(activity);
    }

    /**
     * Forwards get() to a single deps getter and null-checks the result on every call without
     * caching it. The seven adapters below follow the same pattern, each bound to its own getter.
     */
    public static final class UserStateProviderHolder implements Provider<UserStateProvider> {
      public final FeatureAlertDeps featureAlertDeps;

      public UserStateProviderHolder(FeatureAlertDeps featureAlertDeps) {
        this.featureAlertDeps = featureAlertDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAlertDeps.userStateProvider());
      }
    }

    /**
     * Forwards to alertInteractor(). The component stores this adapter in alertInteractorProvider
     * and passes it as the second provider argument of the factory.
     */
    public static final class AlertInteractorProvider2 implements Provider<AlertInteractor> {
      public final FeatureAlertDeps featureAlertDeps;

      public AlertInteractorProvider2(FeatureAlertDeps featureAlertDeps) {
        this.featureAlertDeps = featureAlertDeps;
      }

      @Override
      public AlertInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAlertDeps.alertInteractor());
      }
    }

    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final FeatureAlertDeps featureAlertDeps;

      public ClearUserInteractorProvider(FeatureAlertDeps featureAlertDeps) {
        this.featureAlertDeps = featureAlertDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAlertDeps.clearUserInteractor());
      }
    }

    /**
     * Calls phoenixClientsManager() on every get(). Because of the DoubleCheck wrapper, that only
     * happens while the view model is first being built.
     */
    public static final class PhoenixClientsManagerProvider implements Provider<PhoenixClientsManager> {
      public final FeatureAlertDeps featureAlertDeps;

      public PhoenixClientsManagerProvider(FeatureAlertDeps featureAlertDeps) {
        this.featureAlertDeps = featureAlertDeps;
      }

      @Override
      public PhoenixClientsManager get() {
        return Preconditions.checkNotNullFromComponent(featureAlertDeps.phoenixClientsManager());
      }
    }

    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final FeatureAlertDeps featureAlertDeps;

      public PreferencesHelperProvider(FeatureAlertDeps featureAlertDeps) {
        this.featureAlertDeps = featureAlertDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(featureAlertDeps.preferencesHelper());
      }
    }

    public static final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
      public final FeatureAlertDeps featureAlertDeps;

      public AdAuthenticatorProvider(FeatureAlertDeps featureAlertDeps) {
        this.featureAlertDeps = featureAlertDeps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(featureAlertDeps.adAuthenticator());
      }
    }

    public static final class CtsSettingsInteractorProvider implements Provider<CtsSettingsInteractor> {
      public final FeatureAlertDeps featureAlertDeps;

      public CtsSettingsInteractorProvider(FeatureAlertDeps featureAlertDeps) {
        this.featureAlertDeps = featureAlertDeps;
      }

      @Override
      public CtsSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAlertDeps.ctsSettingsInteractor());
      }
    }

    /**
     * Forwards to rtsSettingsInteractor(). In initialize it fills the last provider argument of
     * the factory, so reordering it there would not compile against the factory's parameter types.
     */
    public static final class RtsSettingsInteractorProvider implements Provider<RtsSettingsInteractor> {
      public final FeatureAlertDeps featureAlertDeps;

      public RtsSettingsInteractorProvider(FeatureAlertDeps featureAlertDeps) {
        this.featureAlertDeps = featureAlertDeps;
      }

      @Override
      public RtsSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAlertDeps.rtsSettingsInteractor());
      }
    }
  }
}
