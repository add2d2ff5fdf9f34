/*
 * Supplies a StickersDao to the Dagger graph by asking DatabaseModule to build it from an
 * ExpressDatabase. get() resolves the database from its provider at call time and passes it, with
 * the module, to the static stickersDao method, which refuses a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_StickersDaoFactory implements Factory<StickersDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_StickersDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StickersDao get() {
    // Nothing is cached at this level: each call resolves the database again and asks the module
    // for a fresh DAO.
    return stickersDao(module, databaseProvider.get());
  }

  public static DatabaseModule_StickersDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_StickersDaoFactory(module, databaseProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * the module returns null, so a missing DAO fails here instead of at its first query.
   */
  public static StickersDao stickersDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.stickersDao(database));
  }
}
