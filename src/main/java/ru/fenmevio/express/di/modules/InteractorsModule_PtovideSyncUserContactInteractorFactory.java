/*
 * Provides SyncUserContactInteractor instances for the Dagger graph from an InteractorsModule
 * together with Providers of a ContactsDao, a PhonebookProvider and a PhonebookProgressEventBus.
 * get() resolves those three on every call, in that order. It passes them to the static
 * ptovideSyncUserContactInteractor, which calls the module method of the same name and does not
 * let a null result through.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor;
import ru.fenmevio.express.domain.managers.PhonebookProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_PtovideSyncUserContactInteractorFactory implements Factory<SyncUserContactInteractor> {
  public final InteractorsModule module;

  public final Provider<ContactsDao> contactsDaoProvider;

  // Provider of the PhonebookProvider dependency; its get() returns the PhonebookProvider object
  // itself.
  public final Provider<PhonebookProvider> phonebookProviderProvider;

  public final Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider;

  // Captures the Providers without calling them, so constructing the factory has no effect on the
  // contacts DAO, phonebook or event bus.
  public InteractorsModule_PtovideSyncUserContactInteractorFactory(InteractorsModule module,
      Provider<ContactsDao> contactsDaoProvider, Provider<PhonebookProvider> phonebookProviderProvider,
      Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider) {
    this.module = module;
    this.contactsDaoProvider = contactsDaoProvider;
    this.phonebookProviderProvider = phonebookProviderProvider;
    this.phonebookProgressEventBusProvider = phonebookProgressEventBusProvider;
  }

  @Override
  public SyncUserContactInteractor get() {
    // Resolves all three Providers on each call, contacts DAO first and progress event bus last;
    // no instance is kept between calls.
    return ptovideSyncUserContactInteractor(module, contactsDaoProvider.get(),
        phonebookProviderProvider.get(), phonebookProgressEventBusProvider.get());
  }

  public static InteractorsModule_PtovideSyncUserContactInteractorFactory create(
      InteractorsModule module, Provider<ContactsDao> contactsDaoProvider,
      Provider<PhonebookProvider> phonebookProviderProvider,
      Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider) {
    return new InteractorsModule_PtovideSyncUserContactInteractorFactory(module, contactsDaoProvider,
        phonebookProviderProvider, phonebookProgressEventBusProvider);
  }

  // Works without Providers when the three dependencies are already at hand. A null from the
  // module leads to a NullPointerException.
  public static SyncUserContactInteractor ptovideSyncUserContactInteractor(InteractorsModule instance,
      ContactsDao contactsDao, PhonebookProvider phonebookProvider,
      PhonebookProgressEventBus phonebookProgressEventBus) {
    return Preconditions.checkNotNullFromProvides(instance.ptovideSyncUserContactInteractor(contactsDao,
        phonebookProvider, phonebookProgressEventBus));
  }
}
