/*
 * Supplies a CommonBotXToDB by pulling eight dependencies from their providers and passing them,
 * with the InteractorsModule instance, to that module's provideCommonBotXToDB method. The instance
 * path runs through get(), which resolves each provider and then calls the static
 * provideCommonBotXToDB. That helper calls the module and rejects a null result. create() and the
 * constructor only store the module and the providers, so nothing is resolved until get() runs,
 * and this class keeps no instance between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier;
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonToBlankDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The Singleton scope is only recorded here as metadata, and get() below builds a new object on
 * each call, so this class itself keeps no single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonBotXToDBFactory implements Factory<CommonBotXToDB> {
  /**
   * The module's provide method does the actual construction. The module is the receiver of that
   * call in the static helper, so it must be non-null before get() runs.
   */
  public final InteractorsModule module;

  /**
   * Providers are held rather than their values, so each dependency is resolved when get() is
   * called, not when the factory is built.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  public final Provider<CommonToBlankDB> commonToBlankDBProvider;

  public final Provider<PayloadDecryptor> payloadDecryptorProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  public final Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider;

  public final Provider<PayloadVerifier> payloadVerifierProvider;

  /**
   * Stores references only; no provider is queried here.
   */
  public InteractorsModule_ProvideCommonBotXToDBFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<CommonToBlankDB> commonToBlankDBProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
    this.commonToBlankDBProvider = commonToBlankDBProvider;
    this.payloadDecryptorProvider = payloadDecryptorProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.attachmentHandleInteractorProvider = attachmentHandleInteractorProvider;
    this.payloadVerifierProvider = payloadVerifierProvider;
  }

  @Override
  public CommonBotXToDB get() {
    // Java evaluates these arguments left to right, so the providers are queried in exactly this
    // order. If one throws, the later providers and the module method are not reached.
    return provideCommonBotXToDB(module, userStateProvider.get(), envelopeParserProvider.get(), boundaryMapperProvider.get(), commonToBlankDBProvider.get(), payloadDecryptorProvider.get(), markdownInteractorProvider.get(), attachmentHandleInteractorProvider.get(), payloadVerifierProvider.get());
  }

  /**
   * Has the same effect as calling the constructor with the same arguments.
   */
  public static InteractorsModule_ProvideCommonBotXToDBFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<CommonToBlankDB> commonToBlankDBProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider) {
    return new InteractorsModule_ProvideCommonBotXToDBFactory(module, userStateProvider, envelopeParserProvider, boundaryMapperProvider, commonToBlankDBProvider, payloadDecryptorProvider, markdownInteractorProvider, attachmentHandleInteractorProvider, payloadVerifierProvider);
  }

  /**
   * Takes already-resolved dependencies, so the module method can be called without going through
   * any provider.
   */
  public static CommonBotXToDB provideCommonBotXToDB(InteractorsModule instance,
      UserStateProvider userStateProvider, EnvelopeParser envelopeParser,
      BoundaryMapper boundaryMapper, CommonToBlankDB commonToBlankDB,
      PayloadDecryptor payloadDecryptor, MarkdownInteractor markdownInteractor,
      AttachmentHandleInteractor attachmentHandleInteractor, PayloadVerifier payloadVerifier) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null CommonBotXToDB is rejected here and is not returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonBotXToDB(userStateProvider, envelopeParser, boundaryMapper, commonToBlankDB, payloadDecryptor, markdownInteractor, attachmentHandleInteractor, payloadVerifier));
  }
}
