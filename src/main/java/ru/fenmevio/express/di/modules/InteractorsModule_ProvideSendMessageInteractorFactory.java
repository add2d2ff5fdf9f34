/*
 * Supplies the injection graph with a SendMessageInteractor by resolving twenty-two dependencies
 * and passing them to InteractorsModule.provideSendMessageInteractor. The factory is the widest
 * one here: it combines DAOs for messages, stacks, stickers and silent-response chats with
 * encryption, signing, markdown, location and event-sending collaborators. The flow is the same as
 * in the other module factories. get() resolves every provider in field order, the static method
 * forwards the values to the module, and a null result is rejected. One input is an EventBuffer,
 * the type that the send-event-buffer factory produces. The interactor therefore sits downstream
 * of that binding in the graph.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.interactors.chat.BotXEventSender;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner;
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer;
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.stickers.data.dao.StickersDao;
import ru.fenmevio.express.utils.location.LocationProvider;

/**
 * Scope is recorded only as metadata; each get() call still invokes the module method afresh,
 * since no result is cached in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSendMessageInteractorFactory implements Factory<SendMessageInteractor> {
  /**
   * The module instance does the actual construction; this factory only gathers its twenty-two
   * arguments.
   */
  public final InteractorsModule module;

  /**
   * Despite the name, this is a Provider of a UserStateProvider object, so get() on it yields the
   * UserStateProvider itself and not a user state value.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<GetChatInteractor> getChatInteractorProvider;

  public final Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  /**
   * StackDao, CreateStackDBInteractor, UuidUtil and StackEventListener are also inputs of the
   * EventBuffer binding; whether both consumers receive the same objects depends on how those
   * bindings are scoped in the component.
   */
  public final Provider<StackDao> stackDaoProvider;

  public final Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public final Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

  public final Provider<CreateStackDBInteractor> createStackDBInteractorProvider;

  /**
   * Like userStateProvider, this field holds a Provider of a LocationProvider, so one get() call
   * is needed to obtain the LocationProvider object.
   */
  public final Provider<LocationProvider> locationProvider;

  public final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public final Provider<PositionInteractor> positionInteractorProvider;

  public final Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider;

  public final Provider<QueuedEventSender> queuedEventSenderProvider;

  public final Provider<BotXEventSender> botXEventSenderProvider;

  public final Provider<PayloadSigner> payloadSignerProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  /**
   * Resolving this provider can itself run the EventBuffer factory and its eight dependencies, so
   * one get() here may trigger construction further down the graph.
   */
  public final Provider<EventBuffer> eventBufferProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  public final Provider<StackEventListener> stackEventListenerProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  /**
   * Stores all twenty-two providers without checking them; a null one fails only when get() later
   * calls it.
   */
  public InteractorsModule_ProvideSendMessageInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<StackDao> stackDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<CreateStackDBInteractor> createStackDBInteractorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider,
      Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<BotXEventSender> botXEventSenderProvider,
      Provider<PayloadSigner> payloadSignerProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<EventBuffer> eventBufferProvider, Provider<UuidUtil> uuidUtilProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<StackEventListener> stackEventListenerProvider,
      Provider<StickersDao> stickersDaoProvider) {
    // Each field is assigned from the constructor parameter with the same name, and get() relies
    // on these assignments being complete before its first call.
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.getChatInteractorProvider = getChatInteractorProvider;
    this.chatWithSilentResponseDaoProvider = chatWithSilentResponseDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.messagesForSilentResponseDaoProvider = messagesForSilentResponseDaoProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
    this.attachmentSaveInteractorProvider = attachmentSaveInteractorProvider;
    this.createStackDBInteractorProvider = createStackDBInteractorProvider;
    this.locationProvider = locationProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.positionInteractorProvider = positionInteractorProvider;
    this.messagesWithStickerInteractorProvider = messagesWithStickerInteractorProvider;
    this.queuedEventSenderProvider = queuedEventSenderProvider;
    this.botXEventSenderProvider = botXEventSenderProvider;
    this.payloadSignerProvider = payloadSignerProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.eventBufferProvider = eventBufferProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.stackEventListenerProvider = stackEventListenerProvider;
    this.stickersDaoProvider = stickersDaoProvider;
  }

  @Override
  public SendMessageInteractor get() {
    // Providers are resolved strictly left to right in this argument list; an exception from any
    // one of them, for example from the EventBuffer binding, stops the rest from being asked and
    // skips the module call entirely.
    return provideSendMessageInteractor(module, userStateProvider.get(), getChatInteractorProvider.get(), chatWithSilentResponseDaoProvider.get(), messagesDaoProvider.get(), stackDaoProvider.get(), messagesForSilentResponseDaoProvider.get(), putChatEventInteractorProvider.get(), attachmentSaveInteractorProvider.get(), createStackDBInteractorProvider.get(), locationProvider.get(), payloadEncryptorProvider.get(), positionInteractorProvider.get(), messagesWithStickerInteractorProvider.get(), queuedEventSenderProvider.get(), botXEventSenderProvider.get(), payloadSignerProvider.get(), markdownInteractorProvider.get(), eventBufferProvider.get(), uuidUtilProvider.get(), messageEventBusProvider.get(), stackEventListenerProvider.get(), stickersDaoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; arguments are forwarded in the same
   * positional order, so both signatures must change together.
   */
  public static InteractorsModule_ProvideSendMessageInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<StackDao> stackDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider,
      Provider<CreateStackDBInteractor> createStackDBInteractorProvider,
      Provider<LocationProvider> locationProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider,
      Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<BotXEventSender> botXEventSenderProvider,
      Provider<PayloadSigner> payloadSignerProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<EventBuffer> eventBufferProvider, Provider<UuidUtil> uuidUtilProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<StackEventListener> stackEventListenerProvider,
      Provider<StickersDao> stickersDaoProvider) {
    // Creates a new factory object on each call; nothing is shared between factories created this
    // way except the providers passed in.
    return new InteractorsModule_ProvideSendMessageInteractorFactory(module, userStateProvider, getChatInteractorProvider, chatWithSilentResponseDaoProvider, messagesDaoProvider, stackDaoProvider, messagesForSilentResponseDaoProvider, putChatEventInteractorProvider, attachmentSaveInteractorProvider, createStackDBInteractorProvider, locationProvider, payloadEncryptorProvider, positionInteractorProvider, messagesWithStickerInteractorProvider, queuedEventSenderProvider, botXEventSenderProvider, payloadSignerProvider, markdownInteractorProvider, eventBufferProvider, uuidUtilProvider, messageEventBusProvider, stackEventListenerProvider, stickersDaoProvider);
  }

  /**
   * Allows construction from already-resolved instances, bypassing providers; the parameter list
   * mirrors the module method one to one.
   */
  public static SendMessageInteractor provideSendMessageInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, GetChatInteractor getChatInteractor,
      ChatWithSilentResponseDao chatWithSilentResponseDao, MessagesDao messagesDao,
      StackDao stackDao, MessagesForSilentResponseDao messagesForSilentResponseDao,
      PutChatEventInteractor putChatEventInteractor,
      AttachmentSaveInteractor attachmentSaveInteractor,
      CreateStackDBInteractor createStackDBInteractor, LocationProvider locationProvider,
      PayloadEncryptor payloadEncryptor, PositionInteractor positionInteractor,
      MessagesWithStickerInteractor messagesWithStickerInteractor,
      QueuedEventSender queuedEventSender, BotXEventSender botXEventSender,
      PayloadSigner payloadSigner, MarkdownInteractor markdownInteractor,
      EventBuffer eventBuffer, UuidUtil uuidUtil, MessageEventBus messageEventBus,
      StackEventListener stackEventListener, StickersDao stickersDao) {
    // A null return from the module is turned into an immediate NullPointerException by
    // checkNotNullFromProvides, so callers of get() never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSendMessageInteractor(userStateProvider, getChatInteractor, chatWithSilentResponseDao, messagesDao, stackDao, messagesForSilentResponseDao, putChatEventInteractor, attachmentSaveInteractor, createStackDBInteractor, locationProvider, payloadEncryptor, positionInteractor, messagesWithStickerInteractor, queuedEventSender, botXEventSender, payloadSigner, markdownInteractor, eventBuffer, uuidUtil, messageEventBus, stackEventListener, stickersDao));
  }
}
