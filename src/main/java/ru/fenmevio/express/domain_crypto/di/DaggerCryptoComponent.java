/*
 * Wires the crypto dependencies together. A Builder collects a CryptoModule and a
 * MainDepsProvider, and build returns a CryptoComponentImpl that exposes the encrypted storage and
 * MyKeysStore. Inside the component, the application Context and the BuildConfigProvider come from
 * MainDepsProvider through two small delegate providers and feed the storage factory. The storage
 * provider in turn feeds the key store factory. Both factories are wrapped in DoubleCheck, so each
 * component hands out one storage and one key store, each created on its first request.
 */
package ru.fenmevio.express.domain_crypto.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.di.MainDepsProvider;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCryptoComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CryptoModule cryptoModule;

    public MainDepsProvider mainDepsProvider;

    public Builder() {
    }

    public Builder cryptoModule(CryptoModule cryptoModule) {
      // A null module is rejected as soon as it is set, not at build time.
      this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
      return this;
    }

    public Builder mainDepsProvider(MainDepsProvider mainDepsProvider) {
      this.mainDepsProvider = Preconditions.checkNotNull(mainDepsProvider);
      return this;
    }

    public CryptoComponent build() {
      // A missing module is replaced by a default CryptoModule, but mainDepsProvider has no
      // default, so build throws if it was never set.
      if (cryptoModule == null) {
        this.cryptoModule = new CryptoModule();
      }
      Preconditions.checkBuilderRequirement(mainDepsProvider, MainDepsProvider.class);
      return new CryptoComponentImpl(cryptoModule, mainDepsProvider);
    }
  }

  public static final class CryptoComponentImpl implements CryptoComponent {
    public Provider<Context> applicationContextProvider;

    public Provider<BuildConfigProvider> buildConfigProvider;

    public Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider;

    public Provider<MyKeysStore> myKeysStoreProvider;

    public CryptoComponentImpl(CryptoModule cryptoModuleParam,
        MainDepsProvider mainDepsProviderParam) {
      initialize(cryptoModuleParam, mainDepsProviderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CryptoModule cryptoModuleParam,
        final MainDepsProvider mainDepsProviderParam) {
      // The order of these steps matters: each provider must exist before the factory that takes
      // it is created, or the factory would capture null.
      this.applicationContextProvider = new ContextProviderDelegate(mainDepsProviderParam);
      this.buildConfigProvider = new BuildConfigProviderDelegate(mainDepsProviderParam);
      // DoubleCheck memoises the factory, so the storage is built on the first get and reused
      // afterwards; without it every request would create a fresh storage.
      this.encryptedKeyValueStorageProvider = DoubleCheck.provider(CryptoModule_EncryptedKeyValueStorageFactory.create(cryptoModuleParam, applicationContextProvider, buildConfigProvider));
      // Takes the cached storage provider, so the key store and encryptedKeyValueStorage() share
      // one storage object.
      this.myKeysStoreProvider = DoubleCheck.provider(CryptoModule_MyKeysStoreFactory.create(cryptoModuleParam, encryptedKeyValueStorageProvider));
    }

    @Override
    public EncryptedKeyValueStorage encryptedKeyValueStorage() {
      return encryptedKeyValueStorageProvider.get();
    }

    @Override
    public MyKeysStore myKeysStore() {
      return myKeysStoreProvider.get();
    }

    public static final class ContextProviderDelegate implements Provider<Context> {
      public final MainDepsProvider mainDepsProvider;

      public ContextProviderDelegate(MainDepsProvider mainDepsProvider) {
        this.mainDepsProvider = mainDepsProvider;
      }

      @Override
      public Context get() {
        // Asks MainDepsProvider on each call and throws if it returns null, so a missing context
        // surfaces when the storage is first built.
        return Preconditions.checkNotNullFromComponent(mainDepsProvider.applicationContext());
      }
    }

    public static final class BuildConfigProviderDelegate implements Provider<BuildConfigProvider> {
      public final MainDepsProvider mainDepsProvider;

      public BuildConfigProviderDelegate(MainDepsProvider mainDepsProvider) {
        this.mainDepsProvider = mainDepsProvider;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(mainDepsProvider.buildConfigProvider());
      }
    }
  }
}
