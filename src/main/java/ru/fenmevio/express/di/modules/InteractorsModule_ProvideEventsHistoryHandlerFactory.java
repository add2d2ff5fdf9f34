/*
 * Supplies EventsHistoryHandler by feeding eleven dependencies into
 * InteractorsModule.provideEventsHistoryHandler: user state, two mappers, three DAOs, four
 * interactors and a MessageNewHandler. The factory stores the module and providers once. Every
 * get() resolves all eleven providers in parameter order and calls the static provide method,
 * which rejects a null handler. No instance is kept between calls.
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
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler;
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler;
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor;
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton appears only as scope metadata. Any caching has to come from whatever wraps this
 * factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideEventsHistoryHandlerFactory implements Factory<EventsHistoryHandler> {
  public final InteractorsModule module;

  /**
   * The name doubles the word Provider because the wrapped type is UserStateProvider.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  /**
   * The two mappers are passed side by side, ToCommonMapper before CommonToDBMapper. Keeping
   * separate providers lets each be resolved on its own at get() time.
   */
  public final Provider<ToCommonMapper> toCommonMapperProvider;

  public final Provider<CommonToDBMapper> commonToDBMapperProvider;

  /**
   * ChatsDao, MessagesDao and AttachmentsDao are injected together. The last two are the same DAO
   * types consumed by the EventEditInteractor and EventLinkAttachmentLoader bindings.
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public final Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider;

  public final Provider<MessageReportInteractor> messageReportInteractorProvider;

  public final Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider;

  /**
   * A handler, not only an interactor, is a dependency of this handler. Resolving
   * EventsHistoryHandler therefore also resolves a MessageNewHandler on each call.
   */
  public final Provider<MessageNewHandler> messageNewHandlerProvider;

  public InteractorsModule_ProvideEventsHistoryHandlerFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ToCommonMapper> toCommonMapperProvider,
      Provider<CommonToDBMapper> commonToDBMapperProvider, Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider, Provider<MessageReportInteractor> messageReportInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider, Provider<MessageNewHandler> messageNewHandlerProvider) {
    // These are plain field assignments and no provider is invoked, so constructing the factory
    // does not trigger database or handler setup.
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.toCommonMapperProvider = toCommonMapperProvider;
    this.commonToDBMapperProvider = commonToDBMapperProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
    this.updateLastEventInteractorProvider = updateLastEventInteractorProvider;
    this.messageReportInteractorProvider = messageReportInteractorProvider;
    this.messagesWithStickerInteractorProvider = messagesWithStickerInteractorProvider;
    this.messageNewHandlerProvider = messageNewHandlerProvider;
  }

  @Override
  public EventsHistoryHandler get() {
    // All eleven providers are called left to right before the module method runs, so the module
    // never sees a partial argument list. A failure in any provider leaves no handler.
    return provideEventsHistoryHandler(module, userStateProviderProvider.get(), toCommonMapperProvider.get(), commonToDBMapperProvider.get(), chatsDaoProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), putChatEventInteractorProvider.get(), updateLastEventInteractorProvider.get(), messageReportInteractorProvider.get(), messagesWithStickerInteractorProvider.get(), messageNewHandlerProvider.get());
  }

  /**
   * Gives the same result as the constructor, with identical parameters.
   */
  public static InteractorsModule_ProvideEventsHistoryHandlerFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ToCommonMapper> toCommonMapperProvider,
      Provider<CommonToDBMapper> commonToDBMapperProvider, Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<UpdateLastEventInteractor> updateLastEventInteractorProvider, Provider<MessageReportInteractor> messageReportInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider, Provider<MessageNewHandler> messageNewHandlerProvider) {
    return new InteractorsModule_ProvideEventsHistoryHandlerFactory(module, userStateProviderProvider, toCommonMapperProvider, commonToDBMapperProvider, chatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, putChatEventInteractorProvider, updateLastEventInteractorProvider, messageReportInteractorProvider, messagesWithStickerInteractorProvider, messageNewHandlerProvider);
  }

  /**
   * Accepts ready instances, so the module method can be invoked with chosen objects and no
   * Providers. The argument order must match the module method.
   */
  public static EventsHistoryHandler provideEventsHistoryHandler(InteractorsModule instance,
      UserStateProvider userStateProvider, ToCommonMapper toCommonMapper,
      CommonToDBMapper commonToDBMapper, ChatsDao chatsDao, MessagesDao messagesDao,
      AttachmentsDao attachmentsDao, PutChatEventInteractor putChatEventInteractor,
      UpdateLastEventInteractor updateLastEventInteractor,
      MessageReportInteractor messageReportInteractor,
      MessagesWithStickerInteractor messagesWithStickerInteractor,
      MessageNewHandler messageNewHandler) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsHistoryHandler(userStateProvider, toCommonMapper, commonToDBMapper, chatsDao, messagesDao, attachmentsDao, putChatEventInteractor, updateLastEventInteractor, messageReportInteractor, messagesWithStickerInteractor, messageNewHandler));
  }
}
