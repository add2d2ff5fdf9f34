/*
 * Builds the GroupChatInfoViewModel for the group chat info screen by collecting 27 dependencies
 * and passing them to a single method on GroupChatInfoModule. The constructor and create only
 * store the module and the providers. Each get call resolves every provider in order, then calls
 * the static helper, which invokes the module's method and null-checks its result. The data layer
 * reaches the view model through this call: DAOs, repository data holders, interactors, a mapper,
 * an event sender and feature and user state sources. The metadata records the fragment scope name
 * for this binding.
 */
package ru.fenmevio.express.ui.screens.group_chat_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GroupChatInfoModule_GroupChatInfoViewModel$app_fenmevioMasterReleaseFactory implements Factory<GroupChatInfoViewModel> {
  /**
   * The module supplies the real construction logic. This class only lines up that method's 27
   * arguments behind it.
   */
  public final GroupChatInfoModule module;

  /**
   * Every field below is a Provider, not a value. Nothing is resolved until get runs, so building
   * this factory does not touch the database or any interactor.
   */
  public final Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

  public final Provider<MembersToNodesMapper> membersToNodesMapperProvider;

  /**
   * ActiveRoomsData and RoomController are also inputs of the call navigator factory in this
   * package. Whether both receive the same instance depends on how the component binds those
   * types.
   */
  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  /**
   * The DAO providers are grouped next to each other here, but only the argument order in get and
   * in the static method matters, not the field order.
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<CatalogDao> catalogDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<CatalogInteractor> catalogInteractorProvider;

  public final Provider<PresencesInteractor> presencesInteractorProvider;

  /**
   * Requested from the component like every other dependency here. The module method receives it
   * as the twelfth argument.
   */
  public final Provider<RoomController> roomControllerProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider;

  public final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  public final Provider<GetEventsInteractor> getEventsInteractorProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public final Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  public final Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;

  public final Provider<RoomParticipantsData> roomParticipantsDataProvider;

  /**
   * FeatureToggleManager and UserStateProvider arrive like the other dependencies; how the view
   * model uses them is decided inside the module method.
   */
  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider;

  public final Provider<ThreadsDao> threadsDaoProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  /**
   * Stores all 28 references as given. A null provider is not caught here; it fails only later,
   * when get calls it.
   */
  public GroupChatInfoModule_GroupChatInfoViewModel$app_fenmevioMasterReleaseFactory(
      GroupChatInfoModule module, Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<MembersToNodesMapper> membersToNodesMapperProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider,
      Provider<ThreadsDao> threadsDaoProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider) {
    // Each field gets its own constructor parameter with the same name. Adding a dependency means
    // touching the field, this constructor, create, get and the static method in step.
    this.module = module;
    this.chatLoadingDepthDaoProvider = chatLoadingDepthDaoProvider;
    this.membersToNodesMapperProvider = membersToNodesMapperProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.presencesInteractorProvider = presencesInteractorProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.deleteAndLeaveChatInteractorProvider = deleteAndLeaveChatInteractorProvider;
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
    this.getEventsInteractorProvider = getEventsInteractorProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.getNameAvatarInteractorProvider = getNameAvatarInteractorProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.activeConferencesInteractorProvider = activeConferencesInteractorProvider;
    this.roomParticipantsDataProvider = roomParticipantsDataProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.subscribeThreadInteractorProvider = subscribeThreadInteractorProvider;
    this.threadsDaoProvider = threadsDaoProvider;
    this.threadsInteractorProvider = threadsInteractorProvider;
  }

  @Override
  public GroupChatInfoViewModel get() {
    // Resolves all 27 providers left to right in the module method's parameter order. With
    // unscoped bindings, each call may build a whole new dependency set. An exception from any
    // provider stops the remaining ones from being called.
    return groupChatInfoViewModel$app_fenmevioMasterRelease(module, chatLoadingDepthDaoProvider.get(), membersToNodesMapperProvider.get(), activeRoomsDataProvider.get(), phoenixEventSenderProvider.get(), chatsDaoProvider.get(), catalogDaoProvider.get(), chatMembersDaoProvider.get(), chatDescriptionDaoProvider.get(), profilesInteractorProvider.get(), catalogInteractorProvider.get(), presencesInteractorProvider.get(), roomControllerProvider.get(), createChatInteractorProvider.get(), deleteAndLeaveChatInteractorProvider.get(), chatSettingsInteractorProvider.get(), getEventsInteractorProvider.get(), chatStarterProvider.get(), stealthModeInteractorProvider.get(), getNameAvatarInteractorProvider.get(), markdownInteractorProvider.get(), activeConferencesInteractorProvider.get(), roomParticipantsDataProvider.get(), featureToggleManagerProvider.get(), userStateProviderProvider.get(), subscribeThreadInteractorProvider.get(), threadsDaoProvider.get(), threadsInteractorProvider.get());
  }

  /**
   * Only forwards to the constructor with the same argument order. A component can build the
   * factory through this method without naming the constructor.
   */
  public static GroupChatInfoModule_GroupChatInfoViewModel$app_fenmevioMasterReleaseFactory create(
      GroupChatInfoModule module, Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<MembersToNodesMapper> membersToNodesMapperProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider,
      Provider<ThreadsDao> threadsDaoProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider) {
    // The argument order must match the constructor exactly. Every type is distinct, so a swapped
    // pair fails to compile instead of wiring the wrong object.
    return new GroupChatInfoModule_GroupChatInfoViewModel$app_fenmevioMasterReleaseFactory(module, chatLoadingDepthDaoProvider, membersToNodesMapperProvider, activeRoomsDataProvider, phoenixEventSenderProvider, chatsDaoProvider, catalogDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, profilesInteractorProvider, catalogInteractorProvider, presencesInteractorProvider, roomControllerProvider, createChatInteractorProvider, deleteAndLeaveChatInteractorProvider, chatSettingsInteractorProvider, getEventsInteractorProvider, chatStarterProvider, stealthModeInteractorProvider, getNameAvatarInteractorProvider, markdownInteractorProvider, activeConferencesInteractorProvider, roomParticipantsDataProvider, featureToggleManagerProvider, userStateProviderProvider, subscribeThreadInteractorProvider, threadsDaoProvider, threadsInteractorProvider);
  }

  /**
   * Lets a caller that already holds all 27 values get a view model without going through
   * providers. It applies the same null check as get.
   */
  public static GroupChatInfoViewModel groupChatInfoViewModel$app_fenmevioMasterRelease(
      GroupChatInfoModule instance, ChatLoadingDepthDao chatLoadingDepthDao,
      MembersToNodesMapper membersToNodesMapper, ActiveRoomsData activeRoomsData,
      PhoenixEventSender phoenixEventSender, ChatsDao chatsDao, CatalogDao catalogDao,
      ChatMembersDao chatMembersDao, ChatDescriptionDao chatDescriptionDao,
      ProfilesInteractor profilesInteractor, CatalogInteractor catalogInteractor,
      PresencesInteractor presencesInteractor, RoomController roomController,
      CreateChatInteractor createChatInteractor, DeleteAndLeaveChatInteractor deleteAndLeaveChatInteractor,
      ChatSettingsInteractor chatSettingsInteractor, GetEventsInteractor getEventsInteractor,
      ChatStarter chatStarter, StealthModeInteractor stealthModeInteractor,
      GetNameAvatarInteractor getNameAvatarInteractor, MarkdownInteractor markdownInteractor,
      ActiveConferencesInteractor activeConferencesInteractor,
      RoomParticipantsData roomParticipantsData, FeatureToggleManager featureToggleManager,
      UserStateProvider userStateProvider, SubscribeThreadInteractor subscribeThreadInteractor,
      ThreadsDao threadsDao, ThreadsInteractor threadsInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    // The rest of the graph may therefore treat the view model as non-null.
    return Preconditions.checkNotNullFromProvides(instance.groupChatInfoViewModel$app_fenmevioMasterRelease(chatLoadingDepthDao, membersToNodesMapper, activeRoomsData, phoenixEventSender, chatsDao, catalogDao, chatMembersDao, chatDescriptionDao, profilesInteractor, catalogInteractor, presencesInteractor, roomController, createChatInteractor, deleteAndLeaveChatInteractor, chatSettingsInteractor, getEventsInteractor, chatStarter, stealthModeInteractor, getNameAvatarInteractor, markdownInteractor, activeConferencesInteractor, roomParticipantsData, featureToggleManager, userStateProvider, subscribeThreadInteractor, threadsDao, threadsInteractor));
  }
}
