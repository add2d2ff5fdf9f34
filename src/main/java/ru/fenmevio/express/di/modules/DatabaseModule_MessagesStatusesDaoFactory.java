/*
 * Yields MessagesStatusesDao by calling DatabaseModule.messagesStatusesDao with a database taken
 * from the provider. The module and provider are fixed at construction. Each get() reads the
 * provider, and the static method checks that the module did not return null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao;

/**
 * Supplies MessagesStatusesDao through DatabaseModule.messagesStatusesDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_MessagesStatusesDaoFactory implements Factory<MessagesStatusesDao> {
  public final DatabaseModule module;

  /**
   * The database is fetched from here on every get(), never at construction.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_MessagesStatusesDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Resolves the database first, then delegates to the static messagesStatusesDao with the stored
   * module.
   */
  @Override
  public MessagesStatusesDao get() {
    return messagesStatusesDao(module, databaseProvider.get());
  }

  /**
   * Builds the factory without resolving the database.
   */
  public static DatabaseModule_MessagesStatusesDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_MessagesStatusesDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise passes its DAO back
   * unchanged.
   */
  public static MessagesStatusesDao messagesStatusesDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.messagesStatusesDao(database));
  }
}
