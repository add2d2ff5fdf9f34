/*
 * Builds the dependency graph for the call media settings view and fills a
 * CallMediaSettingsFragment's fields. The Builder needs both a CallMediaSettingsModule and a
 * FeatureCallMediaSettingsDeps before build succeeds. The component memoizes the view model made
 * by the module. On each inject it copies the three base fragment fields from the deps object and
 * then sets that single view model.
 */
package ru.fenmevio.express.ui.views.media_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCallMediaSettingsComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once; calling it again replaces the earlier value.
  public static final class Builder {
    public CallMediaSettingsModule callMediaSettingsModule;

    public FeatureCallMediaSettingsDeps featureCallMediaSettingsDeps;

    public Builder() {
    }

    public Builder callMediaSettingsModule(CallMediaSettingsModule callMediaSettingsModule) {
      this.callMediaSettingsModule = Preconditions.checkNotNull(callMediaSettingsModule);
      return this;
    }

    public Builder featureCallMediaSettingsDeps(FeatureCallMediaSettingsDeps featureCallMediaSettingsDeps) {
      this.featureCallMediaSettingsDeps = Preconditions.checkNotNull(featureCallMediaSettingsDeps);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the class if either input was never supplied.
     */
    public CallMediaSettingsComponent build() {
      Preconditions.checkBuilderRequirement(callMediaSettingsModule, CallMediaSettingsModule.class);
      Preconditions.checkBuilderRequirement(featureCallMediaSettingsDeps, FeatureCallMediaSettingsDeps.class);
      return new CallMediaSettingsComponentImpl(callMediaSettingsModule, featureCallMediaSettingsDeps);
    }
  }

  public static final class CallMediaSettingsComponentImpl implements CallMediaSettingsComponent {
    /**
     * Kept because every inject call reads the base fragment fields from it, while the view model
     * provider needs only the module.
     */
    public final FeatureCallMediaSettingsDeps featureCallMediaSettingsDeps;

    public Provider<CallMediaViewModel> provideCallMediaViewModel$app_fenmevioMasterReleaseProvider;

    public CallMediaSettingsComponentImpl(CallMediaSettingsModule callMediaSettingsModuleParam,
        FeatureCallMediaSettingsDeps featureCallMediaSettingsDepsParam) {
      this.featureCallMediaSettingsDeps = featureCallMediaSettingsDepsParam;
      initialize(callMediaSettingsModuleParam, featureCallMediaSettingsDepsParam);
    }

    private void initialize(final CallMediaSettingsModule callMediaSettingsModuleParam,
        final FeatureCallMediaSettingsDeps featureCallMediaSettingsDepsParam) {
      // DoubleCheck makes the first get call the module and every later get on this component
      // return that same view model, so several fragments injected by one component share it.
      this.provideCallMediaViewModel$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(CallMediaSettingsModule_ProvideCallMediaViewModel$app_fenmevioMasterReleaseFactory.create(callMediaSettingsModuleParam));
    }

    @Override
    public void inject(CallMediaSettingsFragment callMediaSettingsFragment) {
      injectCallMediaSettingsFragment(callMediaSettingsFragment);
    }

    private CallMediaSettingsFragment injectCallMediaSettingsFragment(
        CallMediaSettingsFragment instance) {
      // Null from any deps accessor becomes a NullPointerException before the field is set; the
      // view model is assigned only after the three base fields.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureCallMediaSettingsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureCallMediaSettingsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureCallMediaSettingsDeps.buildConfigProvider()));
      CallMediaSettingsFragment_MembersInjector.injectViewModel(instance, provideCallMediaViewModel$app_fenmevioMasterReleaseProvider.get());
      return instance;
    }
  }
}
