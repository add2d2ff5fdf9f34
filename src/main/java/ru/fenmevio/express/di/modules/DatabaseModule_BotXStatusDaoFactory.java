/*
 * Builds BotXStatusesDao instances for Dagger: get() pulls an ExpressDatabase from the held
 * provider and passes it, with the stored DatabaseModule, to the static botXStatusDao, which calls
 * the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;

/**
 * The scope metadata names Singleton, yet get() makes a fresh module call each time, so any
 * single-instance guarantee has to come from outside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_BotXStatusDaoFactory implements Factory<BotXStatusesDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_BotXStatusDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BotXStatusesDao get() {
    return botXStatusDao(module, databaseProvider.get());
  }

  public static DatabaseModule_BotXStatusDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_BotXStatusDaoFactory(module, databaseProvider);
  }

  public static BotXStatusesDao botXStatusDao(DatabaseModule instance, ExpressDatabase database) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.botXStatusDao(database));
  }
}
