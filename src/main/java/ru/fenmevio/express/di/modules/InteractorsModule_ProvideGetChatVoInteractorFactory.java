/*
 * Supplies a GetChatVoInteractor made from a GetChatInteractor, the chats and chat-members DAOs
 * and a ChatDbToVoMapper. get() resolves the four providers and forwards them to a static proxy
 * for InteractorsModule.provideGetChatVoInteractor, which rejects a null result. InteractorsModule
 * also declares provideGetChatInteractor, so the GetChatInteractor passed in here may itself come
 * from this same module. No object is cached in the factory, and the Singleton scope is only
 * declared as metadata.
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
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideGetChatVoInteractorFactory implements Factory<GetChatVoInteractor> {
  /**
   * Module holding the provides method. It is reused on every call.
   */
  public final InteractorsModule module;

  /**
   * The chat interactor is taken lazily through a provider, so it is resolved only when get()
   * runs, not when this factory is constructed.
   */
  public final Provider<GetChatInteractor> getChatInteractorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  /**
   * Mapper dependency fetched per call alongside the DAOs. This factory does not inspect it.
   */
  public final Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

  /**
   * Stores the module and four providers without resolving or null-checking them.
   */
  public InteractorsModule_ProvideGetChatVoInteractorFactory(InteractorsModule module,
      Provider<GetChatInteractor> getChatInteractorProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider) {
    this.module = module;
    this.getChatInteractorProvider = getChatInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatDbToVoMapperProvider = chatDbToVoMapperProvider;
  }

  @Override
  public GetChatVoInteractor get() {
    // Arguments are evaluated left to right, so the GetChatInteractor is obtained first. If that
    // throws, the DAOs and the mapper are never requested.
    return provideGetChatVoInteractor(module, getChatInteractorProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), chatDbToVoMapperProvider.get());
  }

  /**
   * Static factory method with the same parameter order as the constructor.
   */
  public static InteractorsModule_ProvideGetChatVoInteractorFactory create(InteractorsModule module,
      Provider<GetChatInteractor> getChatInteractorProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider) {
    return new InteractorsModule_ProvideGetChatVoInteractorFactory(module, getChatInteractorProvider, chatsDaoProvider, chatMembersDaoProvider, chatDbToVoMapperProvider);
  }

  /**
   * Proxies {@link InteractorsModule#provideGetChatVoInteractor(GetChatInteractor, ChatsDao, ChatMembersDao, ChatDbToVoMapper)}.
   */
  public static GetChatVoInteractor provideGetChatVoInteractor(InteractorsModule instance,
      GetChatInteractor getChatInteractor, ChatsDao chatsDao, ChatMembersDao chatMembersDao,
      ChatDbToVoMapper chatDbToVoMapper) {
    // Returns a non-null interactor as is, and a null one causes checkNotNullFromProvides to throw
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChatVoInteractor(getChatInteractor, chatsDao, chatMembersDao, chatDbToVoMapper));
  }
}
