/*
 * Supplies the screen's PermissionsHelper by calling SmartAppModule.permissionsHelper() with no
 * other inputs. Each get() calls the module again, and the component wraps this factory in
 * DoubleCheck so that one helper is reused per component.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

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
public final class SmartAppModule_PermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final SmartAppModule module;

  public SmartAppModule_PermissionsHelperFactory(SmartAppModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return permissionsHelper(module);
  }

  public static SmartAppModule_PermissionsHelperFactory create(SmartAppModule module) {
    return new SmartAppModule_PermissionsHelperFactory(module);
  }

  // A null from the module becomes a NullPointerException here rather than reaching the fragment's
  // field.
  public static PermissionsHelper permissionsHelper(SmartAppModule module) {
    return Preconditions.checkNotNullFromProvides(module.permissionsHelper());
  }
}
