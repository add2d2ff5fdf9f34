/*
 * Produces a ContactsViewModel by passing a ConnectionInteractor, read from its provider on each
 * get, to the module's contactsViewModel$app_fenmevioMasterRelease method. create builds the
 * factory for a component, and the static helper calls the module directly. The factory caches
 * nothing; the component wraps it to keep one view model per scope.
 */
package ru.fenmevio.express.ui.screens.main.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ContactsModule_ContactsViewModel$app_fenmevioMasterReleaseFactory implements Factory<ContactsViewModel> {
  public final ContactsModule module;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public ContactsModule_ContactsViewModel$app_fenmevioMasterReleaseFactory(
      ContactsModule module, Provider<ConnectionInteractor> connectionInteractorProvider) {
    this.module = module;
    this.connectionInteractorProvider = connectionInteractorProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Without a wrapper, every get call asks for the interactor again and builds a separate
    // ContactsViewModel.
    return contactsViewModel$app_fenmevioMasterRelease(module, connectionInteractorProvider.get());
  }

  public static ContactsModule_ContactsViewModel$app_fenmevioMasterReleaseFactory create(
      ContactsModule module, Provider<ConnectionInteractor> connectionInteractorProvider) {
    return new ContactsModule_ContactsViewModel$app_fenmevioMasterReleaseFactory(module, connectionInteractorProvider);
  }

  public static ContactsViewModel contactsViewModel$app_fenmevioMasterRelease(
      ContactsModule instance, ConnectionInteractor connectionInteractor) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here instead of letting null reach the fragment.
    return Preconditions.checkNotNullFromProvides(instance.contactsViewModel$app_fenmevioMasterRelease(connectionInteractor));
  }
}
