/*
 * Supplies the EncryptedKeyValueStorage instance by asking CryptoModule to build it from a Context
 * and a BuildConfigProvider, both read from their providers on each get call. The static
 * encryptedKeyValueStorage method makes the module call and turns a null result into an exception
 * through Preconditions.checkNotNullFromProvides, so a null from the module fails here rather than
 * later. No caching happens in this class; DaggerCryptoComponent wraps it in DoubleCheck to keep
 * one storage.
 */
package ru.fenmevio.express.domain_crypto.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_EncryptedKeyValueStorageFactory implements Factory<EncryptedKeyValueStorage> {
  public final CryptoModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public CryptoModule_EncryptedKeyValueStorageFactory(CryptoModule module,
      Provider<Context> contextProvider, Provider<BuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public EncryptedKeyValueStorage get() {
    // Both providers are read on every call, so without an outer cache each get would build a new
    // storage.
    return encryptedKeyValueStorage(module, contextProvider.get(), buildConfigProvider.get());
  }

  public static CryptoModule_EncryptedKeyValueStorageFactory create(CryptoModule module,
      Provider<Context> contextProvider, Provider<BuildConfigProvider> buildConfigProvider) {
    return new CryptoModule_EncryptedKeyValueStorageFactory(module, contextProvider, buildConfigProvider);
  }

  public static EncryptedKeyValueStorage encryptedKeyValueStorage(CryptoModule instance,
      Context context, BuildConfigProvider buildConfigProvider) {
    // The module is the object that decides how the storage is built; this method only forwards
    // the arguments and checks the result.
    return Preconditions.checkNotNullFromProvides(instance.encryptedKeyValueStorage(context, buildConfigProvider));
  }
}
