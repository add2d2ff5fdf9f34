/*
 * Hands out ThreadsDao instances by passing an ExpressDatabase, fetched from a provider, to
 * DatabaseModule.threadsDao. The constructor only stores the module and the provider, so the
 * database is not touched until get() runs, and the static helper turns a null module result into
 * an immediate error.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ThreadsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ThreadsDaoFactory implements Factory<ThreadsDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ThreadsDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ThreadsDao get() {
    // The database provider is called on every get(), so whatever lifetime it gives the database
    // carries straight through to the DAO.
    return threadsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ThreadsDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_ThreadsDaoFactory(module, databaseProvider);
  }

  public static ThreadsDao threadsDao(DatabaseModule instance, ExpressDatabase database) {
    // Throws NullPointerException when the module method returns null, which keeps null out of
    // anything that injects a ThreadsDao.
    return Preconditions.checkNotNullFromProvides(instance.threadsDao(database));
  }
}
