/*
 * Resolves ChatWithSilentResponseDao for Dagger injection by delegating to DatabaseModule with an
 * ExpressDatabase obtained from a provider; the class holds only these two references and no state
 * of its own.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ChatWithSilentResponseDaoFactory implements Factory<ChatWithSilentResponseDao> {
  /**
   * Final, so the module used by get() cannot change after construction.
   */
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ChatWithSilentResponseDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatWithSilentResponseDao get() {
    // The database is requested first, and the dao call happens only after the provider returns.
    return chatWithSilentResponseDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ChatWithSilentResponseDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_ChatWithSilentResponseDaoFactory(module, databaseProvider);
  }

  public static ChatWithSilentResponseDao chatWithSilentResponseDao(DatabaseModule instance,
      ExpressDatabase database) {
    // Ensures the module result is non-null, throwing NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.chatWithSilentResponseDao(database));
  }
}
