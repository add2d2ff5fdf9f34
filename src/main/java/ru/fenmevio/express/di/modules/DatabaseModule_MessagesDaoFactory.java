/*
 * Produces MessagesDao from a DatabaseModule and an ExpressDatabase provider. Each get() fetches
 * the database, then passes the module and database to the static messagesDao, which calls the
 * module and rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.MessagesDao;

/**
 * Supplies MessagesDao through DatabaseModule.messagesDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_MessagesDaoFactory implements Factory<MessagesDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_MessagesDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Asks databaseProvider for the database on every call, so each DAO is built from whatever
   * database the provider returns at that moment.
   */
  @Override
  public MessagesDao get() {
    return messagesDao(module, databaseProvider.get());
  }

  /**
   * Only stores both arguments. Neither the provider nor the module is touched until get() runs.
   */
  public static DatabaseModule_MessagesDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_MessagesDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException when DatabaseModule.messagesDao returns null; otherwise returns
   * that DAO unchanged.
   */
  public static MessagesDao messagesDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.messagesDao(database));
  }
}
