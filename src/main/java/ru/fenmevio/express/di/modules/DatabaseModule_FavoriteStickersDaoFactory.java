/*
 * Provides the stickers package's FavouriteStickersDao from an ExpressDatabase: get() takes one
 * from the provider, and DatabaseModule.favoriteStickersDao turns it into the dao.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;

/**
 * Only metadata; get() does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_FavoriteStickersDaoFactory implements Factory<FavouriteStickersDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_FavoriteStickersDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavouriteStickersDao get() {
    // The database is fetched before the module is asked for the dao.
    return favoriteStickersDao(module, databaseProvider.get());
  }

  public static DatabaseModule_FavoriteStickersDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_FavoriteStickersDaoFactory(module, databaseProvider);
  }

  public static FavouriteStickersDao favoriteStickersDao(DatabaseModule instance,
      ExpressDatabase database) {
    // A null module result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.favoriteStickersDao(database));
  }
}
