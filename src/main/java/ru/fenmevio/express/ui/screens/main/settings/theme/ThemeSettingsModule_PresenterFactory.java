/*
 * Produces a ThemeSettingsPresenter by passing a SettingsInteractor to the module's presenter
 * method. get() resolves the interactor and builds a new presenter on every call, so caching is
 * left to the caller; the theme settings component wraps this factory in DoubleCheck for that.
 */
package ru.fenmevio.express.ui.screens.main.settings.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ThemeSettingsModule_PresenterFactory implements Factory<ThemeSettingsPresenter> {
  private final ThemeSettingsModule module;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public ThemeSettingsModule_PresenterFactory(ThemeSettingsModule module,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public ThemeSettingsPresenter get() {
    return presenter(module, settingsInteractorProvider.get());
  }

  public static ThemeSettingsModule_PresenterFactory create(ThemeSettingsModule module,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new ThemeSettingsModule_PresenterFactory(module, settingsInteractorProvider);
  }

  public static ThemeSettingsPresenter presenter(ThemeSettingsModule instance,
      SettingsInteractor settingsInteractor) {
    // A null from the module's presenter method becomes a NullPointerException here instead of
    // reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.presenter(settingsInteractor));
  }
}
