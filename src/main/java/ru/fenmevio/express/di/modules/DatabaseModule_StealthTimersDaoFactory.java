package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.StealthTimersDao;

/**
 * Supplies StealthTimersDao through DatabaseModule.stealthTimersDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_StealthTimersDaoFactory implements Factory<StealthTimersDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_StealthTimersDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StealthTimersDao get() {
    // Resolves the database anew each time before delegating to the module.
    return stealthTimersDao(module, databaseProvider.get());
  }

  public static DatabaseModule_StealthTimersDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_StealthTimersDaoFactory(module, databaseProvider);
  }

  /**
   * A null instance or a null DAO from the module throws NullPointerException.
   */
  public static StealthTimersDao stealthTimersDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.stealthTimersDao(database));
  }
}
