/*
 * Supplies an AttachmentStreamingDownloader by resolving nine injected providers and passing them
 * to InteractorsModule.provideAttachmentStreamingDownloader. These cover file helpers, network
 * access, the attachments and antivirus-check DAOs, user state, logging, error handling and
 * envelope parsing. Construction records the providers only; get() resolves them in parameter
 * order on each call and routes through the static method, which applies the shared null check. No
 * result is cached by the factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentStreamingDownloaderFactory implements Factory<AttachmentStreamingDownloader> {
  public final InteractorsModule module;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  /**
   * A Provider of ApiProvider rather than an ApiProvider; its get() yields the instance the module
   * receives.
   */
  public final Provider<ApiProvider> apiProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  /**
   * Provider of UserStateProvider; calling get() returns the UserStateProvider object, not a user
   * state value.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<FileServiceLogger> fileServiceLoggerProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  /**
   * Only this factory among those here receives the antivirus-check DAO, and it is both the last
   * constructor argument and the last value resolved.
   */
  public final Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider;

  /**
   * The nine provider parameters must stay in the same order as in create, get() and the static
   * method; their distinct types make a misordering a compile error.
   */
  public InteractorsModule_ProvideAttachmentStreamingDownloaderFactory(InteractorsModule module,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ApiProvider> apiProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<FileServiceLogger> fileServiceLoggerProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.apiProvider = apiProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.userStateProvider = userStateProvider;
    this.fileServiceLoggerProvider = fileServiceLoggerProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.attachmentsAntivirusCheckDaoProvider = attachmentsAntivirusCheckDaoProvider;
  }

  @Override
  public AttachmentStreamingDownloader get() {
    // Resolves the nine providers left to right, file helper first and antivirus-check DAO last;
    // any exception stops resolution and propagates without calling the module.
    return provideAttachmentStreamingDownloader(module, fileHelperProvider.get(), attachmentFileSaverProvider.get(), apiProvider.get(), attachmentsDaoProvider.get(), userStateProvider.get(), fileServiceLoggerProvider.get(), retrofitErrorHelperProvider.get(), envelopeParserProvider.get(), attachmentsAntivirusCheckDaoProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentStreamingDownloaderFactory create(
      InteractorsModule module, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ApiProvider> apiProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<FileServiceLogger> fileServiceLoggerProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider) {
    // Static equivalent of the constructor with no validation; a null provider fails only when
    // get() dereferences it.
    return new InteractorsModule_ProvideAttachmentStreamingDownloaderFactory(module, fileHelperProvider, attachmentFileSaverProvider, apiProvider, attachmentsDaoProvider, userStateProvider, fileServiceLoggerProvider, retrofitErrorHelperProvider, envelopeParserProvider, attachmentsAntivirusCheckDaoProvider);
  }

  public static AttachmentStreamingDownloader provideAttachmentStreamingDownloader(
      InteractorsModule instance, FileHelper fileHelper, AttachmentFileSaver attachmentFileSaver,
      ApiProvider apiProvider, AttachmentsDao attachmentsDao, UserStateProvider userStateProvider,
      FileServiceLogger fileServiceLogger, RetrofitErrorHelper retrofitErrorHelper,
      EnvelopeParser envelopeParser, AttachmentsAntivirusCheckDao attachmentsAntivirusCheckDao) {
    // Forwards the nine dependencies unchanged to the module and throws NullPointerException if it
    // returns null, so injection sites always receive a downloader.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentStreamingDownloader(fileHelper, attachmentFileSaver, apiProvider, attachmentsDao, userStateProvider, fileServiceLogger, retrofitErrorHelper, envelopeParser, attachmentsAntivirusCheckDao));
  }
}
