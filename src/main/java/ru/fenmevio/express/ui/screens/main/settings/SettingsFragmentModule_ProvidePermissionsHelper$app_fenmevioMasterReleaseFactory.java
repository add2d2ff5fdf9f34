/*
 * Supplies a PermissionsHelper by calling SettingsFragmentModule's
 * providePermissionsHelper$app_fenmevioMasterRelease, which takes no dependencies. The factory
 * stores only the module, and each get() asks the module again.
 */
package ru.fenmevio.express.ui.screens.main.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  public final SettingsFragmentModule module;

  public SettingsFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(
      SettingsFragmentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // Nothing is cached here, so every call reaches the module. A null module fails with
    // NullPointerException at this point, not at construction.
    return providePermissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static SettingsFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory create(
      SettingsFragmentModule module) {
    return new SettingsFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  public static PermissionsHelper providePermissionsHelper$app_fenmevioMasterRelease(
      SettingsFragmentModule instance) {
    // A null return from the module becomes a NullPointerException, so callers never receive a
    // null PermissionsHelper.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper$app_fenmevioMasterRelease());
  }
}
