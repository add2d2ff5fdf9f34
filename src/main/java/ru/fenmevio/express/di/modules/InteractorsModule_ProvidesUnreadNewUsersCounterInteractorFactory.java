/*
 * Builds UnreadNewUsersInteractor values by handing a contacts DAO and a new users DAO to the
 * module's providesUnreadNewUsersCounterInteractor. Both DAOs are resolved from their Providers on
 * each get() call. A null result from the module is never returned.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.NewUsersDao;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvidesUnreadNewUsersCounterInteractorFactory implements Factory<UnreadNewUsersInteractor> {
  public final InteractorsModule module;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<NewUsersDao> newUsersDaoProvider;

  // Only records the module and both Providers; neither DAO is requested here.
  public InteractorsModule_ProvidesUnreadNewUsersCounterInteractorFactory(InteractorsModule module,
      Provider<ContactsDao> contactsDaoProvider, Provider<NewUsersDao> newUsersDaoProvider) {
    this.module = module;
    this.contactsDaoProvider = contactsDaoProvider;
    this.newUsersDaoProvider = newUsersDaoProvider;
  }

  @Override
  public UnreadNewUsersInteractor get() {
    // The contacts DAO is resolved before the new users DAO, and each call obtains both again.
    return providesUnreadNewUsersCounterInteractor(module, contactsDaoProvider.get(),
        newUsersDaoProvider.get());
  }

  public static InteractorsModule_ProvidesUnreadNewUsersCounterInteractorFactory create(
      InteractorsModule module, Provider<ContactsDao> contactsDaoProvider,
      Provider<NewUsersDao> newUsersDaoProvider) {
    return new InteractorsModule_ProvidesUnreadNewUsersCounterInteractorFactory(module,
        contactsDaoProvider, newUsersDaoProvider);
  }

  // Returns the module's UnreadNewUsersInteractor, or throws a NullPointerException from
  // checkNotNullFromProvides if it is null.
  public static UnreadNewUsersInteractor providesUnreadNewUsersCounterInteractor(InteractorsModule instance,
      ContactsDao contactsDao, NewUsersDao newUsersDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnreadNewUsersCounterInteractor(contactsDao,
        newUsersDao));
  }
}
