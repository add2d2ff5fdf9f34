/*
 * Supplies PayloadVerifier: get pulls a keys manager and a string verifier from their providers,
 * and the static helper passes them to InteractorsModule.providePayloadVerifier, throwing if the
 * module returns null. The module and both providers are fixed when the factory is built.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier;

/**
 * Singleton scope is declared only as metadata; this class re-invokes the module method on each
 * get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePayloadVerifierFactory implements Factory<PayloadVerifier> {
  public final InteractorsModule module;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<StringVerifier> stringVerifierProvider;

  /**
   * References are stored unchecked and never reassigned.
   */
  public InteractorsModule_ProvidePayloadVerifierFactory(InteractorsModule module,
      Provider<KeysManager> keysManagerProvider, Provider<StringVerifier> stringVerifierProvider) {
    this.module = module;
    this.keysManagerProvider = keysManagerProvider;
    this.stringVerifierProvider = stringVerifierProvider;
  }

  @Override
  public PayloadVerifier get() {
    // Both providers resolve per call, keys manager first.
    return providePayloadVerifier(module, keysManagerProvider.get(), stringVerifierProvider.get());
  }

  public static InteractorsModule_ProvidePayloadVerifierFactory create(InteractorsModule module,
      Provider<KeysManager> keysManagerProvider, Provider<StringVerifier> stringVerifierProvider) {
    return new InteractorsModule_ProvidePayloadVerifierFactory(module, keysManagerProvider, stringVerifierProvider);
  }

  public static PayloadVerifier providePayloadVerifier(InteractorsModule instance,
      KeysManager keysManager, StringVerifier stringVerifier) {
    // Rejects a null verifier with a NullPointerException so no consumer sees null.
    return Preconditions.checkNotNullFromProvides(instance.providePayloadVerifier(keysManager, stringVerifier));
  }
}
