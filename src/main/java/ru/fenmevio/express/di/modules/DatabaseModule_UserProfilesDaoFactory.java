/*
 * Produces a UserProfilesDao from DatabaseModule and an ExpressDatabase. The database sits behind
 * a provider that is resolved on each get(), so creating the factory costs nothing. Both paths,
 * the instance get() and the static userProfilesDao, finish in the same null-checked module call.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_UserProfilesDaoFactory implements Factory<UserProfilesDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_UserProfilesDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserProfilesDao get() {
    // Each request resolves the database again; no DAO reference is kept in this class.
    return userProfilesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_UserProfilesDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_UserProfilesDaoFactory(module, databaseProvider);
  }

  public static UserProfilesDao userProfilesDao(DatabaseModule instance, ExpressDatabase database) {
    // checkNotNullFromProvides raises NullPointerException if userProfilesDao returns null,
    // because a provided binding may not be null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.userProfilesDao(database));
  }
}
