/*
 * Returns a VoexCallsDao built by DatabaseModule from an ExpressDatabase. get() pulls the database
 * from its provider on every call and delegates to the static voexCallsDao, which null-checks what
 * the module returns. Apart from the module and that provider, the factory holds no state.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.VoexCallsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_VoexCallsDaoFactory implements Factory<VoexCallsDao> {
  public final DatabaseModule module;

  public final Provider<ExpressDatabase> databaseProvider;

  public DatabaseModule_VoexCallsDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VoexCallsDao get() {
    // Every call asks the module again; any reuse of one DAO instance has to come from outside
    // this factory.
    return voexCallsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_VoexCallsDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> databaseProvider) {
    return new DatabaseModule_VoexCallsDaoFactory(module, databaseProvider);
  }

  public static VoexCallsDao voexCallsDao(DatabaseModule instance, ExpressDatabase database) {
    // Throws NullPointerException if voexCallsDao yields null, so injection sites can assume a
    // non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.voexCallsDao(database));
  }
}
