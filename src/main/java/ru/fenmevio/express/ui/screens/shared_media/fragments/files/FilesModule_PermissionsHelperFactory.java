/*
 * Supplies the PermissionsHelper for the files page. Every get() calls
 * FilesModule.permissionsHelper() again and throws a NullPointerException if that returns null.
 * The scope metadata records the fragment scope; the caching itself comes from the files component
 * wrapping this factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FilesModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final FilesModule module;

  public FilesModule_PermissionsHelperFactory(FilesModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return permissionsHelper(module);
  }

  public static FilesModule_PermissionsHelperFactory create(FilesModule module) {
    return new FilesModule_PermissionsHelperFactory(module);
  }

  public static PermissionsHelper permissionsHelper(FilesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper());
  }
}
