/*
 * Supplies a CatalogDao to a Dagger graph by asking DatabaseModule for it on each get(), passing
 * the ExpressDatabase its provider returns at that moment; nothing is cached in this class.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.CatalogDao;

/**
 * Singleton scope is only recorded as metadata here; this class does not enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_BotXDaoFactory implements Factory<CatalogDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_BotXDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CatalogDao get() {
    // The database is resolved before the module method runs, so an exception from the database
    // provider stops the call first.
    return botXDao(module, databaseProvider.get());
  }

  public static DatabaseModule_BotXDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_BotXDaoFactory(module, databaseProvider);
  }

  public static CatalogDao botXDao(DatabaseModule instance, ExpressDatabase database) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.botXDao(database));
  }
}
