/*
 * Supplies a ChatDbToVoMapper built from an Android Context plus fourteen other collaborators,
 * among them chat DAOs, an EventDbToVoMapper, presence, reply, mention, BotX, name and avatar,
 * room, active room and typing sources. The constructor and create keep the fifteen providers
 * unresolved. get() resolves all of them in a fixed order and hands the results to
 * InteractorsModule.provideChatDbToVoMapper through the static helper, which refuses a null
 * return. No state is kept between calls, so each get() calls the module again.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.TypingData;
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor;
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton is recorded as scope metadata only. With an empty qualifier, the binding is keyed by
 * the ChatDbToVoMapper type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideChatDbToVoMapperFactory implements Factory<ChatDbToVoMapper> {
  public final InteractorsModule module;

  /**
   * Android Context provider. Like the others, it is not resolved until get(), so building the
   * factory does not require a context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

  /**
   * A second mapper feeds into this one, so every get() here also resolves an EventDbToVoMapper
   * through this provider.
   */
  public final Provider<EventDbToVoMapper> eventDbToVoMapperProvider;

  public final Provider<PresencesInteractor> presencesInteractorProvider;

  public final Provider<ReplyInteractor> replyInteractorProvider;

  public final Provider<ParseMentionsInteractor> parseMentionsInteractorProvider;

  public final Provider<MentionMapper> mentionMapperProvider;

  public final Provider<BotXInteractor> botXInteractorProvider;

  public final Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<TypingData> typingDataProvider;

  /**
   * Stores the module and fifteen providers in the order given. No provider is invoked and no
   * argument is checked for null at this point.
   */
  public InteractorsModule_ProvideChatDbToVoMapperFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<ParseMentionsInteractor> parseMentionsInteractorProvider,
      Provider<MentionMapper> mentionMapperProvider,
      Provider<BotXInteractor> botXInteractorProvider,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<RoomController> roomControllerProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider, Provider<TypingData> typingDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatLoadingDepthDaoProvider = chatLoadingDepthDaoProvider;
    this.eventDbToVoMapperProvider = eventDbToVoMapperProvider;
    this.presencesInteractorProvider = presencesInteractorProvider;
    this.replyInteractorProvider = replyInteractorProvider;
    this.parseMentionsInteractorProvider = parseMentionsInteractorProvider;
    this.mentionMapperProvider = mentionMapperProvider;
    this.botXInteractorProvider = botXInteractorProvider;
    this.getNameAvatarInteractorProvider = getNameAvatarInteractorProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.typingDataProvider = typingDataProvider;
  }

  @Override
  public ChatDbToVoMapper get() {
    // Evaluation is left to right, so the Context is resolved first and TypingData last. Each
    // provider's get() runs once per call here, and an exception from any of them aborts the call
    // before the module method runs. The result is not cached in this class, so repeated get()
    // calls invoke provideChatDbToVoMapper repeatedly.
    return provideChatDbToVoMapper(module, contextProvider.get(), userStateProvider.get(), chatMembersDaoProvider.get(), chatLoadingDepthDaoProvider.get(), eventDbToVoMapperProvider.get(), presencesInteractorProvider.get(), replyInteractorProvider.get(), parseMentionsInteractorProvider.get(), mentionMapperProvider.get(), botXInteractorProvider.get(), getNameAvatarInteractorProvider.get(), roomControllerProvider.get(), chatsDaoProvider.get(), activeRoomsDataProvider.get(), typingDataProvider.get());
  }

  /**
   * Forwards all sixteen arguments to the constructor unchanged.
   */
  public static InteractorsModule_ProvideChatDbToVoMapperFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<ParseMentionsInteractor> parseMentionsInteractorProvider,
      Provider<MentionMapper> mentionMapperProvider,
      Provider<BotXInteractor> botXInteractorProvider,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<RoomController> roomControllerProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider, Provider<TypingData> typingDataProvider) {
    return new InteractorsModule_ProvideChatDbToVoMapperFactory(module, contextProvider, userStateProvider, chatMembersDaoProvider, chatLoadingDepthDaoProvider, eventDbToVoMapperProvider, presencesInteractorProvider, replyInteractorProvider, parseMentionsInteractorProvider, mentionMapperProvider, botXInteractorProvider, getNameAvatarInteractorProvider, roomControllerProvider, chatsDaoProvider, activeRoomsDataProvider, typingDataProvider);
  }

  /**
   * Accepts the dependencies as ready objects, so the mapper can be built without any Provider.
   * get() goes through this same method, so both routes share the null check on the module's
   * result.
   */
  public static ChatDbToVoMapper provideChatDbToVoMapper(InteractorsModule instance,
      Context context, UserStateProvider userStateProvider, ChatMembersDao chatMembersDao,
      ChatLoadingDepthDao chatLoadingDepthDao, EventDbToVoMapper eventDbToVoMapper,
      PresencesInteractor presencesInteractor, ReplyInteractor replyInteractor,
      ParseMentionsInteractor parseMentionsInteractor, MentionMapper mentionMapper,
      BotXInteractor botXInteractor, GetNameAvatarInteractor getNameAvatarInteractor,
      RoomController roomController, ChatsDao chatsDao, ActiveRoomsData activeRoomsData,
      TypingData typingData) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here; a
    // non-null mapper is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideChatDbToVoMapper(context, userStateProvider, chatMembersDao, chatLoadingDepthDao, eventDbToVoMapper, presencesInteractor, replyInteractor, parseMentionsInteractor, mentionMapper, botXInteractor, getNameAvatarInteractor, roomController, chatsDao, activeRoomsData, typingData));
  }
}
