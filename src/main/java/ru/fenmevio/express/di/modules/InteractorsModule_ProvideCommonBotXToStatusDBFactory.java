/*
 * Builds a CommonBotXToStatusDB by resolving a PayloadDecryptor and a PayloadVerifier from their
 * providers and handing both to InteractorsModule.provideCommonBotXToStatusDB. get() resolves the
 * two providers in that order and delegates to the static helper, which rejects a null result from
 * the module. The constructor and create() only store references.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier;
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToStatusDB;

/**
 * The scope is recorded as metadata only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonBotXToStatusDBFactory implements Factory<CommonBotXToStatusDB> {
  public final InteractorsModule module;

  public final Provider<PayloadDecryptor> payloadDecryptorProvider;

  public final Provider<PayloadVerifier> payloadVerifierProvider;

  public InteractorsModule_ProvideCommonBotXToStatusDBFactory(InteractorsModule module,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider) {
    this.module = module;
    this.payloadDecryptorProvider = payloadDecryptorProvider;
    this.payloadVerifierProvider = payloadVerifierProvider;
  }

  @Override
  public CommonBotXToStatusDB get() {
    // The decryptor is resolved before the verifier. Both are fetched again on every get(), and
    // this class caches neither them nor the result.
    return provideCommonBotXToStatusDB(module, payloadDecryptorProvider.get(), payloadVerifierProvider.get());
  }

  public static InteractorsModule_ProvideCommonBotXToStatusDBFactory create(
      InteractorsModule module, Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider) {
    return new InteractorsModule_ProvideCommonBotXToStatusDBFactory(module, payloadDecryptorProvider, payloadVerifierProvider);
  }

  public static CommonBotXToStatusDB provideCommonBotXToStatusDB(InteractorsModule instance,
      PayloadDecryptor payloadDecryptor, PayloadVerifier payloadVerifier) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonBotXToStatusDB(payloadDecryptor, payloadVerifier));
  }
}
