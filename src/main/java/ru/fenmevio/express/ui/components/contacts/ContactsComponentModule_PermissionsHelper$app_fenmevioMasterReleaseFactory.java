/*
 * Supplies a PermissionsHelper by calling a no-argument method on the held
 * ContactsComponentModule. The same type is consumed by the fragment's members injector and by the
 * call plate factory.
 */
package ru.fenmevio.express.ui.components.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
public final class ContactsComponentModule_PermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  public final ContactsComponentModule module;

  public ContactsComponentModule_PermissionsHelper$app_fenmevioMasterReleaseFactory(
      ContactsComponentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // Each call asks the module again; this factory keeps no instance.
    return permissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static ContactsComponentModule_PermissionsHelper$app_fenmevioMasterReleaseFactory create(
      ContactsComponentModule module) {
    return new ContactsComponentModule_PermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  public static PermissionsHelper permissionsHelper$app_fenmevioMasterRelease(
      ContactsComponentModule instance) {
    // A null from the module is turned into a NullPointerException instead of reaching the
    // fragment or the call plate.
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper$app_fenmevioMasterRelease());
  }
}
