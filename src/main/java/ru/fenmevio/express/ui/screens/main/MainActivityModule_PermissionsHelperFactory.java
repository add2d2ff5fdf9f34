/*
 * Wraps MainActivityModule.permissionsHelper() so the component can treat it as a provider; each
 * get() calls the module again, and the component caches the result with DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final MainActivityModule module;

  public MainActivityModule_PermissionsHelperFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return permissionsHelper(module);
  }

  public static MainActivityModule_PermissionsHelperFactory create(MainActivityModule module) {
    return new MainActivityModule_PermissionsHelperFactory(module);
  }

  // A null from the module is turned into a NullPointerException here, so neither the activity nor
  // the call navigator ever receives a null helper.
  public static PermissionsHelper permissionsHelper(MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper());
  }
}
