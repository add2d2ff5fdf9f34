/*
 * Creates PreloadedMessagesDao on request. get() draws an ExpressDatabase from databaseProvider
 * and passes it, with the stored module, to the static preloadedMessagesDao. That method calls
 * DatabaseModule.preloadedMessagesDao and throws on a null result, so get() returns either a DAO
 * or an exception.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao;

/**
 * Supplies PreloadedMessagesDao through DatabaseModule.preloadedMessagesDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_PreloadedMessagesDaoFactory implements Factory<PreloadedMessagesDao> {
  public final DatabaseModule module;

  /**
   * Read on each get(), never in the constructor or create.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_PreloadedMessagesDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Resolves the database on every call before asking the module for a DAO.
   */
  @Override
  public PreloadedMessagesDao get() {
    return preloadedMessagesDao(module, databaseProvider.get());
  }

  /**
   * Builds the factory from the two arguments without calling either.
   */
  public static DatabaseModule_PreloadedMessagesDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_PreloadedMessagesDaoFactory(module, databaseProvider);
  }

  /**
   * Gives back the module's DAO unchanged, or throws NullPointerException when it is null.
   */
  public static PreloadedMessagesDao preloadedMessagesDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.preloadedMessagesDao(database));
  }
}
