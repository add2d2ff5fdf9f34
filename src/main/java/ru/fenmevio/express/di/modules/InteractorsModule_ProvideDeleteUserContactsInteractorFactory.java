/*
 * Builds a DeleteUserContactsInteractor from six dependencies. These are the phone-entries,
 * contacts and user-profiles DAOs, the phonebook provider, the phonebook sync manager and the
 * phonebook progress event bus. The factory stores a provider for each of them along with the
 * InteractorsModule. A call to get resolves the six providers in order and hands the values to the
 * static provideDeleteUserContactsInteractor, which calls the module and refuses a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain.managers.PhonebookSyncManager;

/**
 * The scope annotation only records Singleton. No instance is cached in this class, so each get
 * reaches the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideDeleteUserContactsInteractorFactory implements Factory<DeleteUserContactsInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  /**
   * Although this field is named phonebookProvider, it is a Provider of PhonebookProvider. Calling
   * get on it yields the PhonebookProvider object itself.
   */
  public final Provider<PhonebookProvider> phonebookProvider;

  public final Provider<PhonebookSyncManager> phonebookSyncManagerProvider;

  public final Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider;

  /**
   * The constructor stores the references without calling any of them. Resolution is deferred to
   * get.
   */
  public InteractorsModule_ProvideDeleteUserContactsInteractorFactory(InteractorsModule module,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<PhonebookProvider> phonebookProvider,
      Provider<PhonebookSyncManager> phonebookSyncManagerProvider,
      Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider) {
    this.module = module;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.phonebookProvider = phonebookProvider;
    this.phonebookSyncManagerProvider = phonebookSyncManagerProvider;
    this.phonebookProgressEventBusProvider = phonebookProgressEventBusProvider;
  }

  /**
   * Six lookups happen left to right, from the phone-entries DAO to the progress event bus. If one
   * throws, the later lookups and the module call are skipped.
   */
  @Override
  public DeleteUserContactsInteractor get() {
    return provideDeleteUserContactsInteractor(module, phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), userProfilesDaoProvider.get(), phonebookProvider.get(), phonebookSyncManagerProvider.get(), phonebookProgressEventBusProvider.get());
  }

  /**
   * This is equivalent to the constructor and adds no checks. A null provider fails only when get
   * uses it.
   */
  public static InteractorsModule_ProvideDeleteUserContactsInteractorFactory create(
      InteractorsModule module, Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider, Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<PhonebookProvider> phonebookProvider,
      Provider<PhonebookSyncManager> phonebookSyncManagerProvider,
      Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider) {
    return new InteractorsModule_ProvideDeleteUserContactsInteractorFactory(module, phoneEntriesDaoProvider, contactsDaoProvider, userProfilesDaoProvider, phonebookProvider, phonebookSyncManagerProvider, phonebookProgressEventBusProvider);
  }

  /**
   * This takes values that are already resolved, so providers can be bypassed. A null from the
   * module is rejected by checkNotNullFromProvides with a NullPointerException.
   */
  public static DeleteUserContactsInteractor provideDeleteUserContactsInteractor(
      InteractorsModule instance, PhoneEntriesDao phoneEntriesDao, ContactsDao contactsDao,
      UserProfilesDao userProfilesDao, PhonebookProvider phonebookProvider,
      PhonebookSyncManager phonebookSyncManager,
      PhonebookProgressEventBus phonebookProgressEventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteUserContactsInteractor(phoneEntriesDao, contactsDao, userProfilesDao, phonebookProvider, phonebookSyncManager, phonebookProgressEventBus));
  }
}
