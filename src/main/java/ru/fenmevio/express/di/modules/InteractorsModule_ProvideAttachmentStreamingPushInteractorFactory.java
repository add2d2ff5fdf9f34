/*
 * Builds an AttachmentStreamingPushInteractor for Dagger by delegating to
 * InteractorsModule.provideAttachmentStreamingPushInteractor. The constructor and create only
 * store the module and nine Providers; nothing is resolved until get() runs. get() pulls one
 * instance from each Provider and passes them to the static provide method. That method calls the
 * module and passes the result through Preconditions.checkNotNullFromProvides, so a module method
 * that returns null fails here with a NullPointerException instead of putting null into the graph.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStreamingPushInteractor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

/**
 * Dagger reads these annotations as metadata. The empty qualifier list marks the binding as
 * unqualified, and the Singleton scope is only recorded. get() keeps no instance, so each call
 * asks the module for a new interactor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideAttachmentStreamingPushInteractorFactory implements Factory<AttachmentStreamingPushInteractor> {
  /**
   * The module whose provide method does the actual construction. It must be non-null by the time
   * get() runs, or the call inside provideAttachmentStreamingPushInteractor throws.
   */
  public final InteractorsModule module;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<ApiProvider> apiProviderProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserTokenProvider> userTokenProviderProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  /**
   * Only stores references. No Provider is called or null-checked here, so a null Provider shows
   * up as a NullPointerException on the first get().
   */
  public InteractorsModule_ProvideAttachmentStreamingPushInteractorFactory(InteractorsModule module,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<FileHelper> fileHelperProvider,
      Provider<ApiProvider> apiProviderProvider, Provider<EnvelopeParser> envelopeParserProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<KeysManager> keysManagerProvider, Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public AttachmentStreamingPushInteractor get() {
    // Java evaluates arguments left to right, so dependencies are fetched in exactly this order,
    // from AttachmentsDao to ChatsDao. If any Provider throws, the later ones are not called and
    // the module method never runs.
    return provideAttachmentStreamingPushInteractor(module, attachmentsDaoProvider.get(), fileHelperProvider.get(), apiProviderProvider.get(), envelopeParserProvider.get(), userStateProviderProvider.get(), userTokenProviderProvider.get(), keysManagerProvider.get(), payloadEncryptorProvider.get(), chatsDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same ten arguments in the same order and
   * does no other work.
   */
  public static InteractorsModule_ProvideAttachmentStreamingPushInteractorFactory create(
      InteractorsModule module, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<FileHelper> fileHelperProvider, Provider<ApiProvider> apiProviderProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserTokenProvider> userTokenProviderProvider,
      Provider<KeysManager> keysManagerProvider, Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<ChatsDao> chatsDaoProvider) {
    return new InteractorsModule_ProvideAttachmentStreamingPushInteractorFactory(module, attachmentsDaoProvider, fileHelperProvider, apiProviderProvider, envelopeParserProvider, userStateProviderProvider, userTokenProviderProvider, keysManagerProvider, payloadEncryptorProvider, chatsDaoProvider);
  }

  public static AttachmentStreamingPushInteractor provideAttachmentStreamingPushInteractor(
      InteractorsModule instance, AttachmentsDao attachmentsDao, FileHelper fileHelper,
      ApiProvider apiProvider, EnvelopeParser envelopeParser, UserStateProvider userStateProvider,
      UserTokenProvider userTokenProvider, KeysManager keysManager,
      PayloadEncryptor payloadEncryptor, ChatsDao chatsDao) {
    // Takes already-resolved dependencies instead of Providers, so a caller can build the
    // interactor without going through get(). The only thing it adds is the null check on the
    // module's result.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentStreamingPushInteractor(attachmentsDao, fileHelper, apiProvider, envelopeParser, userStateProvider, userTokenProvider, keysManager, payloadEncryptor, chatsDao));
  }
}
