/*
 * Builds a MessageInfoViewModel from a MessageInfoModule and thirteen dependency providers. get()
 * resolves each provider in a fixed order, passes the values to the module's
 * provideMessageInfoViewModel, and rejects a null result. The factory caches nothing, so every
 * get() produces a new view model; the component wraps it in DoubleCheck to keep a single
 * instance. The annotations record that the binding belongs to fragment scope.
 */
package ru.fenmevio.express.ui.screens.message_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor;
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor;
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageInfoModule_ProvideMessageInfoViewModelFactory implements Factory<MessageInfoViewModel> {
  // The module instance that actually constructs the view model; it is used as the receiver of
  // provideMessageInfoViewModel.
  public final MessageInfoModule module;

  // Each provider field is held unresolved until get(); none of them is queried when the factory
  // is created.
  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<MessagesStatusesDao> messagesStatusesDaoProvider;

  public final Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

  public final Provider<EventDbToStateMapper> eventDbToStateMapperProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider;

  public final Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public MessageInfoModule_ProvideMessageInfoViewModelFactory(MessageInfoModule module,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<MessagesStatusesDao> messagesStatusesDaoProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<EventDbToStateMapper> eventDbToStateMapperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.messagesStatusesDaoProvider = messagesStatusesDaoProvider;
    this.phoenixEventSenderGatewayProvider = phoenixEventSenderGatewayProvider;
    this.eventDbToStateMapperProvider = eventDbToStateMapperProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.chatBackgroundInteractorProvider = chatBackgroundInteractorProvider;
    this.messagesWithStickerInteractorProvider = messagesWithStickerInteractorProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public MessageInfoViewModel get() {
    // Providers are resolved left to right. If one lookup throws, the rest are skipped and the
    // module is never called. With the component's providers, each get() here also queries deps
    // again.
    return provideMessageInfoViewModel(module, chatMembersDaoProvider.get(), messagesDaoProvider.get(), messagesStatusesDaoProvider.get(), phoenixEventSenderGatewayProvider.get(), eventDbToStateMapperProvider.get(), profilesInteractorProvider.get(), chatBackgroundInteractorProvider.get(), messagesWithStickerInteractorProvider.get(), userStateProviderProvider.get(), chatsDaoProvider.get(), stickersDaoProvider.get(), sendMessageInteractorProvider.get(), featureToggleManagerProvider.get());
  }

  // Static entry point equivalent to the constructor; the component passes its providers here in
  // this exact positional order.
  public static MessageInfoModule_ProvideMessageInfoViewModelFactory create(
      MessageInfoModule module, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<MessagesStatusesDao> messagesStatusesDaoProvider,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<EventDbToStateMapper> eventDbToStateMapperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new MessageInfoModule_ProvideMessageInfoViewModelFactory(module, chatMembersDaoProvider, messagesDaoProvider, messagesStatusesDaoProvider, phoenixEventSenderGatewayProvider, eventDbToStateMapperProvider, profilesInteractorProvider, chatBackgroundInteractorProvider, messagesWithStickerInteractorProvider, userStateProviderProvider, chatsDaoProvider, stickersDaoProvider, sendMessageInteractorProvider, featureToggleManagerProvider);
  }

  // Usable without a factory instance. It takes already-resolved values rather than providers, so
  // callers control when each dependency is fetched.
  public static MessageInfoViewModel provideMessageInfoViewModel(MessageInfoModule instance,
      ChatMembersDao chatMembersDao, MessagesDao messagesDao,
      MessagesStatusesDao messagesStatusesDao, PhoenixEventSenderGateway phoenixEventSenderGateway,
      EventDbToStateMapper eventDbToStateMapper, ProfilesInteractor profilesInteractor,
      ChatBackgroundInteractor chatBackgroundInteractor,
      MessagesWithStickerInteractor messagesWithStickerInteractor,
      UserStateProvider userStateProvider, ChatsDao chatsDao, StickersDao stickersDao,
      SendMessageInteractor sendMessageInteractor, FeatureToggleManager featureToggleManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this helper or of get() never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageInfoViewModel(chatMembersDao, messagesDao, messagesStatusesDao, phoenixEventSenderGateway, eventDbToStateMapper, profilesInteractor, chatBackgroundInteractor, messagesWithStickerInteractor, userStateProvider, chatsDao, stickersDao, sendMessageInteractor, featureToggleManager));
  }
}
