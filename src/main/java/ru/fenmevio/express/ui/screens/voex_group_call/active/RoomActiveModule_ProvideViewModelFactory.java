/*
 * Creates a RoomActiveViewModel by resolving eleven providers and passing their values, in a fixed
 * order, to RoomActiveModule.provideViewModel. The instance path through get() and the static
 * provideViewModel share the same argument list, so either can be used. Every get() resolves all
 * eleven providers and calls the module again. Keeping one view model per component is done by the
 * DoubleCheck wrapper the component places around this factory.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The annotation records fragment scope as metadata only; this class keeps no cached result, so
 * scoping depends on whoever wraps it.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RoomActiveModule_ProvideViewModelFactory implements Factory<RoomActiveViewModel> {
  // The module receives the resolved dependencies as arguments, so it is stored alongside the
  // providers and used on every get().
  public final RoomActiveModule module;

  // Providers are held unresolved, so constructing the factory triggers no lookups in the deps.
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<RoomSettingsInteractor> roomSettingsInteractorProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;

  public final Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  // Each parameter has a distinct type, so passing providers in the wrong order does not compile.
  // Nothing is null-checked here, so a null provider fails only when get() runs.
  public RoomActiveModule_ProvideViewModelFactory(RoomActiveModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<RoomSettingsInteractor> roomSettingsInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.chatDbToVoMapperProvider = chatDbToVoMapperProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.roomSettingsInteractorProvider = roomSettingsInteractorProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.activeConferencesInteractorProvider = activeConferencesInteractorProvider;
    this.joinDeepLinkInteractorProvider = joinDeepLinkInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  @Override
  public RoomActiveViewModel get() {
    // Providers are resolved left to right before the module runs; if one throws, the values
    // resolved earlier are discarded and the module is not called. With the component's delegate
    // providers, this is where each deps method is first queried.
    return provideViewModel(module, userStateProvider.get(), roomControllerProvider.get(), chatDbToVoMapperProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), profilesInteractorProvider.get(), roomSettingsInteractorProvider.get(), featureToggleManagerProvider.get(), activeConferencesInteractorProvider.get(), joinDeepLinkInteractorProvider.get(), activeRoomsDataProvider.get());
  }

  // Static counterpart to the constructor, used by the component when wiring its memoized view
  // model provider.
  public static RoomActiveModule_ProvideViewModelFactory create(RoomActiveModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<RoomSettingsInteractor> roomSettingsInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new RoomActiveModule_ProvideViewModelFactory(module, userStateProvider, roomControllerProvider, chatDbToVoMapperProvider, chatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, roomSettingsInteractorProvider, featureToggleManagerProvider, activeConferencesInteractorProvider, joinDeepLinkInteractorProvider, activeRoomsDataProvider);
  }

  // Lets callers that already hold resolved values build the view model without providers. A null
  // from the module raises NullPointerException via checkNotNullFromProvides instead of passing
  // null on to the fragment.
  public static RoomActiveViewModel provideViewModel(RoomActiveModule instance,
      UserStateProvider userStateProvider, RoomController roomController,
      ChatDbToVoMapper chatDbToVoMapper, ChatsDao chatsDao, ChatMembersDao chatMembersDao,
      ProfilesInteractor profilesInteractor, RoomSettingsInteractor roomSettingsInteractor,
      FeatureToggleManager featureToggleManager,
      ActiveConferencesInteractor activeConferencesInteractor,
      JoinDeepLinkInteractor joinDeepLinkInteractor, ActiveRoomsData activeRoomsData) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(userStateProvider, roomController, chatDbToVoMapper, chatsDao, chatMembersDao, profilesInteractor, roomSettingsInteractor, featureToggleManager, activeConferencesInteractor, joinDeepLinkInteractor, activeRoomsData));
  }
}
