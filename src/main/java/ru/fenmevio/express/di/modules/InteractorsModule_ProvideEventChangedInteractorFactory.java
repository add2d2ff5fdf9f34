/*
 * Builds EventChangedInteractor from twelve providers. They include an EventDeleteInteractor, plus
 * the PinMessageChangedInteractor and UpdateLastEventInteractor that the delete factory in this
 * package also takes. create stores the module and providers; each get then resolves all twelve in
 * the module method's parameter order and hands them to
 * InteractorsModule.provideEventChangedInteractor through a non-null check. Nothing is cached
 * here, so every get call runs the module method again despite the Singleton scope metadata.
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
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentCheckStateInteractor;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor;
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor;
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideEventChangedInteractorFactory implements Factory<EventChangedInteractor> {
  /**
   * Receiver of provideEventChangedInteractor; because it is used only inside get, a null module
   * passes construction and fails later with a NullPointerException.
   */
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  /**
   * The same type is taken by the delete interactor's factory; whether both receive one shared
   * instance depends only on which provider each factory is given.
   */
  public final Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider;

  public final Provider<CommonToDBMapper> commonToDBMapperProvider;

  public final Provider<AttachmentFileManager> attachmentFileManagerProvider;

  public final Provider<AttachmentCheckStateInteractor> attachmentCheckStateInteractorProvider;

  public final Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider;

  /**
   * This field has the type InteractorsModule_ProvideEventDeleteInteractorFactory yields, so that
   * factory can be passed here. In that case, building the delete interactor runs inside this
   * factory's get, and any failure there aborts this build as well.
   */
  public final Provider<EventDeleteInteractor> eventDeleteInteractorProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  /**
   * It comes last, after the threads provider and apart from the messages DAO, because the order
   * follows provideEventChangedInteractor's parameters; get, create and the static method repeat
   * it.
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  /**
   * Only assigns fields: no provider is called and nothing is checked for null, so construction
   * cannot fail on a missing dependency.
   */
  public InteractorsModule_ProvideEventChangedInteractorFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider,
      Provider<CommonToDBMapper> commonToDBMapperProvider,
      Provider<AttachmentFileManager> attachmentFileManagerProvider,
      Provider<AttachmentCheckStateInteractor> attachmentCheckStateInteractorProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider,
      Provider<EventDeleteInteractor> eventDeleteInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.pinMessageChangedInteractorProvider = pinMessageChangedInteractorProvider;
    this.commonToDBMapperProvider = commonToDBMapperProvider;
    this.attachmentFileManagerProvider = attachmentFileManagerProvider;
    this.attachmentCheckStateInteractorProvider = attachmentCheckStateInteractorProvider;
    this.updateLastEventInteractorProvider = updateLastEventInteractorProvider;
    this.eventDeleteInteractorProvider = eventDeleteInteractorProvider;
    this.threadsInteractorProvider = threadsInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public EventChangedInteractor get() {
    // Each call makes twelve provider lookups, left to right. An exception from the tenth,
    // eventDeleteInteractorProvider, leaves the threads and chats DAO providers unasked and
    // produces no interactor.
    return provideEventChangedInteractor(module, messagesDaoProvider.get(), attachmentsDaoProvider.get(), chatSettingsInteractorProvider.get(), messageEventBusProvider.get(), pinMessageChangedInteractorProvider.get(), commonToDBMapperProvider.get(), attachmentFileManagerProvider.get(), attachmentCheckStateInteractorProvider.get(), updateLastEventInteractorProvider.get(), eventDeleteInteractorProvider.get(), threadsInteractorProvider.get(), chatsDaoProvider.get());
  }

  /**
   * Performs no validation and returns a new factory each time; the twelve providers must be
   * passed in the same order as the constructor's parameters.
   */
  public static InteractorsModule_ProvideEventChangedInteractorFactory create(
      InteractorsModule module, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider,
      Provider<CommonToDBMapper> commonToDBMapperProvider,
      Provider<AttachmentFileManager> attachmentFileManagerProvider,
      Provider<AttachmentCheckStateInteractor> attachmentCheckStateInteractorProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider,
      Provider<EventDeleteInteractor> eventDeleteInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider) {
    return new InteractorsModule_ProvideEventChangedInteractorFactory(module, messagesDaoProvider, attachmentsDaoProvider, chatSettingsInteractorProvider, messageEventBusProvider, pinMessageChangedInteractorProvider, commonToDBMapperProvider, attachmentFileManagerProvider, attachmentCheckStateInteractorProvider, updateLastEventInteractorProvider, eventDeleteInteractorProvider, threadsInteractorProvider, chatsDaoProvider);
  }

  /**
   * Callable with resolved values, skipping the providers entirely; the module must be non-null
   * because the call is made on it.
   */
  public static EventChangedInteractor provideEventChangedInteractor(InteractorsModule instance,
      MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      ChatSettingsInteractor chatSettingsInteractor, MessageEventBus messageEventBus,
      PinMessageChangedInteractor pinMessageChangedInteractor, CommonToDBMapper commonToDBMapper,
      AttachmentFileManager attachmentFileManager,
      AttachmentCheckStateInteractor attachmentCheckStateInteractor,
      UpdateLastEventInteractor updateLastEventInteractor,
      EventDeleteInteractor eventDeleteInteractor, ThreadsInteractor threadsInteractor,
      ChatsDao chatsDao) {
    // checkNotNullFromProvides returns the value unchanged, or throws a NullPointerException when
    // the module method returns null. The distinct parameter types make any reordering a compile
    // error.
    return Preconditions.checkNotNullFromProvides(instance.provideEventChangedInteractor(messagesDao, attachmentsDao, chatSettingsInteractor, messageEventBus, pinMessageChangedInteractor, commonToDBMapper, attachmentFileManager, attachmentCheckStateInteractor, updateLastEventInteractor, eventDeleteInteractor, threadsInteractor, chatsDao));
  }
}
