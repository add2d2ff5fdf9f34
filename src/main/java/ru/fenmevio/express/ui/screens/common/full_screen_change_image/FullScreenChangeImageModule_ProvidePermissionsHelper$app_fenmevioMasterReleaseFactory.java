/*
 * Supplies the permissions helper by calling a no-argument module method; the factory holds only
 * the module and caches nothing.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image;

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
    "KotlinInternalInJava"
})
public final class FullScreenChangeImageModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  public final FullScreenChangeImageModule module;

  public FullScreenChangeImageModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(
      FullScreenChangeImageModule module) {
    this.module = module;
  }

  // Calls the module again on every get(); the component wraps this factory in DoubleCheck to keep
  // a single helper.
  @Override
  public PermissionsHelper get() {
    return providePermissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static FullScreenChangeImageModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory create(
      FullScreenChangeImageModule module) {
    return new FullScreenChangeImageModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  public static PermissionsHelper providePermissionsHelper$app_fenmevioMasterRelease(
      FullScreenChangeImageModule instance) {
    // A null from the module method becomes a NullPointerException here instead of a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper$app_fenmevioMasterRelease());
  }
}
