/*
 * Supplies a PermissionsHelper by calling FullScreenImageModule.permissionHelper() and throws a
 * NullPointerException if the module returns null. It caches nothing, so each get() asks the
 * module again.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenImageModule_PermissionHelperFactory implements Factory<PermissionsHelper> {
  private final FullScreenImageModule module;

  public FullScreenImageModule_PermissionHelperFactory(FullScreenImageModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return permissionHelper(module);
  }

  public static FullScreenImageModule_PermissionHelperFactory create(FullScreenImageModule module) {
    return new FullScreenImageModule_PermissionHelperFactory(module);
  }

  // Static form that the instance get() delegates to; it can be called with any module.
  public static PermissionsHelper permissionHelper(FullScreenImageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.permissionHelper());
  }
}
