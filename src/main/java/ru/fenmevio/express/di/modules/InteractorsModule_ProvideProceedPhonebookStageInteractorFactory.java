/*
 * Creates a ProceedPhonebookStageInteractor for Dagger from seven collaborators: a
 * PreferencesHelper, two DAOs (PhoneEntriesDao and ContactsDao) and four phonebook_v4 interactors.
 * Each get() call asks all seven Providers for a value, in constructor order, and forwards them
 * with the stored InteractorsModule to provideProceedPhonebookStageInteractor, whose result must
 * be non-null. The factory holds only Provider references and the module. The lifetime of the
 * dependencies and of the produced interactor therefore depends on the Provider implementations
 * and on whatever wraps this factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.ProceedPhonebookStageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor;

/**
 * The scope metadata marks the binding as Singleton for the component, but the class itself has no
 * caching field.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideProceedPhonebookStageInteractorFactory implements Factory<ProceedPhonebookStageInteractor> {
  public final InteractorsModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  /**
   * Like the other inputs, the four interactor Providers below are asked for a value on every
   * get(). If a Provider throws while building its interactor, creation of the
   * ProceedPhonebookStageInteractor is aborted.
   */
  public final Provider<SyncEncryptedEntriesInteractor> syncEncryptedEntriesInteractorProvider;

  public final Provider<SyncUserContactInteractor> syncUserContactInteractorProvider;

  public final Provider<DeleteUserContactsInteractor> deleteUserContactsInteractorProvider;

  public final Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider;

  /**
   * The same positional order is repeated in create(), get() and the static provide method. Each
   * Provider has a distinct generic type, so passing two of them in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public InteractorsModule_ProvideProceedPhonebookStageInteractorFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<SyncEncryptedEntriesInteractor> syncEncryptedEntriesInteractorProvider,
      Provider<SyncUserContactInteractor> syncUserContactInteractorProvider,
      Provider<DeleteUserContactsInteractor> deleteUserContactsInteractorProvider,
      Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.syncEncryptedEntriesInteractorProvider = syncEncryptedEntriesInteractorProvider;
    this.syncUserContactInteractorProvider = syncUserContactInteractorProvider;
    this.deleteUserContactsInteractorProvider = deleteUserContactsInteractorProvider;
    this.getForeignPhonebookInteractorProvider = getForeignPhonebookInteractorProvider;
  }

  @Override
  public ProceedPhonebookStageInteractor get() {
    // preferencesHelperProvider.get() runs first and getForeignPhonebookInteractorProvider.get()
    // runs seventh. The module method runs only after all seven calls have returned.
    return provideProceedPhonebookStageInteractor(module, preferencesHelperProvider.get(), phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), syncEncryptedEntriesInteractorProvider.get(), syncUserContactInteractorProvider.get(), deleteUserContactsInteractorProvider.get(), getForeignPhonebookInteractorProvider.get());
  }

  public static InteractorsModule_ProvideProceedPhonebookStageInteractorFactory create(
      InteractorsModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<SyncEncryptedEntriesInteractor> syncEncryptedEntriesInteractorProvider,
      Provider<SyncUserContactInteractor> syncUserContactInteractorProvider,
      Provider<DeleteUserContactsInteractor> deleteUserContactsInteractorProvider,
      Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider) {
    return new InteractorsModule_ProvideProceedPhonebookStageInteractorFactory(module, preferencesHelperProvider, phoneEntriesDaoProvider, contactsDaoProvider, syncEncryptedEntriesInteractorProvider, syncUserContactInteractorProvider, deleteUserContactsInteractorProvider, getForeignPhonebookInteractorProvider);
  }

  /**
   * Lets callers build the interactor from ready instances. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so callers never receive null.
   */
  public static ProceedPhonebookStageInteractor provideProceedPhonebookStageInteractor(
      InteractorsModule instance, PreferencesHelper preferencesHelper, PhoneEntriesDao phoneEntriesDao,
      ContactsDao contactsDao,
      SyncEncryptedEntriesInteractor syncEncryptedEntriesInteractor,
      SyncUserContactInteractor syncUserContactInteractor,
      DeleteUserContactsInteractor deleteUserContactsInteractor,
      GetForeignPhonebookInteractor getForeignPhonebookInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideProceedPhonebookStageInteractor(preferencesHelper, phoneEntriesDao, contactsDao, syncEncryptedEntriesInteractor, syncUserContactInteractor, deleteUserContactsInteractor, getForeignPhonebookInteractor));
  }
}
