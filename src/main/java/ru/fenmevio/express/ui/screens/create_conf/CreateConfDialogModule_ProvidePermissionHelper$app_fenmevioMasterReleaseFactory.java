/*
 * Supplies a PermissionsHelper by calling the module's
 * providePermissionHelper$app_fenmevioMasterRelease method on each get(), with no other inputs.
 * DaggerCreateConfDialogComponent wraps this factory in DoubleCheck, so each component hands out a
 * single shared helper.
 */
package ru.fenmevio.express.ui.screens.create_conf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateConfDialogModule_ProvidePermissionHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  public final CreateConfDialogModule module;

  public CreateConfDialogModule_ProvidePermissionHelper$app_fenmevioMasterReleaseFactory(
      CreateConfDialogModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // Nothing is cached here; every call reaches the module again.
    return providePermissionHelper$app_fenmevioMasterRelease(module);
  }

  public static CreateConfDialogModule_ProvidePermissionHelper$app_fenmevioMasterReleaseFactory create(
      CreateConfDialogModule module) {
    return new CreateConfDialogModule_ProvidePermissionHelper$app_fenmevioMasterReleaseFactory(module);
  }

  public static PermissionsHelper providePermissionHelper$app_fenmevioMasterRelease(
      CreateConfDialogModule instance) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionHelper$app_fenmevioMasterRelease());
  }
}
