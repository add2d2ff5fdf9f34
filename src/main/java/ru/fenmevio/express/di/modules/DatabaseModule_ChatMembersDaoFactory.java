/*
 * Factory for ChatMembersDao: get() fetches an ExpressDatabase from the provider and passes it to
 * the static chatMembersDao, which forwards to DatabaseModule.chatMembersDao and guards against a
 * null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;

/**
 * The declared singleton scope is informational; get() itself goes through the module on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ChatMembersDaoFactory implements Factory<ChatMembersDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_ChatMembersDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatMembersDao get() {
    return chatMembersDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ChatMembersDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    // Construction helper taking the constructor arguments in the same order.
    return new DatabaseModule_ChatMembersDaoFactory(module, databaseProvider);
  }

  public static ChatMembersDao chatMembersDao(DatabaseModule instance, ExpressDatabase database) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.chatMembersDao(database));
  }
}
