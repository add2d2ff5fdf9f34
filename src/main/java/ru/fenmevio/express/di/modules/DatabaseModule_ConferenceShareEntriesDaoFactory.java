/*
 * Connects Dagger to DatabaseModule for ConferencesShareEntriesDao: the factory keeps the module
 * and a database provider, and get() combines them through the static conferenceShareEntriesDao,
 * which also rejects null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao;

/**
 * Metadata marks the binding as Singleton; any reuse of one instance happens outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ConferenceShareEntriesDaoFactory implements Factory<ConferencesShareEntriesDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ConferenceShareEntriesDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConferencesShareEntriesDao get() {
    // Each call fetches the database again before the module method runs.
    return conferenceShareEntriesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ConferenceShareEntriesDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    // Construction helper with no checks.
    return new DatabaseModule_ConferenceShareEntriesDaoFactory(module, databaseProvider);
  }

  public static ConferencesShareEntriesDao conferenceShareEntriesDao(DatabaseModule instance,
      ExpressDatabase database) {
    // Can be called directly with an existing database; it throws NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.conferenceShareEntriesDao(database));
  }
}
