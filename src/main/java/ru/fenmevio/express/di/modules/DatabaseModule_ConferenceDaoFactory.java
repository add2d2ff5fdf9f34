/*
 * Produces ConferenceDao instances on request: every get() pulls the current ExpressDatabase from
 * its provider and asks DatabaseModule to make the dao from it.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ConferenceDao;

/**
 * The scope annotation records Singleton but adds no caching to get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ConferenceDaoFactory implements Factory<ConferenceDao> {
  public final DatabaseModule module;

  /**
   * Stored as a provider, so the database is resolved per call rather than at construction.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ConferenceDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConferenceDao get() {
    return conferenceDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ConferenceDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_ConferenceDaoFactory(module, databaseProvider);
  }

  public static ConferenceDao conferenceDao(DatabaseModule instance, ExpressDatabase database) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.conferenceDao(database));
  }
}
