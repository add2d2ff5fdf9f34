/*
 * Supplies an AttachmentV2Downloader by forwarding seven resolved dependencies to
 * InteractorsModule.provideAttachmentV2Downloader. Construction through the constructor or create
 * only stores the Providers. Work happens in get(), which resolves each Provider and then calls
 * the static provide method. That method null-checks whatever the module returns with
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException if the result is
 * null.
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
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Unqualified binding with a recorded Singleton scope. The class itself never caches, so repeated
 * get() calls each invoke the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideAttachmentV2DownloaderFactory implements Factory<AttachmentV2Downloader> {
  /**
   * Receiver for the provide call. A null module is not rejected here and only fails when get()
   * reaches the module method.
   */
  public final InteractorsModule module;

  public final Provider<ApiProvider> apiProviderProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<FileServiceLogger> fileServiceLoggerProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<AttachmentsAntivirusCheckDao> antivirusCheckDaoProvider;

  /**
   * Stores the Providers without calling them, so creating this factory resolves no dependency.
   */
  public InteractorsModule_ProvideAttachmentV2DownloaderFactory(InteractorsModule module,
      Provider<ApiProvider> apiProviderProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<FileServiceLogger> fileServiceLoggerProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<AttachmentsAntivirusCheckDao> antivirusCheckDaoProvider) {
    this.module = module;
    this.apiProviderProvider = apiProviderProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.fileServiceLoggerProvider = fileServiceLoggerProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.antivirusCheckDaoProvider = antivirusCheckDaoProvider;
  }

  @Override
  public AttachmentV2Downloader get() {
    // Resolves the Providers left to right, from ApiProvider to AttachmentsAntivirusCheckDao,
    // before the module is invoked. An exception from any Provider stops the chain, and no
    // downloader is built.
    return provideAttachmentV2Downloader(module, apiProviderProvider.get(), attachmentFileSaverProvider.get(), userStateProviderProvider.get(), fileServiceLoggerProvider.get(), retrofitErrorHelperProvider.get(), envelopeParserProvider.get(), antivirusCheckDaoProvider.get());
  }

  /**
   * Static factory method with the same parameters and order as the constructor.
   */
  public static InteractorsModule_ProvideAttachmentV2DownloaderFactory create(
      InteractorsModule module, Provider<ApiProvider> apiProviderProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<FileServiceLogger> fileServiceLoggerProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<AttachmentsAntivirusCheckDao> antivirusCheckDaoProvider) {
    return new InteractorsModule_ProvideAttachmentV2DownloaderFactory(module, apiProviderProvider, attachmentFileSaverProvider, userStateProviderProvider, fileServiceLoggerProvider, retrofitErrorHelperProvider, envelopeParserProvider, antivirusCheckDaoProvider);
  }

  public static AttachmentV2Downloader provideAttachmentV2Downloader(InteractorsModule instance,
      ApiProvider apiProvider, AttachmentFileSaver attachmentFileSaver,
      UserStateProvider userStateProvider, FileServiceLogger fileServiceLogger,
      RetrofitErrorHelper retrofitErrorHelper, EnvelopeParser envelopeParser,
      AttachmentsAntivirusCheckDao attachmentsAntivirusCheckDao) {
    // Same construction as get() but with instances already in hand. The module's return value
    // must be non-null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentV2Downloader(apiProvider, attachmentFileSaver, userStateProvider, fileServiceLogger, retrofitErrorHelper, envelopeParser, attachmentsAntivirusCheckDao));
  }
}
