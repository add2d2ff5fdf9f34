/*
 * Supplies CleanPhonebookInteractor objects from seven providers: preferences, user state manager,
 * four DAOs and a PhonebookV4Synchronizer, all handed to
 * InteractorsModule.provideCleanPhonebookInteractor. The constructor and create only keep
 * references; get resolves every provider once per call in declaration order and passes the values
 * through the static provideCleanPhonebookInteractor. That method forwards them to the module and
 * rejects a null result. Each get goes back to the module, so the Singleton scope noted on the
 * class is not enforced by this class itself.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.system.CleanPhonebookInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCleanPhonebookInteractorFactory implements Factory<CleanPhonebookInteractor> {
  public final InteractorsModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  public final Provider<BotXStatusesDao> botXStatusesDaoProvider;

  /**
   * The synchronizer is resolved last in get, after all four DAO providers, because it is the
   * final argument.
   */
  public final Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider;

  /**
   * No provider is called or null-checked here; problems with a provider only appear when get uses
   * it.
   */
  public InteractorsModule_ProvideCleanPhonebookInteractorFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.botXStatusesDaoProvider = botXStatusesDaoProvider;
    this.phonebookV4SynchronizerProvider = phonebookV4SynchronizerProvider;
  }

  /**
   * Arguments are evaluated left to right, from preferencesHelperProvider to
   * phonebookV4SynchronizerProvider; an exception from one provider skips the remaining ones and
   * the module call.
   */
  @Override
  public CleanPhonebookInteractor get() {
    // With seven providers, two get calls make fourteen lookups and two module calls, since
    // nothing is cached.
    return provideCleanPhonebookInteractor(module, preferencesHelperProvider.get(), userStateManagerProvider.get(), phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), userProfilesDaoProvider.get(), botXStatusesDaoProvider.get(), phonebookV4SynchronizerProvider.get());
  }

  /**
   * Equivalent to the constructor with the same arguments in the same order.
   */
  public static InteractorsModule_ProvideCleanPhonebookInteractorFactory create(
      InteractorsModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider) {
    return new InteractorsModule_ProvideCleanPhonebookInteractorFactory(module, preferencesHelperProvider, userStateManagerProvider, phoneEntriesDaoProvider, contactsDaoProvider, userProfilesDaoProvider, botXStatusesDaoProvider, phonebookV4SynchronizerProvider);
  }

  /**
   * Forwards its arguments by position, so their order must stay aligned with the module method's
   * parameters.
   */
  public static CleanPhonebookInteractor provideCleanPhonebookInteractor(InteractorsModule instance,
      PreferencesHelper preferencesHelper, UserStateManager userStateManager,
      PhoneEntriesDao phoneEntriesDao, ContactsDao contactsDao, UserProfilesDao userProfilesDao,
      BotXStatusesDao botXStatusesDao, PhonebookV4Synchronizer phonebookV4Synchronizer) {
    // Throws NullPointerException when the module returns null and otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCleanPhonebookInteractor(preferencesHelper, userStateManager, phoneEntriesDao, contactsDao, userProfilesDao, botXStatusesDao, phonebookV4Synchronizer));
  }
}
