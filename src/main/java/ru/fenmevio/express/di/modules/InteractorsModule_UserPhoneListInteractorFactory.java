/*
 * Supplies a UserPhoneListInteractor built by InteractorsModule.userPhoneListInteractor from phone
 * entry and contact DAOs, a ProfilesInteractor and the UserStateProvider. The constructor and
 * create only store the module and four providers. get() resolves the providers in field order and
 * passes the results through the static helper, which rejects a null interactor. No instance is
 * kept between calls.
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
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_UserPhoneListInteractorFactory implements Factory<UserPhoneListInteractor> {
  /**
   * Module that performs the construction; the factory holds it by reference only.
   */
  public final InteractorsModule module;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  /**
   * A whole interactor rather than a DAO is injected here, so each get() also resolves a
   * ProfilesInteractor from this provider.
   */
  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public InteractorsModule_UserPhoneListInteractorFactory(InteractorsModule module,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public UserPhoneListInteractor get() {
    // Resolution order is phone entries, contacts, profiles, user state; if any provider throws,
    // the remaining ones are skipped and no interactor is created.
    return userPhoneListInteractor(module, phoneEntriesDaoProvider.get(), contactsDaoProvider.get(), profilesInteractorProvider.get(), userStateProvider.get());
  }

  public static InteractorsModule_UserPhoneListInteractorFactory create(InteractorsModule module,
      Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UserStateProvider> userStateProvider) {
    return new InteractorsModule_UserPhoneListInteractorFactory(module, phoneEntriesDaoProvider, contactsDaoProvider, profilesInteractorProvider, userStateProvider);
  }

  /**
   * Static entry for prebuilt dependencies; a null from the module method becomes a
   * NullPointerException.
   */
  public static UserPhoneListInteractor userPhoneListInteractor(InteractorsModule instance,
      PhoneEntriesDao phoneEntriesDao, ContactsDao contactsDao,
      ProfilesInteractor profilesInteractor, UserStateProvider userStateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.userPhoneListInteractor(phoneEntriesDao, contactsDao, profilesInteractor, userStateProvider));
  }
}
