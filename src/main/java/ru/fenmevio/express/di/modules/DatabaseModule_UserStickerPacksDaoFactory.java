/*
 * Exposes UserStickerPacksDao as an injectable binding by combining DatabaseModule with an
 * ExpressDatabase taken from a provider. Control flows from get() to the static
 * userStickerPacksDao, then to the module method, and back through a non-null check. The module
 * and provider are the only state, fixed at construction.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_UserStickerPacksDaoFactory implements Factory<UserStickerPacksDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_UserStickerPacksDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserStickerPacksDao get() {
    // The database provider is resolved lazily here instead of in the constructor, so wiring the
    // factory never forces the database to be created early.
    return userStickerPacksDao(module, databaseProvider.get());
  }

  public static DatabaseModule_UserStickerPacksDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_UserStickerPacksDaoFactory(module, databaseProvider);
  }

  /**
   * Static form that callers can use with objects they already hold; it skips the providers
   * completely.
   */
  public static UserStickerPacksDao userStickerPacksDao(DatabaseModule instance,
      ExpressDatabase database) {
    // A null DAO from the module causes a NullPointerException at this point rather than being
    // passed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.userStickerPacksDao(database));
  }
}
