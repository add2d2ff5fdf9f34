/*
 * Produces a BotXInteractor from a ChatMembersDao, a BotXEventSender and a BotXStatusesDao via
 * InteractorsModule.provideBotXInteractor. The Providers are stored unresolved and pulled only in
 * get(). The module's result is passed through Preconditions.checkNotNullFromProvides, which
 * throws on null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor;
import ru.fenmevio.express.domain.interactors.chat.BotXEventSender;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideBotXInteractorFactory implements Factory<BotXInteractor> {
  public final InteractorsModule module;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  /**
   * Supplies the BotXEventSender, the same type produced by
   * InteractorsModule_ProvideBotXEventSenderFactory. Which instance arrives here depends on how
   * this Provider was wired when the factory was created.
   */
  public final Provider<BotXEventSender> botXEventSenderProvider;

  public final Provider<BotXStatusesDao> botXStatusesDaoProvider;

  public InteractorsModule_ProvideBotXInteractorFactory(InteractorsModule module,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<BotXEventSender> botXEventSenderProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider) {
    this.module = module;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.botXEventSenderProvider = botXEventSenderProvider;
    this.botXStatusesDaoProvider = botXStatusesDaoProvider;
  }

  @Override
  public BotXInteractor get() {
    // Resolves chat members, then the event sender, then statuses, before calling the module.
    return provideBotXInteractor(module, chatMembersDaoProvider.get(), botXEventSenderProvider.get(), botXStatusesDaoProvider.get());
  }

  public static InteractorsModule_ProvideBotXInteractorFactory create(InteractorsModule module,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<BotXEventSender> botXEventSenderProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider) {
    return new InteractorsModule_ProvideBotXInteractorFactory(module, chatMembersDaoProvider, botXEventSenderProvider, botXStatusesDaoProvider);
  }

  public static BotXInteractor provideBotXInteractor(InteractorsModule instance,
      ChatMembersDao chatMembersDao, BotXEventSender botXEventSender,
      BotXStatusesDao botXStatusesDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideBotXInteractor(chatMembersDao, botXEventSender, botXStatusesDao));
  }
}
