/*
 * Builds the dependency graph for the theme settings screen and fills a ThemeSettingsFragment's
 * fields from it. A Builder collects a ThemeSettingsModule and a FeatureThemeSettingsDeps, both
 * required, and build() hands them to ThemeSettingsComponentImpl, which wires its provider chain
 * once in the constructor. On each inject the theme manager is read again from the deps, while the
 * presenter comes from a cached provider, so one component instance yields one presenter.
 */
package ru.fenmevio.express.ui.screens.main.settings.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;

@DaggerGenerated
public final class DaggerThemeSettingsComponent {
  public static Builder builder() {
    return new Builder();
  }

  private static final class ThemeSettingsComponentImpl implements ThemeSettingsComponent {
    private Provider<SettingsInteractor> settingsInteractorProvider;

    private Provider<ThemeSettingsPresenter> presenterProvider;

    private final FeatureThemeSettingsDeps deps;

    private ThemeSettingsComponentImpl(ThemeSettingsModule themeSettingsModuleParam,
        FeatureThemeSettingsDeps featureThemeSettingsDepsParam) {

      this.deps = featureThemeSettingsDepsParam;
      initialize(themeSettingsModuleParam, featureThemeSettingsDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ThemeSettingsModule themeSettingsModuleParam,
        final FeatureThemeSettingsDeps featureThemeSettingsDepsParam) {
      this.settingsInteractorProvider = new SettingsInteractorProvider(featureThemeSettingsDepsParam);
      // DoubleCheck caches the first presenter built, so the interactor provider is queried at
      // most once per component even if inject runs many times.
      this.presenterProvider =
          DoubleCheck.provider(ThemeSettingsModule_PresenterFactory.create(themeSettingsModuleParam, settingsInteractorProvider));
    }

    @Override
    public void inject(ThemeSettingsFragment themeSettingsFragment) {
      injectThemeSettingsFragment(themeSettingsFragment);
    }

    private ThemeSettingsFragment injectThemeSettingsFragment(ThemeSettingsFragment instance) {
      // Not cached: deps.themeManager() is called on every injection, and a null result throws
      // NullPointerException before the presenter is touched.
      ThemeSettingsFragment_MembersInjector.injectThemeManager(instance,
          Preconditions.checkNotNullFromComponent(deps.themeManager()));
      // The first call here builds the presenter through the module, and later injections reuse
      // that same object.
      ThemeSettingsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Defers reading the interactor from deps until the presenter factory asks for it, which
     * happens on the first injection rather than at build time.
     */
    private static final class SettingsInteractorProvider implements Provider<SettingsInteractor> {
      private final FeatureThemeSettingsDeps deps;

      SettingsInteractorProvider(FeatureThemeSettingsDeps deps) {
        this.deps = deps;
      }

      @Override
      public SettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.settingsInteractor());
      }
    }
  }

  public static final class Builder {
    private ThemeSettingsModule themeSettingsModule;

    private FeatureThemeSettingsDeps featureThemeSettingsDeps;

    private Builder() {
    }

    public Builder themeSettingsModule(ThemeSettingsModule themeSettingsModule) {
      this.themeSettingsModule = Preconditions.checkNotNull(themeSettingsModule);
      return this;
    }

    /**
     * Sets the component dependencies.
     *
     * @return the builder for chaining.
     */
    public Builder featureThemeSettingsDeps(FeatureThemeSettingsDeps featureThemeSettingsDeps) {
      this.featureThemeSettingsDeps = Preconditions.checkNotNull(featureThemeSettingsDeps);
      return this;
    }

    public ThemeSettingsComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called; the
      // setters already reject null, so both constructor arguments are non-null.
      Preconditions.checkBuilderRequirement(themeSettingsModule, ThemeSettingsModule.class);
      Preconditions.checkBuilderRequirement(featureThemeSettingsDeps, FeatureThemeSettingsDeps.class);
      return new ThemeSettingsComponentImpl(themeSettingsModule, featureThemeSettingsDeps);
    }
  }
}
