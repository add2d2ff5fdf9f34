/*
 * Obtains an AppEventStackDao from the ExpressDatabase by resolving the database provider on each
 * get() and passing it to DatabaseModule.appEventStackDao.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.AppEventStackDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_AppEventStackDaoFactory implements Factory<AppEventStackDao> {
  public final DatabaseModule module;

  // Holding the database as a provider means the database is not requested until a DAO is actually
  // needed.
  public final Provider<ExpressDatabase> expressDatabaseProvider;

  public DatabaseModule_AppEventStackDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    this.module = module;
    this.expressDatabaseProvider = expressDatabaseProvider;
  }

  @Override
  public AppEventStackDao get() {
    // The database is fetched first and then handed to the module. If the provider throws, the DAO
    // lookup never starts.
    return appEventStackDao(module, expressDatabaseProvider.get());
  }

  public static AppEventStackDao appEventStackDao(DatabaseModule instance,
      ExpressDatabase expressDatabase) {
    // Callers already holding an ExpressDatabase can use this directly. A null DAO from the module
    // triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.appEventStackDao(expressDatabase));
  }

  // A static alternative to the constructor that stores the same two references without resolving
  // either.
  public static DatabaseModule_AppEventStackDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    return new DatabaseModule_AppEventStackDaoFactory(module, expressDatabaseProvider);
  }
}
