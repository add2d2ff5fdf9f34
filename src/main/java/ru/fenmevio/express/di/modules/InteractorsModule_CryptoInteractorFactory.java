/*
 * Supplies a CryptoInteractor by resolving an ApiProvider and a KeysManager from providers and
 * passing them to InteractorsModule.cryptoInteractor. get() resolves both on each call. The static
 * helper then rejects a null return from the module with a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_crypto.CryptoInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_CryptoInteractorFactory implements Factory<CryptoInteractor> {
  public final InteractorsModule module;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public InteractorsModule_CryptoInteractorFactory(InteractorsModule module,
      Provider<ApiProvider> apiProvider, Provider<KeysManager> keysManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.keysManagerProvider = keysManagerProvider;
  }

  @Override
  public CryptoInteractor get() {
    // apiProvider is asked first, then keysManagerProvider. If the first throws, the KeysManager
    // is never requested.
    return cryptoInteractor(module, apiProvider.get(), keysManagerProvider.get());
  }

  public static InteractorsModule_CryptoInteractorFactory create(InteractorsModule module,
      Provider<ApiProvider> apiProvider, Provider<KeysManager> keysManagerProvider) {
    return new InteractorsModule_CryptoInteractorFactory(module, apiProvider, keysManagerProvider);
  }

  /**
   * Can be called directly when both dependencies are already in hand, with the same null check as
   * get().
   */
  public static CryptoInteractor cryptoInteractor(InteractorsModule instance, ApiProvider apiProvider,
      KeysManager keysManager) {
    return Preconditions.checkNotNullFromProvides(instance.cryptoInteractor(apiProvider, keysManager));
  }
}
