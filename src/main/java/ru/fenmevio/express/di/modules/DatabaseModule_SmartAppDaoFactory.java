package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.SmartAppDao;

/**
 * Supplies SmartAppDao through DatabaseModule.smartAppDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_SmartAppDaoFactory implements Factory<SmartAppDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_SmartAppDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SmartAppDao get() {
    // Resolves the database anew each time before delegating to the module.
    return smartAppDao(module, databaseProvider.get());
  }

  public static DatabaseModule_SmartAppDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_SmartAppDaoFactory(module, databaseProvider);
  }

  /**
   * A null instance or a null DAO from the module throws NullPointerException.
   */
  public static SmartAppDao smartAppDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.smartAppDao(database));
  }
}
