/*
 * Supplies a PhonebookV4Synchronizer to the dependency graph. get() pulls eight collaborators from
 * their providers and hands them, with the InteractorsModule instance, to that module's
 * providePhonebookV4Synchronizer method. The constructor and create only store the providers, so
 * nothing is resolved until get() runs. get() resolves the providers in the order listed and
 * passes the results to the static providePhonebookV4Synchronizer, which calls the module and
 * rejects a null result. This class does not enforce the singleton scope recorded on it: every
 * get() reaches the module method again, so any caching must come from whatever wraps this
 * factory.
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
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.interactors.phonebook.PhonebookDiffInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.phonebook_v4.ProceedPhonebookStageInteractor;
import ru.fenmevio.express.domain.managers.PhonebookSyncManager;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;

/**
 * The empty QualifierMetadata records that the binding carries no qualifier, so it is keyed by the
 * PhonebookV4Synchronizer type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePhonebookV4SynchronizerFactory implements Factory<PhonebookV4Synchronizer> {
  /**
   * Held because the provides method is an instance method of InteractorsModule, and get() passes
   * this same module object every time.
   */
  public final InteractorsModule module;

  /**
   * Each provider field is stored as given and only dereferenced inside get(). A null provider is
   * not rejected here and would fail with a NullPointerException on the first get().
   */
  public final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<PhonebookDiffInteractor> phonebookDiffInteractorProvider;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<ProceedPhonebookStageInteractor> proceedPhonebookStageInteractorProvider;

  public final Provider<PhonebookSyncManager> phonebookSyncManagerProvider;

  public final Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider;

  public InteractorsModule_ProvidePhonebookV4SynchronizerFactory(InteractorsModule module,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PhonebookDiffInteractor> phonebookDiffInteractorProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<ProceedPhonebookStageInteractor> proceedPhonebookStageInteractorProvider,
      Provider<PhonebookSyncManager> phonebookSyncManagerProvider,
      Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider) {
    this.module = module;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.phonebookDiffInteractorProvider = phonebookDiffInteractorProvider;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.proceedPhonebookStageInteractorProvider = proceedPhonebookStageInteractorProvider;
    this.phonebookSyncManagerProvider = phonebookSyncManagerProvider;
    this.phonebookProgressEventBusProvider = phonebookProgressEventBusProvider;
  }

  /**
   * Java evaluates the arguments left to right, so phoneNumberUtils is resolved first and
   * phonebookProgressEventBus last. If one provider throws, the later ones are never asked and the
   * module method is not reached.
   */
  @Override
  public PhonebookV4Synchronizer get() {
    return providePhonebookV4Synchronizer(module, phoneNumberUtilsProvider.get(), preferencesHelperProvider.get(), phonebookDiffInteractorProvider.get(), phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), proceedPhonebookStageInteractorProvider.get(), phonebookSyncManagerProvider.get(), phonebookProgressEventBusProvider.get());
  }

  /**
   * Static entry for wiring code that already has the module and eight providers. It does no more
   * than the constructor, so building the factory is cheap and triggers no dependency.
   */
  public static InteractorsModule_ProvidePhonebookV4SynchronizerFactory create(
      InteractorsModule module, Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PhonebookDiffInteractor> phonebookDiffInteractorProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<ProceedPhonebookStageInteractor> proceedPhonebookStageInteractorProvider,
      Provider<PhonebookSyncManager> phonebookSyncManagerProvider,
      Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider) {
    return new InteractorsModule_ProvidePhonebookV4SynchronizerFactory(module, phoneNumberUtilsProvider, preferencesHelperProvider, phonebookDiffInteractorProvider, phoneEntriesDaoProvider, contactsDaoProvider, proceedPhonebookStageInteractorProvider, phonebookSyncManagerProvider, phonebookProgressEventBusProvider);
  }

  /**
   * Usable directly when the instances are already in hand. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so callers of get() never receive
   * null.
   */
  public static PhonebookV4Synchronizer providePhonebookV4Synchronizer(InteractorsModule module,
      PhoneNumberUtils phoneNumberUtils, PreferencesHelper preferencesHelper,
      PhonebookDiffInteractor phonebookDiffInteractor, PhoneEntriesDao phoneEntriesDao,
      ContactsDao contactsDao,
      ProceedPhonebookStageInteractor proceedPhonebookStageInteractor,
      PhonebookSyncManager phonebookSyncManager,
      PhonebookProgressEventBus phonebookProgressEventBus) {
    return Preconditions.checkNotNullFromProvides(module.providePhonebookV4Synchronizer(phoneNumberUtils, preferencesHelper, phonebookDiffInteractor, phoneEntriesDao, contactsDao, proceedPhonebookStageInteractor, phonebookSyncManager, phonebookProgressEventBus));
  }
}
