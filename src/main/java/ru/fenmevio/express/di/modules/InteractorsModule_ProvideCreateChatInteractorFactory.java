/*
 * Builds a CreateChatInteractor by resolving five dependencies from stored providers and handing
 * them to InteractorsModule.provideCreateChatInteractor: the user state, the event sender, the
 * chats and chat-members DAOs, and the chat-to-database mapper. Constructing the factory, directly
 * or through create, only stores the providers, so nothing is resolved until get runs. Both get
 * and the static provideCreateChatInteractor end in the same null check on the module's result.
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
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.mappers.ChatToDbMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The Singleton scope is only recorded here. get keeps no cached instance, so every call asks each
 * provider again and runs the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideCreateChatInteractorFactory implements Factory<CreateChatInteractor> {
  /**
   * This is the module whose instance method does the real construction. It is set once in the
   * constructor and reused on every get.
   */
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<PhoenixEventSender> phoenixEventSender;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatToDbMapper> chatToDbMapperProvider;

  public InteractorsModule_ProvideCreateChatInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixEventSender> phoenixEventSender, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.phoenixEventSender = phoenixEventSender;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatToDbMapperProvider = chatToDbMapperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in parameter order. If
   * one of them throws, the later providers and the module method are never reached.
   */
  @Override
  public CreateChatInteractor get() {
    return provideCreateChatInteractor(module, userStateProvider.get(), phoenixEventSender.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), chatToDbMapperProvider.get());
  }

  /**
   * This does the same as the constructor. It does no null checks, so a null provider only fails,
   * with a NullPointerException, when get calls it.
   */
  public static InteractorsModule_ProvideCreateChatInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixEventSender> phoenixEventSender, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider) {
    return new InteractorsModule_ProvideCreateChatInteractorFactory(module, userStateProvider, phoenixEventSender, chatsDaoProvider, chatMembersDaoProvider, chatToDbMapperProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this and skip the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * interactor is never handed out.
   */
  public static CreateChatInteractor provideCreateChatInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, PhoenixEventSender phoenixEventSender,
      ChatsDao chatsDao, ChatMembersDao chatMembersDao, ChatToDbMapper chatToDbMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateChatInteractor(userStateProvider, phoenixEventSender, chatsDao, chatMembersDao, chatToDbMapper));
  }
}
