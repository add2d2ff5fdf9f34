/*
 * Lets Dagger obtain a ChatLoadingDepthDao by combining a stored DatabaseModule with an
 * ExpressDatabase fetched from its provider on every get().
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;

/**
 * Singleton appears only as metadata; get() calls the module anew each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ChatLoadingDepthDaoFactory implements Factory<ChatLoadingDepthDao> {
  public final DatabaseModule module;

  /**
   * The provider is kept rather than its value, so each get() receives whatever database the
   * provider returns at that call.
   */
  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ChatLoadingDepthDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatLoadingDepthDao get() {
    return chatLoadingDepthDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ChatLoadingDepthDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    // Neither argument is validated here.
    return new DatabaseModule_ChatLoadingDepthDaoFactory(module, databaseProvider);
  }

  public static ChatLoadingDepthDao chatLoadingDepthDao(DatabaseModule instance,
      ExpressDatabase database) {
    // A non-null result is enforced, with NullPointerException on failure.
    return Preconditions.checkNotNullFromProvides(instance.chatLoadingDepthDao(database));
  }
}
