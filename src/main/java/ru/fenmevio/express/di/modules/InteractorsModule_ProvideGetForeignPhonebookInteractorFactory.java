/*
 * Supplies GetForeignPhonebookInteractor objects by resolving nine dependency providers, from
 * PreferencesHelper to UnreadNewUsersInteractor, and passing the results with the held
 * InteractorsModule to its provideGetForeignPhonebookInteractor. get() repeats this whole
 * resolution on every call and keeps nothing between calls. The static
 * provideGetForeignPhonebookInteractor is the shared path that calls the module and rejects a null
 * result.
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
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor;
import ru.fenmevio.express.domain.managers.PhonebookProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton here is metadata only; with no field for a built instance, a second get() on the same
 * factory calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideGetForeignPhonebookInteractorFactory implements Factory<GetForeignPhonebookInteractor> {
  public final InteractorsModule module;

  /**
   * Providers are read lazily: storing them does not touch PreferencesHelper or any other
   * dependency until get() runs.
   */
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<PhonebookProvider> phonebookProviderProvider;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  public final Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider;

  /**
   * provider1 through provider9 map by position onto the fields below; for example, provider4
   * becomes phoneEntriesDaoProvider. The distinct generic types make a swapped pair a compile
   * error. Nulls are not rejected here and would fail later, in get().
   */
  public InteractorsModule_ProvideGetForeignPhonebookInteractorFactory(InteractorsModule module,
      Provider<PreferencesHelper> provider1, Provider<UserStateProvider> provider2,
      Provider<PhonebookProvider> provider3, Provider<PhoneEntriesDao> provider4,
      Provider<ContactsDao> provider5, Provider<UserProfilesDao> provider6,
      Provider<PhonebookProgressEventBus> provider7, Provider<ProfilesInteractor> provider8,
      Provider<UnreadNewUsersInteractor> provider9) {
    this.module = module;
    this.preferencesHelperProvider = provider1;
    this.userStateProviderProvider = provider2;
    this.phonebookProviderProvider = provider3;
    this.phoneEntriesDaoProvider = provider4;
    this.contactsDaoProvider = provider5;
    this.userProfilesDaoProvider = provider6;
    this.phonebookProgressEventBusProvider = provider7;
    this.profilesInteractorProvider = provider8;
    this.unreadNewUsersInteractorProvider = provider9;
  }

  @Override
  public GetForeignPhonebookInteractor get() {
    // Dependencies are requested in declaration order, preferencesHelperProvider first. An
    // exception from one provider stops the remaining ones and skips the module call.
    return provideGetForeignPhonebookInteractor(module, preferencesHelperProvider.get(), userStateProviderProvider.get(), phonebookProviderProvider.get(), phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), userProfilesDaoProvider.get(), phonebookProgressEventBusProvider.get(), profilesInteractorProvider.get(), unreadNewUsersInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets callers obtain the factory through a static method.
   */
  public static InteractorsModule_ProvideGetForeignPhonebookInteractorFactory create(
      InteractorsModule module, Provider<PreferencesHelper> provider1,
      Provider<UserStateProvider> provider2, Provider<PhonebookProvider> provider3,
      Provider<PhoneEntriesDao> provider4, Provider<ContactsDao> provider5,
      Provider<UserProfilesDao> provider6, Provider<PhonebookProgressEventBus> provider7,
      Provider<ProfilesInteractor> provider8, Provider<UnreadNewUsersInteractor> provider9) {
    return new InteractorsModule_ProvideGetForeignPhonebookInteractorFactory(module, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
  }

  /**
   * Can also be called directly with ready instances, bypassing the Provider fields entirely.
   */
  public static GetForeignPhonebookInteractor provideGetForeignPhonebookInteractor(
      InteractorsModule instance, PreferencesHelper preferencesHelper,
      UserStateProvider userStateProvider, PhonebookProvider phonebookProvider,
      PhoneEntriesDao phoneEntriesDao, ContactsDao contactsDao, UserProfilesDao userProfilesDao,
      PhonebookProgressEventBus phonebookProgressEventBus, ProfilesInteractor profilesInteractor,
      UnreadNewUsersInteractor unreadNewUsersInteractor) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideGetForeignPhonebookInteractor(preferencesHelper, userStateProvider, phonebookProvider, phoneEntriesDao, contactsDao, userProfilesDao, phonebookProgressEventBus, profilesInteractor, unreadNewUsersInteractor));
  }
}
