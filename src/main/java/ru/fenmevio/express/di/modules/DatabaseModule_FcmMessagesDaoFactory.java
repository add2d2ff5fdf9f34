/*
 * Gives Dagger an FcmMessagesDao by calling DatabaseModule.fcmMessagesDao with the ExpressDatabase
 * its provider returns at get() time.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.FcmMessagesDao;

/**
 * Records Singleton scope, while the factory itself makes a module call on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_FcmMessagesDaoFactory implements Factory<FcmMessagesDao> {
  public final DatabaseModule module;

  /**
   * Kept as a provider, so resolution is postponed to each get().
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_FcmMessagesDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FcmMessagesDao get() {
    return fcmMessagesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_FcmMessagesDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    // Construction helper; the arguments are stored as given.
    return new DatabaseModule_FcmMessagesDaoFactory(module, databaseProvider);
  }

  public static FcmMessagesDao fcmMessagesDao(DatabaseModule instance, ExpressDatabase database) {
    // NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.fcmMessagesDao(database));
  }
}
