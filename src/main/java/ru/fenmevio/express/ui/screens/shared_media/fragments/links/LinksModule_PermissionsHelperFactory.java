/*
 * Supplies a PermissionsHelper by calling LinksModule's permissionsHelper method on every get.
 * This factory does no caching, since the links component caches the result, and a null from the
 * module raises a NullPointerException.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.links;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class LinksModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final LinksModule module;

  public LinksModule_PermissionsHelperFactory(LinksModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return permissionsHelper(module);
  }

  public static LinksModule_PermissionsHelperFactory create(LinksModule module) {
    return new LinksModule_PermissionsHelperFactory(module);
  }

  /**
   * The static form lets a caller build the helper from a module without creating a factory.
   */
  public static PermissionsHelper permissionsHelper(LinksModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper());
  }
}
