/*
 * Creates a GetChatInteractor from three storage DAOs, for chats, chat members and chat
 * descriptions, by resolving their providers on each get() and passing them to
 * InteractorsModule.provideGetChatInteractor. A static proxy wraps that call with Dagger's
 * not-null check, so a null result becomes a NullPointerException. The factory stores only the
 * module and the providers. Repeated get() calls therefore call the module again, and singleton
 * behaviour is left to the component that uses the recorded scope.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideGetChatInteractorFactory implements Factory<GetChatInteractor> {
  /**
   * Module instance that builds the interactor. It is shared by all get() calls on this factory.
   */
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  /**
   * Keeps the providers unresolved. The DAOs are looked up only when get() is called.
   */
  public InteractorsModule_ProvideGetChatInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
  }

  @Override
  public GetChatInteractor get() {
    // Resolves the chats, members and description DAOs in that order before the module method
    // runs.
    return provideGetChatInteractor(module, chatsDaoProvider.get(), chatMembersDaoProvider.get(), chatDescriptionDaoProvider.get());
  }

  public static InteractorsModule_ProvideGetChatInteractorFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider) {
    return new InteractorsModule_ProvideGetChatInteractorFactory(module, chatsDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider);
  }

  /**
   * Proxies {@link InteractorsModule#provideGetChatInteractor(ChatsDao, ChatMembersDao, ChatDescriptionDao)}.
   */
  public static GetChatInteractor provideGetChatInteractor(InteractorsModule instance,
      ChatsDao chatsDao, ChatMembersDao chatMembersDao,
      ChatDescriptionDao chatDescriptionDao) {
    // checkNotNullFromProvides passes a non-null interactor straight back and throws a
    // NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChatInteractor(chatsDao, chatMembersDao, chatDescriptionDao));
  }
}
