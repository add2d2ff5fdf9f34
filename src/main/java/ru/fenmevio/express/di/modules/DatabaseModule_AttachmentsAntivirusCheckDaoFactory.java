/*
 * Supplies an AttachmentsAntivirusCheckDao from the ExpressDatabase. get() resolves the database
 * provider and passes the database to DatabaseModule.attachmentsAntivirusCheckDao by way of a
 * static helper that rejects null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_AttachmentsAntivirusCheckDaoFactory implements Factory<AttachmentsAntivirusCheckDao> {
  public final DatabaseModule module;

  // The database is looked up lazily through this provider, only when a DAO is requested.
  public final Provider<ExpressDatabase> expressDatabaseProvider;

  public DatabaseModule_AttachmentsAntivirusCheckDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    this.module = module;
    this.expressDatabaseProvider = expressDatabaseProvider;
  }

  @Override
  public AttachmentsAntivirusCheckDao get() {
    // The database is resolved on every call and the module is queried again each time, since this
    // class caches nothing.
    return attachmentsAntivirusCheckDao(module, expressDatabaseProvider.get());
  }

  public static AttachmentsAntivirusCheckDao attachmentsAntivirusCheckDao(DatabaseModule instance,
      ExpressDatabase expressDatabase) {
    // Usable without a provider when a database is already at hand. A null DAO becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.attachmentsAntivirusCheckDao(expressDatabase));
  }

  // Equivalent to the constructor. Neither argument is checked or resolved here.
  public static DatabaseModule_AttachmentsAntivirusCheckDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    return new DatabaseModule_AttachmentsAntivirusCheckDaoFactory(module, expressDatabaseProvider);
  }
}
