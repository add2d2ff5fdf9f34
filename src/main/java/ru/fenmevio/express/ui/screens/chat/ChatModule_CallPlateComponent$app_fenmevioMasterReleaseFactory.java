/*
 * Builds the CallPlateComponent for a chat screen from seven dependencies: the ChatStarterVo, a
 * CallUXNavigator, ChatMembersDao and ChatsDao, the UXCallStateInteractor, RoomParticipantsData
 * and ActiveRoomsData. get() resolves each Provider and passes the values to
 * ChatModule.callPlateComponent$app_fenmevioMasterRelease in that method's parameter order, and a
 * null result is rejected. The CallUXNavigator it needs is the type built by the CallUXNavigator
 * factory in this package. Its Provider must therefore yield one before a plate component can be
 * made.
 */
package ru.fenmevio.express.ui.screens.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo;

/**
 * The annotation is metadata only. Nothing here stores a built component, so each get() runs all
 * seven providers and the module method again.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_CallPlateComponent$app_fenmevioMasterReleaseFactory implements Factory<CallPlateComponent> {
  public final ChatModule module;

  public final Provider<ChatStarterVo> chatStarterVoProvider;

  public final Provider<CallUXNavigator> callUXNavigatorProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<RoomParticipantsData> roomParticipantsDataProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  /**
   * Keeps references only; no provider is queried until get() runs.
   */
  public ChatModule_CallPlateComponent$app_fenmevioMasterReleaseFactory(ChatModule module,
      Provider<ChatStarterVo> chatStarterVoProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.chatStarterVoProvider = chatStarterVoProvider;
    this.callUXNavigatorProvider = callUXNavigatorProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
    this.roomParticipantsDataProvider = roomParticipantsDataProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  @Override
  public CallPlateComponent get() {
    // Providers are queried left to right in argument order. A failure in one, say
    // chatMembersDaoProvider, skips uxCallStateInteractorProvider onward and the module call, so
    // no half-built component is returned. The seven types are all distinct, so a misplaced
    // argument would not compile.
    return callPlateComponent$app_fenmevioMasterRelease(module, chatStarterVoProvider.get(), callUXNavigatorProvider.get(), chatMembersDaoProvider.get(), uxCallStateInteractorProvider.get(), roomParticipantsDataProvider.get(), chatsDaoProvider.get(), activeRoomsDataProvider.get());
  }

  /**
   * Static equivalent of the constructor. Null providers pass through unchecked and fail only when
   * get() calls them.
   */
  public static ChatModule_CallPlateComponent$app_fenmevioMasterReleaseFactory create(
      ChatModule module, Provider<ChatStarterVo> chatStarterVoProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<RoomParticipantsData> roomParticipantsDataProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new ChatModule_CallPlateComponent$app_fenmevioMasterReleaseFactory(module, chatStarterVoProvider, callUXNavigatorProvider, chatMembersDaoProvider, uxCallStateInteractorProvider, roomParticipantsDataProvider, chatsDaoProvider, activeRoomsDataProvider);
  }

  public static CallPlateComponent callPlateComponent$app_fenmevioMasterRelease(
      ChatModule instance, ChatStarterVo chatStarterVo, CallUXNavigator callUXNavigator,
      ChatMembersDao chatMembersDao, UXCallStateInteractor uxCallStateInteractor,
      RoomParticipantsData roomParticipantsData, ChatsDao chatsDao,
      ActiveRoomsData activeRoomsData) {
    // Wraps the module call so that a null component fails at once with a NullPointerException.
    // Callers that already hold all seven values can call this form directly and bypass the
    // providers.
    return Preconditions.checkNotNullFromProvides(instance.callPlateComponent$app_fenmevioMasterRelease(chatStarterVo, callUXNavigator, chatMembersDao, uxCallStateInteractor, roomParticipantsData, chatsDao, activeRoomsData));
  }
}
