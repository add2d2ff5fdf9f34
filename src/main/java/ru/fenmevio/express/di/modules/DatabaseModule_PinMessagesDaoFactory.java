/*
 * Supplies PinMessagesDao by pairing the stored DatabaseModule with an ExpressDatabase taken from
 * databaseProvider. get() does the fetch, and the static pinMessagesDao makes the module call. A
 * null DAO from the module raises an exception instead of reaching the caller.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.PinMessagesDao;

/**
 * Supplies PinMessagesDao through DatabaseModule.pinMessagesDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_PinMessagesDaoFactory implements Factory<PinMessagesDao> {
  public final DatabaseModule module;

  /**
   * Queried once per get() rather than at construction, so the database is resolved lazily.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_PinMessagesDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Fetches the database from the provider, then delegates to the static pinMessagesDao.
   */
  @Override
  public PinMessagesDao get() {
    return pinMessagesDao(module, databaseProvider.get());
  }

  /**
   * Only wraps the arguments; no database is fetched here.
   */
  public static DatabaseModule_PinMessagesDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_PinMessagesDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if DatabaseModule.pinMessagesDao returns null; otherwise returns
   * its value unchanged.
   */
  public static PinMessagesDao pinMessagesDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.pinMessagesDao(database));
  }
}
