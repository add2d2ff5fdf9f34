/*
 * Supplies a PermissionsHelper by calling the module's permissionsHelper method and throws
 * NullPointerException if that returns null. It takes no other dependencies and does not cache, so
 * each get() asks the module again; DaggerFilesComponentComponent wraps it in DoubleCheck to reuse
 * one helper.
 */
package ru.fenmevio.express.ui.screens.files_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilesComponentModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final FilesComponentModule module;

  public FilesComponentModule_PermissionsHelperFactory(FilesComponentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // Delegates to the static method, which can also be called without creating a factory.
    return permissionsHelper(module);
  }

  public static FilesComponentModule_PermissionsHelperFactory create(FilesComponentModule module) {
    return new FilesComponentModule_PermissionsHelperFactory(module);
  }

  public static PermissionsHelper permissionsHelper(FilesComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper());
  }
}
