/*
 * Builds a MentionComponent for the chat screen by resolving nine dependencies from their
 * providers and handing them, with the ChatModule instance, to the module's mention-component
 * method. Construction and create() only store references, so nothing is resolved until get()
 * runs. Each get() call resolves every provider in the constructor's order and then passes the
 * values to the static helper, which rejects a null result from the module. Callers that already
 * hold the dependencies can use the static helper directly and skip the providers.
 */
package ru.fenmevio.express.ui.screens.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo;
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent;

/**
 * The scope annotation only records the fragment scope as metadata; this class keeps no cached
 * instance, so any sharing within that scope must come from whatever wraps this factory.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_MentionComponent$app_fenmevioMasterReleaseFactory implements Factory<MentionComponent> {
  /**
   * The module whose method builds the component; it is held by reference, so any state it carries
   * is seen by every get() call.
   */
  public final ChatModule module;

  /**
   * Providers are stored unresolved, and each get() asks all of them again, so an unscoped binding
   * can yield a fresh dependency on every call.
   */
  public final Provider<ChatStarterVo> chatStarterVoProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  public final Provider<CallUXNavigator> callUXNavigatorProvider;

  public ChatModule_MentionComponent$app_fenmevioMasterReleaseFactory(ChatModule module,
      Provider<ChatStarterVo> chatStarterVoProvider,
      Provider<UserStateProvider> userStateProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider) {
    this.module = module;
    this.chatStarterVoProvider = chatStarterVoProvider;
    this.userStateProvider = userStateProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.callUXNavigatorProvider = callUXNavigatorProvider;
  }

  @Override
  public MentionComponent get() {
    // All nine providers are resolved before the module is called, so an exception from any one of
    // them surfaces here and the module method never runs.
    return mentionComponent$app_fenmevioMasterRelease(module, chatStarterVoProvider.get(), userStateProvider.get(), chatsDaoProvider.get(), phoenixEventSenderProvider.get(), chatMembersDaoProvider.get(), chatStarterProvider.get(), createChatInteractorProvider.get(), chatDescriptionDaoProvider.get(), callUXNavigatorProvider.get());
  }

  /**
   * Static wiring entry point, equivalent to the constructor; it checks neither the module nor the
   * providers for null.
   */
  public static ChatModule_MentionComponent$app_fenmevioMasterReleaseFactory create(
      ChatModule module, Provider<ChatStarterVo> chatStarterVoProvider,
      Provider<UserStateProvider> userStateProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider) {
    return new ChatModule_MentionComponent$app_fenmevioMasterReleaseFactory(module, chatStarterVoProvider, userStateProvider, chatsDaoProvider, phoenixEventSenderProvider, chatMembersDaoProvider, chatStarterProvider, createChatInteractorProvider, chatDescriptionDaoProvider, callUXNavigatorProvider);
  }

  /**
   * Builds the component from ready values without providers; a null from the module makes
   * checkNotNullFromProvides throw a NullPointerException instead of handing null to the injector.
   */
  public static MentionComponent mentionComponent$app_fenmevioMasterRelease(
      ChatModule instance, ChatStarterVo chatStarterVo, UserStateProvider userStateProvider,
      ChatsDao chatsDao, PhoenixEventSender phoenixEventSender, ChatMembersDao chatMembersDao,
      ChatStarter chatStarter, CreateChatInteractor createChatInteractor,
      ChatDescriptionDao chatDescriptionDao, CallUXNavigator callUXNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.mentionComponent$app_fenmevioMasterRelease(chatStarterVo, userStateProvider, chatsDao, phoenixEventSender, chatMembersDao, chatStarter, createChatInteractor, chatDescriptionDao, callUXNavigator));
  }
}
