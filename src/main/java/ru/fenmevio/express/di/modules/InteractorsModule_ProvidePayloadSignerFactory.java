/*
 * Supplies PayloadSigner by taking a keys manager and a string signer from their providers and
 * handing them to InteractorsModule.providePayloadSigner, with a null result rejected by the
 * static helper. Fields are final, so a factory built by create stays bound to the same module and
 * providers.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_crypto.encryption.StringSigner;

/**
 * Only metadata records the singleton scope; each get runs the module method anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePayloadSignerFactory implements Factory<PayloadSigner> {
  public final InteractorsModule module;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<StringSigner> stringSignerProvider;

  public InteractorsModule_ProvidePayloadSignerFactory(InteractorsModule module,
      Provider<KeysManager> keysManagerProvider, Provider<StringSigner> stringSignerProvider) {
    this.module = module;
    this.keysManagerProvider = keysManagerProvider;
    this.stringSignerProvider = stringSignerProvider;
  }

  @Override
  public PayloadSigner get() {
    // The keys manager resolves before the string signer; both are fetched on every call.
    return providePayloadSigner(module, keysManagerProvider.get(), stringSignerProvider.get());
  }

  public static InteractorsModule_ProvidePayloadSignerFactory create(InteractorsModule module,
      Provider<KeysManager> keysManagerProvider, Provider<StringSigner> stringSignerProvider) {
    return new InteractorsModule_ProvidePayloadSignerFactory(module, keysManagerProvider, stringSignerProvider);
  }

  public static PayloadSigner providePayloadSigner(InteractorsModule instance,
      KeysManager keysManager, StringSigner stringSigner) {
    // A null signer from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePayloadSigner(keysManager, stringSigner));
  }
}
