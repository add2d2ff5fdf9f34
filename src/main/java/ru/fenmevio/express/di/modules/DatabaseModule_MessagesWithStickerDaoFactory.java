/*
 * Builds MessagesWithStickerDao on request. The constructor keeps the module and a database
 * provider. get() resolves the database and routes through the static messagesWithStickerDao,
 * which calls the module and refuses a null DAO.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao;

/**
 * Supplies MessagesWithStickerDao through DatabaseModule.messagesWithStickerDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_MessagesWithStickerDaoFactory implements Factory<MessagesWithStickerDao> {
  public final DatabaseModule module;

  /**
   * Consulted on every get(), so no database is fetched until a DAO is actually requested.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_MessagesWithStickerDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Takes a fresh value from databaseProvider each call, then delegates with the stored module.
   */
  @Override
  public MessagesWithStickerDao get() {
    return messagesWithStickerDao(module, databaseProvider.get());
  }

  /**
   * Keeps the two arguments as given; nothing is resolved here.
   */
  public static DatabaseModule_MessagesWithStickerDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_MessagesWithStickerDaoFactory(module, databaseProvider);
  }

  /**
   * Calls DatabaseModule.messagesWithStickerDao and throws NullPointerException if it returns
   * null, else returns the DAO as is.
   */
  public static MessagesWithStickerDao messagesWithStickerDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.messagesWithStickerDao(database));
  }
}
