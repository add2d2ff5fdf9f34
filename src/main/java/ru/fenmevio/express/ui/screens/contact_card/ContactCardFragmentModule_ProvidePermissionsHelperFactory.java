/*
 * Supplies a PermissionsHelper by delegating to ContactCardFragmentModule, with no other
 * dependencies. Each get() asks the module again and rejects a null result.
 */
package ru.fenmevio.express.ui.screens.contact_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ContactCardFragmentModule_ProvidePermissionsHelperFactory implements Factory<PermissionsHelper> {
  public final ContactCardFragmentModule module;

  public ContactCardFragmentModule_ProvidePermissionsHelperFactory(ContactCardFragmentModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // No caching here, so one instance per get() holds only if the module method or an outer scope
    // wrapper ensures it.
    return providePermissionsHelper(module);
  }

  public static ContactCardFragmentModule_ProvidePermissionsHelperFactory create(
      ContactCardFragmentModule module) {
    return new ContactCardFragmentModule_ProvidePermissionsHelperFactory(module);
  }

  public static PermissionsHelper providePermissionsHelper(ContactCardFragmentModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsHelper());
  }
}
