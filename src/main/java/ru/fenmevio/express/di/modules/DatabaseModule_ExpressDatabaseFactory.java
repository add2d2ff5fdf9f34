/*
 * Builds the ExpressDatabase itself for Dagger, the type that every DAO factory in this package
 * takes through a Provider<ExpressDatabase>. get() resolves six dependencies (Android Context,
 * PreferencesHelper, EncryptedKeyValueStorage, KeysDataMigrator, UuidUtil and Gson) and hands them
 * to DatabaseModule.expressDatabase, whose result must not be null. No instance is cached here, so
 * every get() asks the module to build a database again.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.KeysDataMigrator;
import ru.fenmevio.express.data.database.ExpressDatabase;

/**
 * Singleton scope is recorded as metadata only; keeping a single database instance must come from
 * outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ExpressDatabaseFactory implements Factory<ExpressDatabase> {
  public final DatabaseModule module;

  /**
   * Each dependency is held as a provider and read only in get(), so constructing the factory
   * touches none of them.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<EncryptedKeyValueStorage> encryptedStorageProvider;

  public final Provider<KeysDataMigrator> keysDataMigratorProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<Gson> gsonProvider;

  public DatabaseModule_ExpressDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EncryptedKeyValueStorage> encryptedStorageProvider,
      Provider<KeysDataMigrator> keysDataMigratorProvider, Provider<UuidUtil> uuidUtilProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.keysDataMigratorProvider = keysDataMigratorProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ExpressDatabase get() {
    // Java evaluates the arguments left to right (context, preferences, encrypted storage,
    // migrator, uuid, gson), so an exception from an earlier provider means the later ones are
    // never asked and the module is not called.
    return expressDatabase(module, contextProvider.get(), preferencesHelperProvider.get(), encryptedStorageProvider.get(), keysDataMigratorProvider.get(), uuidUtilProvider.get(), gsonProvider.get());
  }

  public static DatabaseModule_ExpressDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EncryptedKeyValueStorage> encryptedStorageProvider,
      Provider<KeysDataMigrator> keysDataMigratorProvider, Provider<UuidUtil> uuidUtilProvider,
      Provider<Gson> gsonProvider) {
    // Passes all seven arguments to the constructor without checks.
    return new DatabaseModule_ExpressDatabaseFactory(module, contextProvider, preferencesHelperProvider, encryptedStorageProvider, keysDataMigratorProvider, uuidUtilProvider, gsonProvider);
  }

  public static ExpressDatabase expressDatabase(DatabaseModule instance, Context context,
      PreferencesHelper preferencesHelper, EncryptedKeyValueStorage encryptedStorage,
      KeysDataMigrator keysDataMigrator, UuidUtil uuidUtil, Gson gson) {
    // The module's result is null-checked, and a null database raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.expressDatabase(context, preferencesHelper, encryptedStorage, keysDataMigrator, uuidUtil, gson));
  }
}
