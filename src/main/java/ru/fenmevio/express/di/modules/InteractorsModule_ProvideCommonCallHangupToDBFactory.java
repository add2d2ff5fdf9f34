/*
 * Supplies a CommonCallHangupToDB by resolving six dependencies and passing them to
 * InteractorsModule.provideCommonCallHangupToDB: user state, envelope parser, boundary mapper,
 * CommonToBlankDB, payload decryptor and payload verifier. Control runs from get() through the
 * static provideCommonCallHangupToDB, which calls the module and checks the result for null.
 * Construction through the constructor or create() only stores the module and the providers, so no
 * dependency is touched until get() is called.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier;
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonToBlankDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton is recorded as scope metadata only, and get() itself returns a newly built object on
 * each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonCallHangupToDBFactory implements Factory<CommonCallHangupToDB> {
  public final InteractorsModule module;

  /**
   * Each field holds a Provider, not a value, so its dependency is fetched only when get() runs,
   * and fetched again on every later call.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  public final Provider<CommonToBlankDB> commonToBlankDBProvider;

  public final Provider<PayloadDecryptor> payloadDecryptorProvider;

  public final Provider<PayloadVerifier> payloadVerifierProvider;

  public InteractorsModule_ProvideCommonCallHangupToDBFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<CommonToBlankDB> commonToBlankDBProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
    this.commonToBlankDBProvider = commonToBlankDBProvider;
    this.payloadDecryptorProvider = payloadDecryptorProvider;
    this.payloadVerifierProvider = payloadVerifierProvider;
  }

  @Override
  public CommonCallHangupToDB get() {
    // Arguments are evaluated left to right, so the six providers are queried in parameter order.
    // An exception from any of them stops get() before the module method runs.
    return provideCommonCallHangupToDB(module, userStateProvider.get(), envelopeParserProvider.get(), boundaryMapperProvider.get(), commonToBlankDBProvider.get(), payloadDecryptorProvider.get(), payloadVerifierProvider.get());
  }

  public static InteractorsModule_ProvideCommonCallHangupToDBFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<CommonToBlankDB> commonToBlankDBProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider) {
    return new InteractorsModule_ProvideCommonCallHangupToDBFactory(module, userStateProvider, envelopeParserProvider, boundaryMapperProvider, commonToBlankDBProvider, payloadDecryptorProvider, payloadVerifierProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called directly without any providers. The
   * module instance must not be null because it is the receiver of the call.
   */
  public static CommonCallHangupToDB provideCommonCallHangupToDB(InteractorsModule instance,
      UserStateProvider userStateProvider, EnvelopeParser envelopeParser,
      BoundaryMapper boundaryMapper, CommonToBlankDB commonToBlankDB,
      PayloadDecryptor payloadDecryptor, PayloadVerifier payloadVerifier) {
    // A null returned by the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonCallHangupToDB(userStateProvider, envelopeParser, boundaryMapper, commonToBlankDB, payloadDecryptor, payloadVerifier));
  }
}
