/*
 * Supplies UsersKeysDao, a type from the crypto package, by passing a freshly provided
 * ExpressDatabase to DatabaseModule.keysDao on each get().
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;

/**
 * Singleton is recorded as metadata; no instance is kept here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_KeysDaoFactory implements Factory<UsersKeysDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_KeysDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsersKeysDao get() {
    // Provider first, then module, so a provider failure means keysDao is never called.
    return keysDao(module, databaseProvider.get());
  }

  public static DatabaseModule_KeysDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    // Stores the two arguments unchanged.
    return new DatabaseModule_KeysDaoFactory(module, databaseProvider);
  }

  public static UsersKeysDao keysDao(DatabaseModule instance, ExpressDatabase database) {
    // Rejects a null dao with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.keysDao(database));
  }
}
