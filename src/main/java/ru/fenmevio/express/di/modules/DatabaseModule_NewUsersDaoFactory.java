/*
 * Provides NewUsersDao by passing a database from databaseProvider to DatabaseModule.newUsersDao.
 * get() resolves the database on each call. The static newUsersDao does the module call and the
 * null check, and can be used directly by callers that already hold a database.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.NewUsersDao;

/**
 * Supplies NewUsersDao through DatabaseModule.newUsersDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_NewUsersDaoFactory implements Factory<NewUsersDao> {
  public final DatabaseModule module;

  /**
   * Resolved only inside get(), one call per DAO request.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_NewUsersDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Reads the provider and forwards module and database to the static method.
   */
  @Override
  public NewUsersDao get() {
    return newUsersDao(module, databaseProvider.get());
  }

  /**
   * Builds the factory without touching the provider or the module.
   */
  public static DatabaseModule_NewUsersDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_NewUsersDaoFactory(module, databaseProvider);
  }

  /**
   * A null from the module ends in NullPointerException; any other result is returned unchanged.
   */
  public static NewUsersDao newUsersDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.newUsersDao(database));
  }
}
