/*
 * Builds UserChangedInteractor objects for the Dagger graph from an InteractorsModule plus
 * Providers of the contacts DAO, the user profiles DAO and GetForeignPhonebookInteractor. get()
 * resolves the three Providers on each call and forwards them with the module to
 * provideUserChangedInteractor, which calls the module and refuses a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.domain.interactors.phonebook.UserChangedInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideUserChangedInteractorFactory implements Factory<UserChangedInteractor> {
  public final InteractorsModule module;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  public final Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider;

  // Stores references only; none of the Providers is called until get().
  public InteractorsModule_ProvideUserChangedInteractorFactory(InteractorsModule module,
      Provider<ContactsDao> contactsDaoProvider, Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider) {
    this.module = module;
    this.contactsDaoProvider = contactsDaoProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.getForeignPhonebookInteractorProvider = getForeignPhonebookInteractorProvider;
  }

  @Override
  public UserChangedInteractor get() {
    // Each call resolves all three Providers anew: contacts DAO first, then user profiles DAO,
    // then the phonebook interactor. No result is kept between calls.
    return provideUserChangedInteractor(module, contactsDaoProvider.get(),
        userProfilesDaoProvider.get(), getForeignPhonebookInteractorProvider.get());
  }

  // Same as the constructor, exposed as a static entry point.
  public static InteractorsModule_ProvideUserChangedInteractorFactory create(InteractorsModule module,
      Provider<ContactsDao> contactsDaoProvider, Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider) {
    return new InteractorsModule_ProvideUserChangedInteractorFactory(module, contactsDaoProvider,
        userProfilesDaoProvider, getForeignPhonebookInteractorProvider);
  }

  // Usable without Providers. A null from the module method triggers a NullPointerException from
  // checkNotNullFromProvides rather than being returned.
  public static UserChangedInteractor provideUserChangedInteractor(InteractorsModule instance,
      ContactsDao contactsDao, UserProfilesDao userProfilesDao,
      GetForeignPhonebookInteractor getForeignPhonebookInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserChangedInteractor(contactsDao,
        userProfilesDao, getForeignPhonebookInteractor));
  }
}
