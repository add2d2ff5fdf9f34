/*
 * Supplies a CommonMessageNewToDB by resolving seven dependencies and passing them to
 * InteractorsModule.provideCommonMessageNewToDB. The dependency set matches the CommonBotXToDB
 * factory except that no EnvelopeParser is taken. get() resolves every provider in parameter order
 * and calls the static helper, which invokes the module and rejects a null result. The constructor
 * and create() only store the module and the providers, so nothing is resolved until get() runs.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier;
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonToBlankDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The scope is metadata only. This class holds no built instance, and get() constructs a new one
 * each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonMessageNewToDBFactory implements Factory<CommonMessageNewToDB> {
  public final InteractorsModule module;

  /**
   * Each Provider field defers its lookup to get(), so the dependency object can differ between
   * calls if its provider does not share instances.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  public final Provider<CommonToBlankDB> commonToBlankDBProvider;

  public final Provider<PayloadDecryptor> payloadDecryptorProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  public final Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider;

  public final Provider<PayloadVerifier> payloadVerifierProvider;

  /**
   * Stores references only; no provider is queried while the factory is being built.
   */
  public InteractorsModule_ProvideCommonMessageNewToDBFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<CommonToBlankDB> commonToBlankDBProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
    this.commonToBlankDBProvider = commonToBlankDBProvider;
    this.payloadDecryptorProvider = payloadDecryptorProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.attachmentHandleInteractorProvider = attachmentHandleInteractorProvider;
    this.payloadVerifierProvider = payloadVerifierProvider;
  }

  @Override
  public CommonMessageNewToDB get() {
    // Seven providers are queried left to right before the module method runs. If any of them
    // throws, no CommonMessageNewToDB is produced.
    return provideCommonMessageNewToDB(module, userStateProvider.get(), boundaryMapperProvider.get(), commonToBlankDBProvider.get(), payloadDecryptorProvider.get(), markdownInteractorProvider.get(), attachmentHandleInteractorProvider.get(), payloadVerifierProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same arguments.
   */
  public static InteractorsModule_ProvideCommonMessageNewToDBFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<CommonToBlankDB> commonToBlankDBProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider) {
    return new InteractorsModule_ProvideCommonMessageNewToDBFactory(module, userStateProvider, boundaryMapperProvider, commonToBlankDBProvider, payloadDecryptorProvider, markdownInteractorProvider, attachmentHandleInteractorProvider, payloadVerifierProvider);
  }

  /**
   * Accepts resolved values directly, so it can build the mapper without any providers. The module
   * must be non-null because it is the receiver of the call.
   */
  public static CommonMessageNewToDB provideCommonMessageNewToDB(InteractorsModule instance,
      UserStateProvider userStateProvider, BoundaryMapper boundaryMapper,
      CommonToBlankDB commonToBlankDB, PayloadDecryptor payloadDecryptor,
      MarkdownInteractor markdownInteractor,
      AttachmentHandleInteractor attachmentHandleInteractor, PayloadVerifier payloadVerifier) {
    // A null returned by the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonMessageNewToDB(userStateProvider, boundaryMapper, commonToBlankDB, payloadDecryptor, markdownInteractor, attachmentHandleInteractor, payloadVerifier));
  }
}
