/*
 * Supplies the KeysDataMigrator binding from four dependencies: PreferencesHelper, MyKeysStore,
 * TokensStore and EncryptedKeyValueStorage. get() resolves each from its provider and hands them,
 * in that order, to the static keysDataMigrator, which calls InteractorsModule.keysDataMigrator
 * and rejects a null result. The factory holds the module and providers only and keeps no
 * migrator, so caching depends on how the factory is wrapped.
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
import ru.fenmevio.express.data.KeysDataMigrator;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_KeysDataMigratorFactory implements Factory<KeysDataMigrator> {
  /**
   * The module creates the migrator and must be set before get() runs, otherwise the call throws a
   * NullPointerException.
   */
  public final InteractorsModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<MyKeysStore> myKeysStoreProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider;

  /**
   * The constructor stores references without resolving them, so none of the key or token stores
   * is built when the factory is created.
   */
  public InteractorsModule_KeysDataMigratorFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MyKeysStore> myKeysStoreProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.myKeysStoreProvider = myKeysStoreProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.encryptedKeyValueStorageProvider = encryptedKeyValueStorageProvider;
  }

  @Override
  public KeysDataMigrator get() {
    // The four providers are called left to right before the module method. A failure in any of
    // them aborts the call, and no migrator is created.
    return keysDataMigrator(module, preferencesHelperProvider.get(), myKeysStoreProvider.get(), tokensStoreProvider.get(), encryptedKeyValueStorageProvider.get());
  }

  public static InteractorsModule_KeysDataMigratorFactory create(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MyKeysStore> myKeysStoreProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider) {
    return new InteractorsModule_KeysDataMigratorFactory(module, preferencesHelperProvider, myKeysStoreProvider, tokensStoreProvider, encryptedKeyValueStorageProvider);
  }

  /**
   * This lets code that already has the four objects get the same module call and null check
   * without using providers.
   */
  public static KeysDataMigrator keysDataMigrator(InteractorsModule instance,
      PreferencesHelper preferencesHelper, MyKeysStore myKeysStore, TokensStore tokensStore,
      EncryptedKeyValueStorage encryptedKeyValueStorage) {
    // A null from the module surfaces here as a NullPointerException, not later at the point of
    // use.
    return Preconditions.checkNotNullFromProvides(instance.keysDataMigrator(preferencesHelper, myKeysStore, tokensStore, encryptedKeyValueStorage));
  }
}
