/*
 * Assigns the theme manager and presenter fields of a ThemeSettingsFragment. injectMembers
 * resolves both values from two stored providers, while the static inject methods take values a
 * caller already resolved, as the theme settings component does. The static setters write the
 * fields directly, so those fields must stay visible to this package.
 */
package ru.fenmevio.express.ui.screens.main.settings.theme;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.domain.ThemeManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeSettingsFragment_MembersInjector implements MembersInjector<ThemeSettingsFragment> {
  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<ThemeSettingsPresenter> presenterProvider;

  public ThemeSettingsFragment_MembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<ThemeSettingsPresenter> presenterProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThemeSettingsFragment> create(
      Provider<ThemeManager> themeManagerProvider, Provider<ThemeSettingsPresenter> presenterProvider) {
    return new ThemeSettingsFragment_MembersInjector(themeManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ThemeSettingsFragment instance) {
    // Each call pulls from both providers again, theme manager first; whether the same objects
    // come back depends on the providers passed to create.
    injectThemeManager(instance, themeManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the fragment field this method writes; no null check is made here, so
  // callers must validate the value first, as the component does with checkNotNullFromComponent.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.theme.ThemeSettingsFragment.themeManager")
  public static void injectThemeManager(ThemeSettingsFragment instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.settings.theme.ThemeSettingsFragment.presenter")
  public static void injectPresenter(ThemeSettingsFragment instance,
      ThemeSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
