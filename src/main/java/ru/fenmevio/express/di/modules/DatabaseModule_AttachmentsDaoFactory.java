/*
 * Supplies an AttachmentsDao from the ExpressDatabase. The database provider is kept until get(),
 * which resolves it and hands the database to DatabaseModule.attachmentsDao through a
 * null-checking helper.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_AttachmentsDaoFactory implements Factory<AttachmentsDao> {
  public final DatabaseModule module;

  // Kept as a provider so the database is only touched once a DAO is requested.
  public final Provider<ExpressDatabase> expressDatabaseProvider;

  public DatabaseModule_AttachmentsDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    this.module = module;
    this.expressDatabaseProvider = expressDatabaseProvider;
  }

  @Override
  public AttachmentsDao get() {
    // The database is fetched fresh from its provider and then passed to the module. A provider
    // failure stops the call before the module runs.
    return attachmentsDao(module, expressDatabaseProvider.get());
  }

  public static AttachmentsDao attachmentsDao(DatabaseModule instance,
      ExpressDatabase expressDatabase) {
    // A null AttachmentsDao from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.attachmentsDao(expressDatabase));
  }

  // Builds the factory from the given module and provider without resolving either one.
  public static DatabaseModule_AttachmentsDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    return new DatabaseModule_AttachmentsDaoFactory(module, expressDatabaseProvider);
  }
}
