/*
 * Builds a ForwardMessageInteractor from message, attachment and sticker storage, an attachment
 * mapper, the send-message and create-chat interactors and the user state provider. get() resolves
 * all eight providers at call time and passes the values to a static proxy. The proxy calls
 * InteractorsModule.provideForwardMessageInteractor and rejects a null result. Nothing is cached
 * here, so how long a built interactor lives depends on whatever holds this factory. The Singleton
 * scope metadata only tells the component how the binding is meant to be scoped.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.mappers.AttachmentMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideForwardMessageInteractorFactory implements Factory<ForwardMessageInteractor> {
  /**
   * Module instance that owns the provides method. It is shared by every get() call for the life
   * of the factory.
   */
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<AttachmentMapper> attachmentMapperProvider;

  /**
   * The two interactor dependencies are held as providers, not as instances, so they are built or
   * looked up only when get() runs. This keeps creating the factory free of any work on the
   * message and chat side.
   */
  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  /**
   * The user state is also fetched per get() call, so a built interactor receives whatever
   * UserStateProvider the binding yields at that moment.
   */
  public final Provider<UserStateProvider> userStateProvider;

  /**
   * Stores all eight providers and the module without resolving any of them and without null
   * checks. A missing provider shows up only as a NullPointerException on the first get().
   */
  public InteractorsModule_ProvideForwardMessageInteractorFactory(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider,
      Provider<StickersDao> stickersDaoProvider, Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.messagesWithStickerDaoProvider = messagesWithStickerDaoProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public ForwardMessageInteractor get() {
    // Arguments are evaluated left to right. For example, if attachmentMapperProvider throws,
    // messagesDaoProvider and attachmentsDaoProvider have already been called, while the
    // send-message, create-chat, sticker and user-state providers never are.
    return provideForwardMessageInteractor(module, messagesDaoProvider.get(), attachmentsDaoProvider.get(), attachmentMapperProvider.get(), sendMessageInteractorProvider.get(), createChatInteractorProvider.get(), messagesWithStickerDaoProvider.get(), stickersDaoProvider.get(), userStateProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does. It takes the same nine
   * arguments in the same order, which must match the field each one is stored in.
   */
  public static InteractorsModule_ProvideForwardMessageInteractorFactory create(InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider,
      Provider<StickersDao> stickersDaoProvider, Provider<UserStateProvider> userStateProvider) {
    return new InteractorsModule_ProvideForwardMessageInteractorFactory(module, messagesDaoProvider, attachmentsDaoProvider, attachmentMapperProvider, sendMessageInteractorProvider, createChatInteractorProvider, messagesWithStickerDaoProvider, stickersDaoProvider, userStateProvider);
  }

  /**
   * Proxies {@link InteractorsModule#provideForwardMessageInteractor(MessagesDao, AttachmentsDao, AttachmentMapper, SendMessageInteractor, CreateChatInteractor, MessagesWithStickerDao, StickersDao, UserStateProvider)}.
   */
  public static ForwardMessageInteractor provideForwardMessageInteractor(
      InteractorsModule instance, MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      AttachmentMapper attachmentMapper, SendMessageInteractor sendMessageInteractor,
      CreateChatInteractor createChatInteractor,
      MessagesWithStickerDao messagesWithStickerDao, StickersDao stickersDao,
      UserStateProvider userStateProvider) {
    // A direct static route to the module method, usable without a factory instance.
    // checkNotNullFromProvides returns the module's result as is when it is non-null and otherwise
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForwardMessageInteractor(messagesDao, attachmentsDao, attachmentMapper, sendMessageInteractor, createChatInteractor, messagesWithStickerDao, stickersDao, userStateProvider));
  }
}
