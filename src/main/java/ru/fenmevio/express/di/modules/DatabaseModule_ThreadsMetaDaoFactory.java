/*
 * Builds a ThreadsMetaDao for dependency injection. get() takes an ExpressDatabase from the stored
 * provider and calls DatabaseModule.threadsMetaDao through a static helper that null-checks the
 * result. The factory keeps no other state, and the one database dependency is resolved only when
 * a DAO is requested.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ThreadsMetaDaoFactory implements Factory<ThreadsMetaDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ThreadsMetaDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ThreadsMetaDao get() {
    return threadsMetaDao(module, databaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it creates a new factory holding the same module and
   * provider, and resolves nothing yet.
   */
  public static DatabaseModule_ThreadsMetaDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_ThreadsMetaDaoFactory(module, databaseProvider);
  }

  public static ThreadsMetaDao threadsMetaDao(DatabaseModule instance, ExpressDatabase database) {
    // The module does the work; a null from threadsMetaDao is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.threadsMetaDao(database));
  }
}
