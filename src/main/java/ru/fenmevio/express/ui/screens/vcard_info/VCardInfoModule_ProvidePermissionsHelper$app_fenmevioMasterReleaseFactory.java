/*
 * Supplies a PermissionsHelper by calling VCardInfoModule's provide method on every get(). It
 * caches nothing itself, needs only the module and no other providers, and throws a
 * NullPointerException if the module returns null.
 */
package ru.fenmevio.express.ui.screens.vcard_info;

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
public final class VCardInfoModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  public final VCardInfoModule module;

  public VCardInfoModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(
      VCardInfoModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return providePermissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static VCardInfoModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory create(
      VCardInfoModule module) {
    return new VCardInfoModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  // Used by get() and by any caller that holds a module but no factory. A null result from the
  // module becomes a NullPointerException.
  public static PermissionsHelper providePermissionsHelper$app_fenmevioMasterRelease(
      VCardInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper$app_fenmevioMasterRelease());
  }
}
