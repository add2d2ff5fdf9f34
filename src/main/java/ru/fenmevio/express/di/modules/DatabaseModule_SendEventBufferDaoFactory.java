/*
 * Provides EventBufferDao through the module method named sendEventBufferDao. Each get() takes an
 * ExpressDatabase from databaseProvider, then the static sendEventBufferDao calls the module and
 * throws if it returns null, so a null DAO never reaches the caller.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.EventBufferDao;

/**
 * Supplies EventBufferDao through DatabaseModule.sendEventBufferDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_SendEventBufferDaoFactory implements Factory<EventBufferDao> {
  public final DatabaseModule module;

  /**
   * Read anew on every get(), so no database is fetched while the factory is only being built.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_SendEventBufferDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Fetches the database, then passes it with the stored module to sendEventBufferDao.
   */
  @Override
  public EventBufferDao get() {
    return sendEventBufferDao(module, databaseProvider.get());
  }

  /**
   * Wraps both arguments without calling them.
   */
  public static DatabaseModule_SendEventBufferDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_SendEventBufferDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException when DatabaseModule.sendEventBufferDao returns null; otherwise
   * returns its DAO unchanged.
   */
  public static EventBufferDao sendEventBufferDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.sendEventBufferDao(database));
  }
}
