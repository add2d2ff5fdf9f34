/*
 * Builds a BotXEventHandler through InteractorsModule.provideBotXEventHandler. It gathers two
 * DAOs, the CommonBotXToDB and CommonBotXToStatusDB mappers, and four interactors. The constructor
 * or create only records the module and eight Providers. get() resolves each Provider in
 * declaration order and hands the instances to the static provide method. That method calls the
 * module and rejects a null result with Preconditions.checkNotNullFromProvides.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.domain.handlers.common_handler.BotXEventHandler;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToStatusDB;

/**
 * The Singleton scope annotation is metadata for Dagger. get() keeps no reference to what it
 * returns, so every call constructs a new handler.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideBotXEventHandlerFactory implements Factory<BotXEventHandler> {
  /**
   * The module whose provideBotXEventHandler method builds the handler. It is dereferenced only
   * inside the static provide method.
   */
  public final InteractorsModule module;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<BotXStatusesDao> botXStatusesDaoProvider;

  public final Provider<CommonBotXToDB> commonBotXToDBProvider;

  public final Provider<CommonBotXToStatusDB> commonBotXToStatusDBProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public final Provider<MentionsInteractor> mentionsInteractorProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public final Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider;

  /**
   * Assignments only. Passing a null Provider is accepted here and fails later, on the first
   * get().
   */
  public InteractorsModule_ProvideBotXEventHandlerFactory(InteractorsModule module,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider,
      Provider<CommonBotXToDB> commonBotXToDBProvider,
      Provider<CommonBotXToStatusDB> commonBotXToStatusDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<MentionsInteractor> mentionsInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider) {
    this.module = module;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.botXStatusesDaoProvider = botXStatusesDaoProvider;
    this.commonBotXToDBProvider = commonBotXToDBProvider;
    this.commonBotXToStatusDBProvider = commonBotXToStatusDBProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
    this.mentionsInteractorProvider = mentionsInteractorProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.updateUnreadCountersInteractorProvider = updateUnreadCountersInteractorProvider;
  }

  @Override
  public BotXEventHandler get() {
    // Eight Provider calls run left to right, from AttachmentsDao to
    // UpdateUnreadCountersInteractor. Each dependency is fully built before the next is requested,
    // and none is built after one fails.
    return provideBotXEventHandler(module, attachmentsDaoProvider.get(), botXStatusesDaoProvider.get(), commonBotXToDBProvider.get(), commonBotXToStatusDBProvider.get(), putChatEventInteractorProvider.get(), mentionsInteractorProvider.get(), stealthModeInteractorProvider.get(), updateUnreadCountersInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical argument list and order.
   */
  public static InteractorsModule_ProvideBotXEventHandlerFactory create(InteractorsModule module,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider,
      Provider<CommonBotXToDB> commonBotXToDBProvider,
      Provider<CommonBotXToStatusDB> commonBotXToStatusDBProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider,
      Provider<MentionsInteractor> mentionsInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<UpdateUnreadCountersInteractor> updateUnreadCountersInteractorProvider) {
    return new InteractorsModule_ProvideBotXEventHandlerFactory(module, attachmentsDaoProvider, botXStatusesDaoProvider, commonBotXToDBProvider, commonBotXToStatusDBProvider, putChatEventInteractorProvider, mentionsInteractorProvider, stealthModeInteractorProvider, updateUnreadCountersInteractorProvider);
  }

  public static BotXEventHandler provideBotXEventHandler(InteractorsModule instance,
      AttachmentsDao attachmentsDao, BotXStatusesDao botXStatusesDao,
      CommonBotXToDB commonBotXToDB, CommonBotXToStatusDB commonBotXToStatusDB,
      PutChatEventInteractor putChatEventInteractor, MentionsInteractor mentionsInteractor,
      StealthModeInteractor stealthModeInteractor,
      UpdateUnreadCountersInteractor updateUnreadCountersInteractor) {
    // The eight arguments must stay in the order the module method declares. The null check turns
    // a null handler from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBotXEventHandler(attachmentsDao, botXStatusesDao, commonBotXToDB, commonBotXToStatusDB, putChatEventInteractor, mentionsInteractor, stealthModeInteractor, updateUnreadCountersInteractor));
  }
}
