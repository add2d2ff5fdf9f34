/*
 * Supplies an AttachmentPullInteractor by pulling seven dependencies from injected providers and
 * passing them to InteractorsModule.provideAttachmentPullInteractor. These are two DAOs, a
 * download interactor, a map interactor, an envelope parser, a check-state interactor and a
 * logger. Construction stores only providers, and resolution happens again on each get(). The
 * static provideAttachmentPullInteractor is the single route to the module, shared by get() and by
 * any caller holding concrete arguments, and it rejects a null result. No instance is kept between
 * calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentCheckStateInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain.interactors.location.MapInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentPullInteractorFactory implements Factory<AttachmentPullInteractor> {
  /**
   * Receiver for provideAttachmentPullInteractor; it is held directly rather than through a
   * provider, so the same module object serves every call.
   */
  public final InteractorsModule module;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  /**
   * Provider of the download interactor; the state-interactor factory in this package takes the
   * same type, and each factory reads it from its own provider.
   */
  public final Provider<AttachmentDownloadInteractor> attachmentDownloadInteractorProvider;

  public final Provider<MapInteractor> mapInteractorProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<AttachmentCheckStateInteractor> attachmentCheckStateInteractorProvider;

  public final Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider;

  public final Provider<FileServiceLogger> fileServiceLoggerProvider;

  /**
   * Parameter order here, in create and in the static method must stay aligned; each of the seven
   * provider types differs, so a swap is caught at compile time.
   */
  public InteractorsModule_ProvideAttachmentPullInteractorFactory(InteractorsModule module,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentDownloadInteractor> attachmentDownloadInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<AttachmentCheckStateInteractor> attachmentCheckStateInteractorProvider,
      Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider,
      Provider<FileServiceLogger> fileServiceLoggerProvider) {
    this.module = module;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.attachmentDownloadInteractorProvider = attachmentDownloadInteractorProvider;
    this.mapInteractorProvider = mapInteractorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.attachmentCheckStateInteractorProvider = attachmentCheckStateInteractorProvider;
    this.attachmentRestrictedReasonsDaoProvider = attachmentRestrictedReasonsDaoProvider;
    this.fileServiceLoggerProvider = fileServiceLoggerProvider;
  }

  @Override
  public AttachmentPullInteractor get() {
    // Reads the seven providers in parameter order, attachments DAO first and logger last; an
    // exception from any of them stops the chain before the module is reached.
    return provideAttachmentPullInteractor(module, attachmentsDaoProvider.get(), attachmentDownloadInteractorProvider.get(), mapInteractorProvider.get(), envelopeParserProvider.get(), attachmentCheckStateInteractorProvider.get(), attachmentRestrictedReasonsDaoProvider.get(), fileServiceLoggerProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentPullInteractorFactory create(
      InteractorsModule module, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentDownloadInteractor> attachmentDownloadInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<AttachmentCheckStateInteractor> attachmentCheckStateInteractorProvider,
      Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider,
      Provider<FileServiceLogger> fileServiceLoggerProvider) {
    // Plain static alternative to the constructor with no checks; a null provider is only noticed
    // when get() calls it.
    return new InteractorsModule_ProvideAttachmentPullInteractorFactory(module, attachmentsDaoProvider, attachmentDownloadInteractorProvider, mapInteractorProvider, envelopeParserProvider, attachmentCheckStateInteractorProvider, attachmentRestrictedReasonsDaoProvider, fileServiceLoggerProvider);
  }

  public static AttachmentPullInteractor provideAttachmentPullInteractor(InteractorsModule instance,
      AttachmentsDao attachmentsDao, AttachmentDownloadInteractor attachmentDownloadInteractor,
      MapInteractor mapInteractor, EnvelopeParser envelopeParser,
      AttachmentCheckStateInteractor attachmentCheckStateInteractor,
      AttachmentRestrictedReasonsDao attachmentRestrictedReasonsDao,
      FileServiceLogger fileServiceLogger) {
    // Passes the concrete dependencies straight to the module and throws NullPointerException if
    // it returns null, so callers may assume a non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentPullInteractor(attachmentsDao, attachmentDownloadInteractor, mapInteractor, envelopeParser, attachmentCheckStateInteractor, attachmentRestrictedReasonsDao, fileServiceLogger));
  }
}
