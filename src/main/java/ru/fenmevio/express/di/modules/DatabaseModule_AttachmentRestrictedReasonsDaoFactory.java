/*
 * Supplies an AttachmentRestrictedReasonsDao taken from the ExpressDatabase. The database provider
 * is stored at construction and resolved only inside get(), which then calls
 * DatabaseModule.attachmentRestrictedReasonsDao through a null-checking static helper.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_AttachmentRestrictedReasonsDaoFactory implements Factory<AttachmentRestrictedReasonsDao> {
  public final DatabaseModule module;

  // This is a provider rather than the database itself, so constructing the factory has no
  // database side effects.
  public final Provider<ExpressDatabase> expressDatabaseProvider;

  public DatabaseModule_AttachmentRestrictedReasonsDaoFactory(DatabaseModule module,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    this.module = module;
    this.expressDatabaseProvider = expressDatabaseProvider;
  }

  @Override
  public AttachmentRestrictedReasonsDao get() {
    // Each call fetches the database again and asks the module for the DAO. No result is kept
    // between calls.
    return attachmentRestrictedReasonsDao(module, expressDatabaseProvider.get());
  }

  public static AttachmentRestrictedReasonsDao attachmentRestrictedReasonsDao(DatabaseModule instance,
      ExpressDatabase expressDatabase) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.attachmentRestrictedReasonsDao(expressDatabase));
  }

  // Stores the module and provider exactly as given; argument order is module first, then
  // provider.
  public static DatabaseModule_AttachmentRestrictedReasonsDaoFactory create(DatabaseModule module,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    return new DatabaseModule_AttachmentRestrictedReasonsDaoFactory(module, expressDatabaseProvider);
  }
}
