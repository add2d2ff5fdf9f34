/*
 * Assembles a SyncEncryptedEntriesInteractor from nine dependencies: three DAOs for phone entries,
 * contacts and user profiles, a phonebook provider, an envelope parser, a keys manager, a
 * phonebook sync manager, a profiles mapper and a phonebook progress event bus. The factory holds
 * the InteractorsModule and one Provider per dependency. get() resolves all nine and passes them
 * in a fixed order to the static helper, which calls the module's
 * provideSyncEncryptedEntriesInteractor and rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain.managers.PhonebookSyncManager;
import ru.fenmevio.express.domain.mappers.ProfilesMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSyncEncryptedEntriesInteractorFactory implements Factory<SyncEncryptedEntriesInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  /**
   * Provider of a PhonebookProvider. The field keeps the bare name phonebookProvider, so
   * phonebookProvider.get() is what yields the PhonebookProvider object.
   */
  public final Provider<PhonebookProvider> phonebookProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<PhonebookSyncManager> phonebookSyncManagerProvider;

  public final Provider<ProfilesMapper> profilesMapperProvider;

  public final Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider;

  /**
   * The last parameter is named extendedPhonebookEventBusProvider but is typed as a
   * PhonebookProgressEventBus provider and ends up in phonebookProgressEventBusProvider. Anyone
   * matching arguments should go by type and position, not by name.
   */
  public InteractorsModule_ProvideSyncEncryptedEntriesInteractorFactory(InteractorsModule module,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<PhonebookProvider> phonebookProvider, Provider<EnvelopeParser> envelopeParserProvider,
      Provider<KeysManager> keysManagerProvider,
      Provider<PhonebookSyncManager> phonebookSyncManagerProvider,
      Provider<ProfilesMapper> profilesMapperProvider,
      Provider<PhonebookProgressEventBus> extendedPhonebookEventBusProvider) {
    this.module = module;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.phonebookProvider = phonebookProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.phonebookSyncManagerProvider = phonebookSyncManagerProvider;
    this.profilesMapperProvider = profilesMapperProvider;
    this.phonebookProgressEventBusProvider = extendedPhonebookEventBusProvider;
  }

  @Override
  public SyncEncryptedEntriesInteractor get() {
    // Java evaluates arguments left to right, so providers are resolved in declaration order,
    // phone entries DAO first and event bus last. An exception from one provider leaves the later
    // ones unasked and the module method uncalled.
    return provideSyncEncryptedEntriesInteractor(module, phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), userProfilesDaoProvider.get(), phonebookProvider.get(), envelopeParserProvider.get(), keysManagerProvider.get(), phonebookSyncManagerProvider.get(), profilesMapperProvider.get(), phonebookProgressEventBusProvider.get());
  }

  public static InteractorsModule_ProvideSyncEncryptedEntriesInteractorFactory create(InteractorsModule module,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<PhonebookProvider> phonebookProvider, Provider<EnvelopeParser> envelopeParserProvider,
      Provider<KeysManager> keysManagerProvider,
      Provider<PhonebookSyncManager> phonebookSyncManagerProvider,
      Provider<ProfilesMapper> profilesMapperProvider,
      Provider<PhonebookProgressEventBus> extendedPhonebookEventBusProvider) {
    // Passes the arguments through in the constructor's order without checking them, and the event
    // bus provider is again the final argument.
    return new InteractorsModule_ProvideSyncEncryptedEntriesInteractorFactory(module, phoneEntriesDaoProvider, contactsDaoProvider, userProfilesDaoProvider, phonebookProvider, envelopeParserProvider, keysManagerProvider, phonebookSyncManagerProvider, profilesMapperProvider, extendedPhonebookEventBusProvider);
  }

  /**
   * Can be called with resolved instances directly, bypassing the providers. The progress event
   * bus arrives here simply as eventBus.
   */
  public static SyncEncryptedEntriesInteractor provideSyncEncryptedEntriesInteractor(
      InteractorsModule instance, PhoneEntriesDao phoneEntriesDao, ContactsDao contactsDao,
      UserProfilesDao userProfilesDao, PhonebookProvider phonebookProvider,
      EnvelopeParser envelopeParser, KeysManager keysManager,
      PhonebookSyncManager phonebookSyncManager, ProfilesMapper profilesMapper,
      PhonebookProgressEventBus eventBus) {
    // The module's interactor is returned unchanged if non-null. A null result throws
    // NullPointerException, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncEncryptedEntriesInteractor(phoneEntriesDao, contactsDao, userProfilesDao, phonebookProvider, envelopeParser, keysManager, phonebookSyncManager, profilesMapper, eventBus));
  }
}
