/*
 * Builds a MessageNewHandler from thirteen dependencies plus the InteractorsModule. It holds one
 * provider per dependency and defers all construction until get(). Each get() resolves the
 * providers in declaration order and passes the values to the static provideMessageNewHandler.
 * That method calls the module's method of the same name and throws if the module yields null.
 * Several dependencies, such as StickersDao, StickerPacksInteractor, MessageReportInteractor and
 * MessagesWithStickerInteractor, are themselves built by sibling factories in this package.
 * Resolving this handler can therefore trigger their construction first, in the order their
 * providers are called.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.repository.TypingData;
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

/**
 * The singleton scope is recorded as metadata only. No instance is cached here, and each get()
 * asks the module for a handler again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMessageNewHandlerFactory implements Factory<MessageNewHandler> {
  /**
   * Receiver for the forwarding call in provideMessageNewHandler. It must be non-null by the time
   * get() runs, or that call throws a NullPointerException.
   */
  public final InteractorsModule module;

  /**
   * Each provider field is assigned once in the constructor and never reassigned. Because the
   * fields are public final, other code may read them but cannot swap a dependency after
   * construction.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  /**
   * Supplies the CommonMessageNewToDB instance. It is passed as the entityMapper argument, the
   * fifth value after the module.
   */
  public final Provider<CommonMessageNewToDB> entityMapperProvider;

  public final Provider<MentionsInteractor> mentionsInteractorProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  /**
   * This provider ties the handler to the MessageReportInteractor binding. Resolving it runs that
   * binding's own factory chain before the handler is built.
   */
  public final Provider<MessageReportInteractor> messageReportInteractorProvider;

  public final Provider<StickerPacksInteractor> stickerPacksInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider;

  public final Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider;

  public final Provider<TypingData> typingDataProvider;

  /**
   * Stores thirteen providers and the module without validating or calling any of them.
   * Construction of dependencies, and any null failure, is postponed to get().
   */
  public InteractorsModule_ProvideMessageNewHandlerFactory(
      InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<CommonMessageNewToDB> entityMapperProvider,
      Provider<MentionsInteractor> mentionsInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<MessageReportInteractor> messageReportInteractorProvider,
      Provider<StickerPacksInteractor> stickerPacksInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider,
      Provider<TypingData> typingDataProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.mentionsInteractorProvider = mentionsInteractorProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
    this.messageReportInteractorProvider = messageReportInteractorProvider;
    this.stickerPacksInteractorProvider = stickerPacksInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.updateUnreadCountersInteractorProvider = updateUnreadCountersInteractorProvider;
    this.messagesWithStickerInteractorProvider = messagesWithStickerInteractorProvider;
    this.typingDataProvider = typingDataProvider;
  }

  /**
   * Calls get() on every provider in the same left-to-right order as the parameter list of
   * provideMessageNewHandler. With thirteen positional arguments, a reordering of the provider
   * list would silently pass values into the wrong slots where types allow it, so both lists must
   * change together.
   */
  @Override
  public MessageNewHandler get() {
    return provideMessageNewHandler(module, userStateProviderProvider.get(), attachmentsDaoProvider.get(), stickersDaoProvider.get(), entityMapperProvider.get(), mentionsInteractorProvider.get(), stealthModeInteractorProvider.get(), putChatEventInteractorProvider.get(), messageReportInteractorProvider.get(), stickerPacksInteractorProvider.get(), profilesInteractorProvider.get(), updateUnreadCountersInteractorProvider.get(), messagesWithStickerInteractorProvider.get(), typingDataProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call, so
   * two calls yield two independent factories over the same providers.
   */
  public static InteractorsModule_ProvideMessageNewHandlerFactory create(
      InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<CommonMessageNewToDB> entityMapperProvider,
      Provider<MentionsInteractor> mentionsInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<MessageReportInteractor> messageReportInteractorProvider,
      Provider<StickerPacksInteractor> stickerPacksInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider,
      Provider<TypingData> typingDataProvider) {
    return new InteractorsModule_ProvideMessageNewHandlerFactory(module, userStateProviderProvider, attachmentsDaoProvider, stickersDaoProvider, entityMapperProvider, mentionsInteractorProvider, stealthModeInteractorProvider, putChatEventInteractorProvider, messageReportInteractorProvider, stickerPacksInteractorProvider, profilesInteractorProvider, updateUnreadCountersInteractorProvider, messagesWithStickerInteractorProvider, typingDataProvider);
  }

  /**
   * Can be called without a factory when the caller already has resolved instances. It performs
   * the same module call and null check as get().
   */
  public static MessageNewHandler provideMessageNewHandler(
      InteractorsModule instance,
      UserStateProvider userStateProvider,
      AttachmentsDao attachmentsDao,
      StickersDao stickersDao,
      CommonMessageNewToDB entityMapper,
      MentionsInteractor mentionsInteractor,
      StealthModeInteractor stealthModeInteractor,
      PutChatEventInteractor putChatEventInteractor,
      MessageReportInteractor messageReportInteractor,
      StickerPacksInteractor stickerPacksInteractor,
      ProfilesInteractor profilesInteractor,
      UpdateUnreadCountersInteractor updateUnreadCountersInteractor,
      MessagesWithStickerInteractor messagesWithStickerInteractor,
      TypingData typingData) {
    // The module's provideMessageNewHandler receives the thirteen values in this exact order. A
    // null return is turned into a NullPointerException here rather than being handed to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageNewHandler(userStateProvider, attachmentsDao, stickersDao, entityMapper, mentionsInteractor, stealthModeInteractor, putChatEventInteractor, messageReportInteractor, stickerPacksInteractor, profilesInteractor, updateUnreadCountersInteractor, messagesWithStickerInteractor, typingData));
  }
}
