/*
 * Supplies a ChatMediaInteractor by giving InteractorsModule.provideChatMediaInteractor ten
 * dependencies: user state and token providers, attachment and message DAOs, a KeysManager, an
 * ApiProvider, a PayloadDecryptor, attachment pull and state interactors, and a UuidUtil.
 * Construction only stores the providers. On each call, get() resolves all ten from left to right,
 * then goes through the static provideChatMediaInteractor, so a null from the module becomes a
 * NullPointerException. All fields are final, so a factory's wiring cannot change once it is
 * built.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

/**
 * The Singleton scope here is metadata; this class returns the module's result from every get()
 * without keeping it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideChatMediaInteractorFactory implements Factory<ChatMediaInteractor> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<KeysManager> keysManagerProvider;

  /**
   * The field name lacks the Provider suffix the other fields carry. Its type is Provider of
   * ApiProvider, so apiProvider.get() returns an ApiProvider object.
   */
  public final Provider<ApiProvider> apiProvider;

  public final Provider<PayloadDecryptor> payloadDecryptorProvider;

  public final Provider<AttachmentPullInteractor> attachmentPullInteractorProvider;

  public final Provider<AttachmentStateInteractor> attachmentStateInteractorProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  /**
   * Keeps the module and ten providers. None is called and none is null-checked, so a missing
   * dependency shows up only when get() runs.
   */
  public InteractorsModule_ProvideChatMediaInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<KeysManager> keysManagerProvider, Provider<ApiProvider> apiProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<AttachmentPullInteractor> attachmentPullInteractorProvider,
      Provider<AttachmentStateInteractor> attachmentStateInteractorProvider,
      Provider<UuidUtil> uuidUtilProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userTokenProvider = userTokenProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.apiProvider = apiProvider;
    this.payloadDecryptorProvider = payloadDecryptorProvider;
    this.attachmentPullInteractorProvider = attachmentPullInteractorProvider;
    this.attachmentStateInteractorProvider = attachmentStateInteractorProvider;
    this.uuidUtilProvider = uuidUtilProvider;
  }

  @Override
  public ChatMediaInteractor get() {
    // UserStateProvider is resolved first and UuidUtil last. A provider that throws stops
    // resolution there, leaving later providers unasked and the module uncalled.
    return provideChatMediaInteractor(module, userStateProvider.get(), userTokenProvider.get(), attachmentsDaoProvider.get(), messagesDaoProvider.get(), keysManagerProvider.get(), apiProvider.get(), payloadDecryptorProvider.get(), attachmentPullInteractorProvider.get(), attachmentStateInteractorProvider.get(), uuidUtilProvider.get());
  }

  /**
   * Forwards its eleven arguments to the constructor unchanged.
   */
  public static InteractorsModule_ProvideChatMediaInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<KeysManager> keysManagerProvider, Provider<ApiProvider> apiProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<AttachmentPullInteractor> attachmentPullInteractorProvider,
      Provider<AttachmentStateInteractor> attachmentStateInteractorProvider,
      Provider<UuidUtil> uuidUtilProvider) {
    return new InteractorsModule_ProvideChatMediaInteractorFactory(module, userStateProvider, userTokenProvider, attachmentsDaoProvider, messagesDaoProvider, keysManagerProvider, apiProvider, payloadDecryptorProvider, attachmentPullInteractorProvider, attachmentStateInteractorProvider, uuidUtilProvider);
  }

  /**
   * Builds the interactor from dependencies the caller already holds, bypassing the providers;
   * get() uses this same path.
   */
  public static ChatMediaInteractor provideChatMediaInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, UserTokenProvider userTokenProvider,
      AttachmentsDao attachmentsDao, MessagesDao messagesDao, KeysManager keysManager,
      ApiProvider apiProvider, PayloadDecryptor payloadDecryptor,
      AttachmentPullInteractor attachmentPullInteractor,
      AttachmentStateInteractor attachmentStateInteractor, UuidUtil uuidUtil) {
    // A null return from the module is turned into a NullPointerException here, so the result is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatMediaInteractor(userStateProvider, userTokenProvider, attachmentsDao, messagesDao, keysManager, apiProvider, payloadDecryptor, attachmentPullInteractor, attachmentStateInteractor, uuidUtil));
  }
}
