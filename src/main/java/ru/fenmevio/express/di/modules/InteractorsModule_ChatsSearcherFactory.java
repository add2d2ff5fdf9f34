/*
 * Produces a ChatsSearcher by resolving a UserStateProvider, a ChatsDao, a UserProfilesDao and a
 * ChatMembersDao through providers and passing them to InteractorsModule.chatsSearcher.
 * Constructing the factory, directly or through create, only records the references. The
 * dependencies are fetched on each get() call, and the module's result is null-checked before it
 * is returned.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The recorded singleton scope is not enforced by this class: each get() call reaches the module
 * method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ChatsSearcherFactory implements Factory<ChatsSearcher> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public InteractorsModule_ChatsSearcherFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
  }

  @Override
  public ChatsSearcher get() {
    // Providers are queried in this left-to-right order on every call, so each one runs again each
    // time a ChatsSearcher is requested.
    return chatsSearcher(module, userStateProvider.get(), chatsDaoProvider.get(), userProfilesDaoProvider.get(), chatMembersDaoProvider.get());
  }

  public static InteractorsModule_ChatsSearcherFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider) {
    return new InteractorsModule_ChatsSearcherFactory(module, userStateProvider, chatsDaoProvider, userProfilesDaoProvider, chatMembersDaoProvider);
  }

  /**
   * Can be called directly with resolved dependencies. A null from the module method becomes a
   * NullPointerException rather than a null ChatsSearcher.
   */
  public static ChatsSearcher chatsSearcher(InteractorsModule instance,
      UserStateProvider userStateProvider, ChatsDao chatsDao, UserProfilesDao userProfilesDao,
      ChatMembersDao chatMembersDao) {
    return Preconditions.checkNotNullFromProvides(instance.chatsSearcher(userStateProvider, chatsDao, userProfilesDao, chatMembersDao));
  }
}
