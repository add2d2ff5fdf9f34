/*
 * Supplies a PinMessageChangedInteractor, the largest of these bindings. Its nine collaborators
 * are a chat-lookup interactor, four DAOs (chats, pinned messages, messages, attachments), two
 * mappers, an attachment loader and an event-info request helper. The constructor and create store
 * the providers untouched; get() resolves them and passes them, with the InteractorsModule, to its
 * providePinMessageChangedInteractor through the static method, which rejects a null result.
 * Nothing here caches the instance despite the singleton scope recorded on the class, so each
 * get() reaches the module method again. The PinMessageHandler factory in this package takes this
 * type as one of its own dependencies.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.PinMessagesDao;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper;

/**
 * QualifierMetadata is empty, so the binding is keyed by PinMessageChangedInteractor alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePinMessageChangedInteractorFactory implements Factory<PinMessageChangedInteractor> {
  /**
   * Kept because providePinMessageChangedInteractor is an instance method; the same module object
   * is used on every get().
   */
  public final InteractorsModule module;

  /**
   * Stored without a null check; a null provider only shows up as a NullPointerException when
   * get() dereferences it.
   */
  public final Provider<GetChatInteractor> getChatInteractorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<PinMessagesDao> pinMessagesDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<ToCommonMapper> toCommonMapperProvider;

  public final Provider<CommonToDBMapper> commonToDBMapperProvider;

  public final Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

  public final Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider;

  public InteractorsModule_ProvidePinMessageChangedInteractorFactory(InteractorsModule module,
      Provider<GetChatInteractor> getChatInteractorProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<PinMessagesDao> pinMessagesDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ToCommonMapper> toCommonMapperProvider,
      Provider<CommonToDBMapper> commonToDBMapperProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider) {
    this.module = module;
    this.getChatInteractorProvider = getChatInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.pinMessagesDaoProvider = pinMessagesDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.toCommonMapperProvider = toCommonMapperProvider;
    this.commonToDBMapperProvider = commonToDBMapperProvider;
    this.attachmentLoaderInteractorProvider = attachmentLoaderInteractorProvider;
    this.eventInfoRequestHelperProvider = eventInfoRequestHelperProvider;
  }

  /**
   * Providers are asked left to right, getChatInteractor first and eventInfoRequestHelper last. A
   * failure in, for example, the attachments DAO provider leaves the four providers after it
   * unasked and the module method unreached.
   */
  @Override
  public PinMessageChangedInteractor get() {
    return providePinMessageChangedInteractor(module, getChatInteractorProvider.get(), chatsDaoProvider.get(), pinMessagesDaoProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), toCommonMapperProvider.get(), commonToDBMapperProvider.get(), attachmentLoaderInteractorProvider.get(), eventInfoRequestHelperProvider.get());
  }

  /**
   * Factory-method twin of the constructor. It resolves nothing, so building the factory has no
   * effect on the DAOs or interactors.
   */
  public static InteractorsModule_ProvidePinMessageChangedInteractorFactory create(
      InteractorsModule module, Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<PinMessagesDao> pinMessagesDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ToCommonMapper> toCommonMapperProvider,
      Provider<CommonToDBMapper> commonToDBMapperProvider,
      Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider,
      Provider<EventInfoRequestHelper> eventInfoRequestHelperProvider) {
    return new InteractorsModule_ProvidePinMessageChangedInteractorFactory(module, getChatInteractorProvider, chatsDaoProvider, pinMessagesDaoProvider, messagesDaoProvider, attachmentsDaoProvider, toCommonMapperProvider, commonToDBMapperProvider, attachmentLoaderInteractorProvider, eventInfoRequestHelperProvider);
  }

  /**
   * For callers holding the nine instances directly. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so get() never hands out null.
   */
  public static PinMessageChangedInteractor providePinMessageChangedInteractor(
      InteractorsModule module, GetChatInteractor getChatInteractor, ChatsDao chatsDao,
      PinMessagesDao pinMessagesDao, MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      ToCommonMapper toCommonMapper, CommonToDBMapper commonToDBMapper,
      AttachmentLoaderInteractor attachmentLoaderInteractor,
      EventInfoRequestHelper eventInfoRequestHelper) {
    return Preconditions.checkNotNullFromProvides(module.providePinMessageChangedInteractor(getChatInteractor, chatsDao, pinMessagesDao, messagesDao, attachmentsDao, toCommonMapper, commonToDBMapper, attachmentLoaderInteractor, eventInfoRequestHelper));
  }
}
