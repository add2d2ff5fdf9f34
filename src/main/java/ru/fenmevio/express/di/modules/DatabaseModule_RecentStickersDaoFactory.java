/*
 * Hands out RecentStickersDao by calling DatabaseModule.recentStickersDao with a database obtained
 * from databaseProvider. The two inputs are fixed at construction, and the database is resolved on
 * each get(). The static recentStickersDao carries the call and rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;

/**
 * Supplies RecentStickersDao through DatabaseModule.recentStickersDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_RecentStickersDaoFactory implements Factory<RecentStickersDao> {
  public final DatabaseModule module;

  /**
   * Deferred until get(), which reads it again each time.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_RecentStickersDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Pulls the current database from the provider, then delegates to the static recentStickersDao
   * with the stored module.
   */
  @Override
  public RecentStickersDao get() {
    return recentStickersDao(module, databaseProvider.get());
  }

  /**
   * Stores the arguments only; nothing is resolved until get().
   */
  public static DatabaseModule_RecentStickersDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_RecentStickersDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if the module yields null, else returns that DAO as is.
   */
  public static RecentStickersDao recentStickersDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.recentStickersDao(database));
  }
}
