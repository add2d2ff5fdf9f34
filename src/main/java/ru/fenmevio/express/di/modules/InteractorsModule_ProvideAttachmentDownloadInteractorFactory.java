/*
 * Supplies AttachmentDownloadInteractor by resolving ten collaborators, the most of any factory
 * here, and passing them to InteractorsModule.provideAttachmentDownloadInteractor. They cover user
 * state and token, preferences, a file helper and an attachment saver, two downloader types, the
 * API provider, a keys manager and a payload decryptor. Construction or create only keeps
 * references, so none of these objects need exist yet. Every get call fetches all ten and runs the
 * module method, and a null result becomes a NullPointerException.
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
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader;
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader;
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

/**
 * Scope and qualifier metadata are descriptive only; nothing in this class caches the built
 * interactor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentDownloadInteractorFactory implements Factory<AttachmentDownloadInteractor> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  /**
   * Both downloader providers are held side by side, and get resolves each of them on every call,
   * so the graph must be able to supply both.
   */
  public final Provider<AttachmentV2Downloader> attachmentV2DownloaderProvider;

  public final Provider<AttachmentStreamingDownloader> attachmentStreamingDownloaderProvider;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<PayloadDecryptor> payloadDecryptorProvider;

  /**
   * Fields are assigned one to one from the parameters. Every provider has a distinct type, so a
   * mismatched order between this constructor, create and the static method would fail to compile
   * rather than wire the wrong collaborator.
   */
  public InteractorsModule_ProvideAttachmentDownloadInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<AttachmentV2Downloader> attachmentV2DownloaderProvider,
      Provider<AttachmentStreamingDownloader> attachmentStreamingDownloaderProvider,
      Provider<ApiProvider> apiProvider, Provider<KeysManager> keysManagerProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.attachmentV2DownloaderProvider = attachmentV2DownloaderProvider;
    this.attachmentStreamingDownloaderProvider = attachmentStreamingDownloaderProvider;
    this.apiProvider = apiProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.payloadDecryptorProvider = payloadDecryptorProvider;
  }

  @Override
  public AttachmentDownloadInteractor get() {
    // Arguments are evaluated left to right, from user state through to the payload decryptor. If
    // an earlier provider throws, later ones are never asked and no interactor is built. One get
    // call triggers ten lookups, and each lookup may do its own construction work.
    return provideAttachmentDownloadInteractor(module, userStateProvider.get(), userTokenProvider.get(), preferencesHelperProvider.get(), fileHelperProvider.get(), attachmentFileSaverProvider.get(), attachmentV2DownloaderProvider.get(), attachmentStreamingDownloaderProvider.get(), apiProvider.get(), keysManagerProvider.get(), payloadDecryptorProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is queried here.
   */
  public static InteractorsModule_ProvideAttachmentDownloadInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<AttachmentV2Downloader> attachmentV2DownloaderProvider,
      Provider<AttachmentStreamingDownloader> attachmentStreamingDownloaderProvider,
      Provider<ApiProvider> apiProvider, Provider<KeysManager> keysManagerProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider) {
    return new InteractorsModule_ProvideAttachmentDownloadInteractorFactory(module, userStateProvider, userTokenProvider, preferencesHelperProvider, fileHelperProvider, attachmentFileSaverProvider, attachmentV2DownloaderProvider, attachmentStreamingDownloaderProvider, apiProvider, keysManagerProvider, payloadDecryptorProvider);
  }

  /**
   * Accepts already resolved objects in the order the module method declares and returns whatever
   * it builds, after the null check.
   */
  public static AttachmentDownloadInteractor provideAttachmentDownloadInteractor(
      InteractorsModule instance, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, PreferencesHelper preferencesHelper,
      FileHelper fileHelper, AttachmentFileSaver attachmentFileSaver,
      AttachmentV2Downloader attachmentV2Downloader,
      AttachmentStreamingDownloader attachmentStreamingDownloader, ApiProvider apiProvider,
      KeysManager keysManager, PayloadDecryptor payloadDecryptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentDownloadInteractor(userStateProvider, userTokenProvider, preferencesHelper, fileHelper, attachmentFileSaver, attachmentV2Downloader, attachmentStreamingDownloader, apiProvider, keysManager, payloadDecryptor));
  }
}
