/*
 * Creates PhoneEntriesDao instances. Module and database provider are fixed at construction. Every
 * get() reads the provider and hands the database to the static phoneEntriesDao. That method calls
 * DatabaseModule.phoneEntriesDao and throws when the result is null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;

/**
 * Supplies PhoneEntriesDao through DatabaseModule.phoneEntriesDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_PhoneEntriesDaoFactory implements Factory<PhoneEntriesDao> {
  public final DatabaseModule module;

  /**
   * Not read until get(), and then read again on each call.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_PhoneEntriesDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Fetches the database before each delegation, so the DAO always comes from the provider's
   * current value.
   */
  @Override
  public PhoneEntriesDao get() {
    return phoneEntriesDao(module, databaseProvider.get());
  }

  /**
   * Stores the arguments; the database is resolved later.
   */
  public static DatabaseModule_PhoneEntriesDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_PhoneEntriesDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException on a null DAO from the module, otherwise returns it unchanged.
   */
  public static PhoneEntriesDao phoneEntriesDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.phoneEntriesDao(database));
  }
}
