/*
 * Builds MyKeysStore by handing the storage taken from storageProvider to
 * CryptoModule.myKeysStore. A null return from the module becomes an exception through
 * checkNotNullFromProvides. The component passes in its cached storage provider, so every
 * MyKeysStore made through it is built on the same storage.
 */
package ru.fenmevio.express.domain_crypto.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_MyKeysStoreFactory implements Factory<MyKeysStore> {
  public final CryptoModule module;

  public final Provider<EncryptedKeyValueStorage> storageProvider;

  public CryptoModule_MyKeysStoreFactory(CryptoModule module,
      Provider<EncryptedKeyValueStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public MyKeysStore get() {
    // The storage is fetched when get is called, not when the factory is made, so creating this
    // factory never triggers storage creation.
    return myKeysStore(module, storageProvider.get());
  }

  public static CryptoModule_MyKeysStoreFactory create(CryptoModule module,
      Provider<EncryptedKeyValueStorage> storageProvider) {
    return new CryptoModule_MyKeysStoreFactory(module, storageProvider);
  }

  public static MyKeysStore myKeysStore(CryptoModule instance, EncryptedKeyValueStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.myKeysStore(storage));
  }
}
