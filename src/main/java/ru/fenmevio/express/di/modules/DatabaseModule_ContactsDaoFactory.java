/*
 * Creates ContactsDao values for injection by forwarding an ExpressDatabase, taken from its
 * provider on each get(), to DatabaseModule.contactsDao.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ContactsDao;

/**
 * Singleton here is descriptive metadata; get() does not remember earlier results.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ContactsDaoFactory implements Factory<ContactsDao> {
  public final DatabaseModule module;

  /**
   * Read only inside get(), so constructing this factory does not request the database.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ContactsDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactsDao get() {
    // The provider is invoked first, then the module.
    return contactsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ContactsDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_ContactsDaoFactory(module, databaseProvider);
  }

  public static ContactsDao contactsDao(DatabaseModule instance, ExpressDatabase database) {
    // A null from the module is reported as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.contactsDao(database));
  }
}
