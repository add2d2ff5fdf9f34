/*
 * Produces an AppEventEncryptor by resolving a BuildConfigProvider, an EnvelopeParser, a
 * PayloadEncryptor and a PayloadSigner, then passing them to InteractorsModule.appEventEncryptor.
 * get() resolves the four in that order and sends them through the static appEventEncryptor
 * helper, where the result is null-checked. Only the module and the four providers are held as
 * state.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_AppEventEncryptorFactory implements Factory<AppEventEncryptor> {
  public final InteractorsModule module;

  /**
   * A Provider of BuildConfigProvider; its get() yields the BuildConfigProvider object itself,
   * which is passed on as-is.
   */
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public final Provider<PayloadSigner> payloadSignerProvider;

  /**
   * Dependencies are held behind providers and resolved only in get(), so building this factory
   * has no side effects on the four collaborators.
   */
  public InteractorsModule_AppEventEncryptorFactory(InteractorsModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<PayloadSigner> payloadSignerProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.payloadSignerProvider = payloadSignerProvider;
  }

  @Override
  public AppEventEncryptor get() {
    // All four dependencies are resolved again on each call, and each call asks the module for a
    // new encryptor, so any sharing depends on how the providers and callers reuse instances.
    return appEventEncryptor(module, buildConfigProvider.get(), envelopeParserProvider.get(), payloadEncryptorProvider.get(), payloadSignerProvider.get());
  }

  public static InteractorsModule_AppEventEncryptorFactory create(InteractorsModule module,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<PayloadSigner> payloadSignerProvider) {
    return new InteractorsModule_AppEventEncryptorFactory(module, buildConfigProvider, envelopeParserProvider, payloadEncryptorProvider, payloadSignerProvider);
  }

  /**
   * Static path for callers that already hold the four objects; the argument order must match the
   * module method's parameters.
   */
  public static AppEventEncryptor appEventEncryptor(InteractorsModule instance,
      BuildConfigProvider buildConfigProvider, EnvelopeParser envelopeParser,
      PayloadEncryptor payloadEncryptor, PayloadSigner payloadSigner) {
    // NullPointerException here if the module returns null, so no null encryptor reaches injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.appEventEncryptor(buildConfigProvider, envelopeParser, payloadEncryptor, payloadSigner));
  }
}
