/*
 * Supplies the KeyValueDataMigrator binding by resolving a PreferencesHelper and an
 * EncryptedKeyValueStorage and passing both to InteractorsModule.keyValueDataMigrator. get() is
 * the only path that touches the providers, and it calls the static keyValueDataMigrator, which
 * does the module call and the null check. The factory retains no migrator between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.KeyValueDataMigrator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_KeyValueDataMigratorFactory implements Factory<KeyValueDataMigrator> {
  public final InteractorsModule module;

  /**
   * This provider and the one below are both read only inside get(). Holding providers rather than
   * instances delays building the storage objects until a migrator is first requested.
   */
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider;

  public InteractorsModule_KeyValueDataMigratorFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.encryptedKeyValueStorageProvider = encryptedKeyValueStorageProvider;
  }

  @Override
  public KeyValueDataMigrator get() {
    // PreferencesHelper is resolved before EncryptedKeyValueStorage because Java evaluates
    // arguments left to right. If the first provider throws, the second is never asked.
    return keyValueDataMigrator(module, preferencesHelperProvider.get(), encryptedKeyValueStorageProvider.get());
  }

  public static InteractorsModule_KeyValueDataMigratorFactory create(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider) {
    return new InteractorsModule_KeyValueDataMigratorFactory(module, preferencesHelperProvider, encryptedKeyValueStorageProvider);
  }

  public static KeyValueDataMigrator keyValueDataMigrator(InteractorsModule instance,
      PreferencesHelper preferencesHelper, EncryptedKeyValueStorage encryptedKeyValueStorage) {
    // checkNotNullFromProvides makes a null result from the module fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.keyValueDataMigrator(preferencesHelper, encryptedKeyValueStorage));
  }
}
