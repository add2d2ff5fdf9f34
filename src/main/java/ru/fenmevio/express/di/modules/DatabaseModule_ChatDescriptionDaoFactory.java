/*
 * Hands out ChatDescriptionDao objects through Dagger's Factory contract, delegating construction
 * to DatabaseModule and feeding it the ExpressDatabase its provider yields.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ChatDescriptionDaoFactory implements Factory<ChatDescriptionDao> {
  public final DatabaseModule module;

  /**
   * Read only inside get(), so the database is not requested until a dao is asked for.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ChatDescriptionDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatDescriptionDao get() {
    return chatDescriptionDao(module, databaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no checks.
   */
  public static DatabaseModule_ChatDescriptionDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_ChatDescriptionDaoFactory(module, databaseProvider);
  }

  public static ChatDescriptionDao chatDescriptionDao(DatabaseModule instance,
      ExpressDatabase database) {
    // The static form lets a caller that already holds a database skip the provider, and it still
    // fails fast with NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.chatDescriptionDao(database));
  }
}
