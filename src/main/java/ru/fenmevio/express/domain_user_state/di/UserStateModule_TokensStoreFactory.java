/*
 * Produces a TokensStore by resolving an EncryptedKeyValueStorage and passing it to the module's
 * tokensStore method. Each get() resolves the storage and calls the module afresh; single-instance
 * behaviour comes from the component's DoubleCheck wrapper, which also makes the token provider
 * factory reuse one store.
 */
package ru.fenmevio.express.domain_user_state.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserStateModule_TokensStoreFactory implements Factory<TokensStore> {
  public final UserStateModule module;

  public final Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider;

  public UserStateModule_TokensStoreFactory(UserStateModule module,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider) {
    this.module = module;
    this.encryptedKeyValueStorageProvider = encryptedKeyValueStorageProvider;
  }

  @Override
  public TokensStore get() {
    // The storage is requested only here, so an unavailable encrypted storage surfaces on the
    // first request for the store, not when the component is built.
    return tokensStore(module, encryptedKeyValueStorageProvider.get());
  }

  // Stores the module and storage provider without resolving either.
  public static UserStateModule_TokensStoreFactory create(UserStateModule module,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider) {
    return new UserStateModule_TokensStoreFactory(module, encryptedKeyValueStorageProvider);
  }

  // Throws a NullPointerException if the module's tokensStore returns null.
  public static TokensStore tokensStore(UserStateModule instance,
      EncryptedKeyValueStorage encryptedKeyValueStorage) {
    return Preconditions.checkNotNullFromProvides(instance.tokensStore(encryptedKeyValueStorage));
  }
}
