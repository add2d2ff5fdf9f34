/*
 * Supplies the UserKeysInMemoryStorage binding by asking KeysFragmentModule for it on each get
 * call; the module method takes no arguments, so the module is the factory's only state.
 */
package ru.fenmevio.express.feature_auth_keys.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysFragmentModule_PrivateKeysInMemoryStorageFactory implements Factory<UserKeysInMemoryStorage> {
  public final KeysFragmentModule module;

  public KeysFragmentModule_PrivateKeysInMemoryStorageFactory(KeysFragmentModule module) {
    this.module = module;
  }

  @Override
  public UserKeysInMemoryStorage get() {
    return privateKeysInMemoryStorage(module);
  }

  public static KeysFragmentModule_PrivateKeysInMemoryStorageFactory create(
      KeysFragmentModule module) {
    return new KeysFragmentModule_PrivateKeysInMemoryStorageFactory(module);
  }

  public static UserKeysInMemoryStorage privateKeysInMemoryStorage(KeysFragmentModule instance) {
    // A null result from privateKeysInMemoryStorage is rejected with a NullPointerException;
    // whether repeated get calls return the same storage depends only on the module method, since
    // nothing is cached here.
    return Preconditions.checkNotNullFromProvides(instance.privateKeysInMemoryStorage());
  }
}
