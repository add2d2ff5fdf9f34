package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor;
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor;
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher;
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.ChatInfoVoMapper;
import ru.fenmevio.express.domain.mappers.ChatToDbMapper;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.utils.CacheHelper;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Each accessor simply returns get() on the matching provider field. Whether a call yields a new
   * object or a shared one is decided by that provider, not by this class. The provider fields are
   * neither final nor set here. A caller that uses an accessor before its field has been assigned
   * gets a NullPointerException.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are public and mutable. Assigning any of them after the component is
     * in use changes what later accessor calls return, while callers keep whatever instances they
     * already obtained.
     */
    public Provider<ClickOnReplyInteractor> clickOnReplyInteractorProvider;

    public Provider<ChatSearchInteractor> chatSearchInteractorProvider;

    public Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractor;

    public Provider<ChatMarkReadOrUnreadInteractor> chatMarkReadOrUnreadInteractorProvider;

    public Provider<ChatsSearcher> chatsSearcherProvider;

    public Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

    public Provider<ChatStarter> chatStarter;

    public Provider<ChatMediaInteractor> chatMediaInteractorProvider;

    public Provider<ChatInfoVoMapper> chatInfoVoMapperProvider;

    public Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider;

    public Provider<ChatDbToVoMapper> chatDbToVoMapper;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider;

    public Provider<CallHistoryInteractor> callHistoryInteractorProvider;

    /**
     * This field holds the dependency object itself rather than a Provider. It is final, so it has
     * to be supplied when the component is created and cannot be swapped afterwards.
     */
    public final NavigationProvider navigationProvider;

    public Provider<CacheHelper> cacheHelper;

    public Provider<ChatsDao> chatsDao;

    public Provider<ChatMembersDao> chatMembersDao;

    public Provider<ChatLoadingDepthDao> chatLoadingDepthDao;

    public Provider<CatalogDao> catalogDao;

    public Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

    public Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider;

    public Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

    public Provider<ChatToDbMapper> chatToDbMapperProvider;

    public Provider<CatalogInteractor> catalogInteractorProvider;

    public Provider<ChatsSynchronizer> chatsSynchronizerProvider;

    @Override
    public CacheHelper cacheHelper() {
      return cacheHelper.get();
    }

    @Override
    public GetOrRequestCallChatInteractor callChatInteractor() {
      return getOrRequestCallChatInteractorProvider.get();
    }

    @Override
    public CallHistoryInteractor callHistoryInteractor() {
      return callHistoryInteractorProvider.get();
    }

    @Override
    public CatalogDao catalogDao() {
      return catalogDao.get();
    }

    @Override
    public CatalogInteractor catalogInteractor() {
      return catalogInteractorProvider.get();
    }

    @Override
    public ChatBackgroundInteractor chatBackgroundInteractor() {
      return chatBackgroundInteractorProvider.get();
    }

    @Override
    public ChatDbToVoMapper chatDbToVoMapper() {
      return chatDbToVoMapper.get();
    }

    @Override
    public ChatDescriptionDao chatDescriptionDao() {
      return chatDescriptionDaoProvider.get();
    }

    @Override
    public ChatInfoVoMapper chatInfoVoMapper() {
      return chatInfoVoMapperProvider.get();
    }

    @Override
    public ChatLoadingDepthDao chatLoadingDepthDao() {
      return chatLoadingDepthDao.get();
    }

    @Override
    public ChatMarkReadOrUnreadInteractor chatMarkReadOrUnreadInteractor() {
      return chatMarkReadOrUnreadInteractorProvider.get();
    }

    @Override
    public ChatMediaInteractor chatMediaInteractor() {
      return chatMediaInteractorProvider.get();
    }

    @Override
    public ChatMembersDao chatMembersDao() {
      return chatMembersDao.get();
    }

    @Override
    public ChatMentionsInteractor chatMentionsInteractor() {
      return chatMentionsInteractorProvider.get();
    }

    @Override
    public ChatSearchInteractor chatSearchInteractor() {
      return chatSearchInteractorProvider.get();
    }

    @Override
    public ChatSettingsInteractor chatSettingsInteractor() {
      return chatSettingsInteractorProvider.get();
    }

    @Override
    public ChatStarter chatStarter() {
      return chatStarter.get();
    }

    @Override
    public ChatToDbMapper chatToDbMapper() {
      return chatToDbMapperProvider.get();
    }

    @Override
    public ChatWithSilentResponseDao chatWithSilentResponseDao() {
      return chatWithSilentResponseDaoProvider.get();
    }

    @Override
    public ChatsDao chatsDao() {
      return chatsDao.get();
    }

    @Override
    public ChatsSearcher chatsSearcher() {
      return chatsSearcherProvider.get();
    }

    @Override
    public ChatsSynchronizer chatsSynchronizer() {
      return chatsSynchronizerProvider.get();
    }

    @Override
    public ChildHostsManager childHostManager() {
      // The dependency's childHostManager() is asked again on every call and is never cached here.
      // If it returns null, Dagger's check throws a NullPointerException at this point, so a null
      // cannot reach the caller.
      return Preconditions.checkNotNullFromComponent(navigationProvider.childHostManager());
    }

    @Override
    public CleanUnreadMessagesAndBadgeInteractor cleanUnreadMessagesAndBadgeInteractor() {
      return cleanUnreadMessagesAndBadgeInteractor.get();
    }

    /**
     * Both cleanUserInteractor() and clearUserInteractor() read the same provider, so a change to
     * that binding reaches both accessors. Whether they hand back one shared instance or separate
     * ones depends only on how the provider itself was built.
     */
    @Override
    public ClearUserInteractor cleanUserInteractor() {
      return clearUserInteractorProvider.get();
    }

    @Override
    public ClearUserInteractor clearUserInteractor() {
      return clearUserInteractorProvider.get();
    }

    @Override
    public ClickOnReplyInteractor clickOnReplyInteractor() {
      return clickOnReplyInteractorProvider.get();
    }
  }
}
