package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.StackDao;

/**
 * Supplies StackDao through DatabaseModule.stackDao. This class holds no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_StackDaoFactory implements Factory<StackDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_StackDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StackDao get() {
    // Resolves the database anew each time before delegating to the module.
    return stackDao(module, databaseProvider.get());
  }

  public static DatabaseModule_StackDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_StackDaoFactory(module, databaseProvider);
  }

  /**
   * A null instance or a null DAO from the module throws NullPointerException.
   */
  public static StackDao stackDao(DatabaseModule instance, ExpressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.stackDao(database));
  }
}
