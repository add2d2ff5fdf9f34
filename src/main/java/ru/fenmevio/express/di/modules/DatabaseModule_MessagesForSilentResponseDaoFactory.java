/*
 * Produces MessagesForSilentResponseDao on demand. get() pulls an ExpressDatabase from
 * databaseProvider and passes it, with the stored module, to the static
 * messagesForSilentResponseDao. That method calls the module and fails on a null result, so
 * callers never receive null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;

/**
 * Supplies MessagesForSilentResponseDao through DatabaseModule.messagesForSilentResponseDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_MessagesForSilentResponseDaoFactory implements Factory<MessagesForSilentResponseDao> {
  public final DatabaseModule module;

  /**
   * A provider rather than a database, so the database is resolved lazily at each get() and not
   * when the factory is built.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_MessagesForSilentResponseDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Calls databaseProvider.get() anew each time before asking the module for the DAO.
   */
  @Override
  public MessagesForSilentResponseDao get() {
    return messagesForSilentResponseDao(module, databaseProvider.get());
  }

  /**
   * Stores the arguments without calling either of them.
   */
  public static DatabaseModule_MessagesForSilentResponseDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_MessagesForSilentResponseDaoFactory(module, databaseProvider);
  }

  /**
   * Returns what the module gives, or throws NullPointerException if that is null.
   */
  public static MessagesForSilentResponseDao messagesForSilentResponseDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.messagesForSilentResponseDao(database));
  }
}
