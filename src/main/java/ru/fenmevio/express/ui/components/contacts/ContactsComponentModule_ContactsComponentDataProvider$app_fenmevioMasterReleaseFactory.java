/*
 * Supplies a ContactsComponentDataProvider by calling a no-argument method on the held
 * ContactsComponentModule; no other dependency is involved.
 */
package ru.fenmevio.express.ui.components.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
public final class ContactsComponentModule_ContactsComponentDataProvider$app_fenmevioMasterReleaseFactory implements Factory<ContactsComponentDataProvider> {
  public final ContactsComponentModule module;

  public ContactsComponentModule_ContactsComponentDataProvider$app_fenmevioMasterReleaseFactory(
      ContactsComponentModule module) {
    this.module = module;
  }

  @Override
  public ContactsComponentDataProvider get() {
    // Asks the module again on each call; nothing is cached in this factory.
    return contactsComponentDataProvider$app_fenmevioMasterRelease(module);
  }

  public static ContactsComponentModule_ContactsComponentDataProvider$app_fenmevioMasterReleaseFactory create(
      ContactsComponentModule module) {
    return new ContactsComponentModule_ContactsComponentDataProvider$app_fenmevioMasterReleaseFactory(module);
  }

  public static ContactsComponentDataProvider contactsComponentDataProvider$app_fenmevioMasterRelease(
      ContactsComponentModule instance) {
    // A null from the module method becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.contactsComponentDataProvider$app_fenmevioMasterRelease());
  }
}
