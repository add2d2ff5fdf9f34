/*
 * Supplies an AttachmentPushInteractor, the widest dependency set in this package, by resolving
 * nineteen injected providers and passing the results to
 * InteractorsModule.provideAttachmentPushInteractor. The inputs cover message and attachment DAOs,
 * file helpers, network access, user state and token, keys, preferences, logging, event buses, a
 * payload encryptor and two other attachment interactors. The constructor and create only record
 * providers; get() resolves all nineteen on every call and hands them to the static method, which
 * applies the null check. Since nothing is cached, each get() builds a new interactor unless the
 * module method returns a shared one.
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
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStreamingPushInteractor;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor;
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAttachmentPushInteractorFactory implements Factory<AttachmentPushInteractor> {
  /**
   * Receiver for provideAttachmentPushInteractor; the factory never calls it except through the
   * static method.
   */
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  /**
   * Despite its name this field is a Provider of ApiProvider; get() on it yields the ApiProvider
   * instance that is passed to the module.
   */
  public final Provider<ApiProvider> apiProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  /**
   * Provider of UserStateProvider, so two steps of indirection: this field's get() returns the
   * UserStateProvider object itself.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Takes an AttachmentSaveInteractor, the type the prepare-interactor factory in this package
   * yields, so building a push interactor also requires a save interactor.
   */
  public final Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

  /**
   * The streaming push interactor is shared with the state-interactor factory by type; each
   * factory asks its own provider for it.
   */
  public final Provider<AttachmentStreamingPushInteractor> attachmentStreamingPushInteractorProvider;

  /**
   * Provider of UserTokenProvider, named like userStateProvider; keep the two apart, because their
   * types differ and they sit in separate argument slots.
   */
  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<FileServiceLogger> fileServiceLoggerProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  public final Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider;

  public final Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  /**
   * Last constructor argument and last value resolved in get(), so a failure here occurs only
   * after the eighteen other providers have already been asked.
   */
  public final Provider<PayloadEncryptor> payloadEncryptorProvider;

  /**
   * The nineteen provider parameters must keep the same order here, in create, in get() and in the
   * static method; the types are all distinct, so a mismatch fails to compile rather than swapping
   * two dependencies.
   */
  public InteractorsModule_ProvideAttachmentPushInteractorFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ApiProvider> apiProvider, Provider<EnvelopeParser> envelopeParserProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<AttachmentStreamingPushInteractor> attachmentStreamingPushInteractorProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<KeysManager> keysManagerProvider,
      Provider<FileServiceLogger> fileServiceLoggerProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider,
      Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    // Assignments only store references; no provider is touched during construction, so a
    // dependency that cannot yet be built does not block creating this factory.
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.messagesForSilentResponseDaoProvider = messagesForSilentResponseDaoProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.apiProvider = apiProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.userStateProvider = userStateProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.attachmentSaveInteractorProvider = attachmentSaveInteractorProvider;
    this.attachmentStreamingPushInteractorProvider = attachmentStreamingPushInteractorProvider;
    this.userTokenProvider = userTokenProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.fileServiceLoggerProvider = fileServiceLoggerProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.eventBufferDBEventBusProvider = eventBufferDBEventBusProvider;
    this.attachmentRestrictedReasonsDaoProvider = attachmentRestrictedReasonsDaoProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  @Override
  public AttachmentPushInteractor get() {
    // Evaluates the nineteen get() calls left to right, messages DAO first and payload encryptor
    // last; if any of them throws, the module is not called and the exception propagates, leaving
    // earlier resolved values unused.
    return provideAttachmentPushInteractor(module, messagesDaoProvider.get(), attachmentsDaoProvider.get(), messagesForSilentResponseDaoProvider.get(), fileHelperProvider.get(), attachmentFileSaverProvider.get(), apiProvider.get(), envelopeParserProvider.get(), userStateProvider.get(), preferencesHelperProvider.get(), attachmentSaveInteractorProvider.get(), attachmentStreamingPushInteractorProvider.get(), userTokenProvider.get(), keysManagerProvider.get(), fileServiceLoggerProvider.get(), retrofitErrorHelperProvider.get(), eventBufferDBEventBusProvider.get(), attachmentRestrictedReasonsDaoProvider.get(), messageEventBusProvider.get(), payloadEncryptorProvider.get());
  }

  public static InteractorsModule_ProvideAttachmentPushInteractorFactory create(
      InteractorsModule module, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<ApiProvider> apiProvider, Provider<EnvelopeParser> envelopeParserProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<AttachmentStreamingPushInteractor> attachmentStreamingPushInteractorProvider,
      Provider<UserTokenProvider> userTokenProvider, Provider<KeysManager> keysManagerProvider,
      Provider<FileServiceLogger> fileServiceLoggerProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<EventBufferDBEventBus> eventBufferDBEventBusProvider,
      Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    // Same effect as the constructor; it accepts null providers without complaint, which later
    // surface as a NullPointerException in get().
    return new InteractorsModule_ProvideAttachmentPushInteractorFactory(module, messagesDaoProvider, attachmentsDaoProvider, messagesForSilentResponseDaoProvider, fileHelperProvider, attachmentFileSaverProvider, apiProvider, envelopeParserProvider, userStateProvider, preferencesHelperProvider, attachmentSaveInteractorProvider, attachmentStreamingPushInteractorProvider, userTokenProvider, keysManagerProvider, fileServiceLoggerProvider, retrofitErrorHelperProvider, eventBufferDBEventBusProvider, attachmentRestrictedReasonsDaoProvider, messageEventBusProvider, payloadEncryptorProvider);
  }

  public static AttachmentPushInteractor provideAttachmentPushInteractor(InteractorsModule instance,
      MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      MessagesForSilentResponseDao messagesForSilentResponseDao, FileHelper fileHelper,
      AttachmentFileSaver attachmentFileSaver, ApiProvider apiProvider,
      EnvelopeParser envelopeParser, UserStateProvider userStateProvider,
      PreferencesHelper preferencesHelper, AttachmentSaveInteractor attachmentSaveInteractor,
      AttachmentStreamingPushInteractor attachmentStreamingPushInteractor,
      UserTokenProvider userTokenProvider, KeysManager keysManager,
      FileServiceLogger fileServiceLogger, RetrofitErrorHelper retrofitErrorHelper,
      EventBufferDBEventBus eventBufferDBEventBus,
      AttachmentRestrictedReasonsDao attachmentRestrictedReasonsDao,
      MessageEventBus messageEventBus, PayloadEncryptor payloadEncryptor) {
    // Delegates every argument unchanged to the module and throws NullPointerException if the
    // result is null, so a broken provides method fails here rather than at a later use site.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentPushInteractor(messagesDao, attachmentsDao, messagesForSilentResponseDao, fileHelper, attachmentFileSaver, apiProvider, envelopeParser, userStateProvider, preferencesHelper, attachmentSaveInteractor, attachmentStreamingPushInteractor, userTokenProvider, keysManager, fileServiceLogger, retrofitErrorHelper, eventBufferDBEventBus, attachmentRestrictedReasonsDao, messageEventBus, payloadEncryptor));
  }
}
