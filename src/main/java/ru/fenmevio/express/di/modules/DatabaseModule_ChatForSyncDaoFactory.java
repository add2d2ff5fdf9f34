/*
 * Produces the SyncEventsDao used by injection: each get() asks the database provider for an
 * ExpressDatabase, calls DatabaseModule.chatForSyncDao with it, then null-checks the result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.SyncEventsDao;

/**
 * Only metadata; repeated get() calls are not deduplicated in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ChatForSyncDaoFactory implements Factory<SyncEventsDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ChatForSyncDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SyncEventsDao get() {
    // databaseProvider.get() runs before the module method, so its exceptions surface first and
    // the module is then never called.
    return chatForSyncDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ChatForSyncDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_ChatForSyncDaoFactory(module, databaseProvider);
  }

  public static SyncEventsDao chatForSyncDao(DatabaseModule instance,
      ExpressDatabase database) {
    // A null from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.chatForSyncDao(database));
  }
}
