/*
 * Supplies ChatsDao to the dependency graph: get() obtains an ExpressDatabase and hands it, with
 * the stored module, to chatsDao, which calls DatabaseModule.chatsDao and null-checks what comes
 * back.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ChatsDao;

/**
 * Singleton is metadata only; this factory returns whatever each module call produces.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ChatsDaoFactory implements Factory<ChatsDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ChatsDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatsDao get() {
    return chatsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ChatsDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    // Forwards both arguments to the constructor unchanged.
    return new DatabaseModule_ChatsDaoFactory(module, databaseProvider);
  }

  public static ChatsDao chatsDao(DatabaseModule instance, ExpressDatabase database) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.chatsDao(database));
  }
}
