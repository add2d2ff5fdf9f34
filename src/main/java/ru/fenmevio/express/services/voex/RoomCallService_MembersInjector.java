/*
 * Fills the eight injected fields of a RoomCallService with values from Dagger providers, from the
 * room controller through the chats data access object to the active conferences interactor.
 * Construction only stores one provider per field, and nothing is read until injectMembers runs.
 * That method calls get on each provider in turn and passes each result to a static setter, which
 * assigns the matching field directly. The injector keeps no other state, so one instance can fill
 * several services; each receives whatever its providers return at that moment.
 */
package ru.fenmevio.express.services.voex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.services.vibration.VibrationService;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomCallService_MembersInjector implements MembersInjector<RoomCallService> {
  // There are eight providers, one per injected field, declared in the same order as the
  // constructor parameters. The empty QualifierMetadata shows that no qualifiers are involved, so
  // each field is matched by its type alone.
  public final Provider<RoomController> roomControllerProvider;

  public final Provider<AppLifecycleEventBus> appLifecycleEventBusProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public final Provider<VibrationService> vibrationServiceProvider;

  public final Provider<GetChatVoInteractor> getChatVoInteractorProvider;

  public final Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;

  // Providers are stored exactly as given, with no null check. A null provider fails only later,
  // with a NullPointerException when injectMembers calls get on it.
  public RoomCallService_MembersInjector(Provider<RoomController> roomControllerProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<VibrationService> vibrationServiceProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider) {
    this.roomControllerProvider = roomControllerProvider;
    this.appLifecycleEventBusProvider = appLifecycleEventBusProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.vibrationServiceProvider = vibrationServiceProvider;
    this.getChatVoInteractorProvider = getChatVoInteractorProvider;
    this.activityPendingIntentBuilderProvider = activityPendingIntentBuilderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.activeConferencesInteractorProvider = activeConferencesInteractorProvider;
  }

  // Builds the same object the constructor would and returns it typed as the MembersInjector
  // interface.
  public static MembersInjector<RoomCallService> create(
      Provider<RoomController> roomControllerProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<VibrationService> vibrationServiceProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<ActivityPendingIntentBuilder> activityPendingIntentBuilderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider) {
    return new RoomCallService_MembersInjector(roomControllerProvider, appLifecycleEventBusProvider, activityHolderProvider, vibrationServiceProvider, getChatVoInteractorProvider, activityPendingIntentBuilderProvider, chatsDaoProvider, activeConferencesInteractorProvider);
  }

  @Override
  public void injectMembers(RoomCallService instance) {
    // The eight get calls run in this fixed order, each just before its own field is set. If one
    // provider throws, the fields before it are already assigned and the rest keep their previous
    // values.
    injectRoomController(instance, roomControllerProvider.get());
    injectAppLifecycleEventBus(instance, appLifecycleEventBusProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectVibrationService(instance, vibrationServiceProvider.get());
    injectGetChatVoInteractor(instance, getChatVoInteractorProvider.get());
    injectActivityPendingIntentBuilder(instance, activityPendingIntentBuilderProvider.get());
    injectChatsDao(instance, chatsDaoProvider.get());
    injectActiveConferencesInteractor(instance, activeConferencesInteractorProvider.get());
  }

  // Each setter below writes only the one field named in its annotation. It can therefore fill
  // that field on its own without touching the other seven.
  @InjectedFieldSignature("ru.fenmevio.express.services.voex.RoomCallService.roomController")
  public static void injectRoomController(RoomCallService instance,
      RoomController roomController) {
    instance.roomController = roomController;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.RoomCallService.appLifecycleEventBus")
  public static void injectAppLifecycleEventBus(RoomCallService instance,
      AppLifecycleEventBus appLifecycleEventBus) {
    instance.appLifecycleEventBus = appLifecycleEventBus;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.RoomCallService.activityHolder")
  public static void injectActivityHolder(RoomCallService instance,
      ActivityHolder activityHolder) {
    instance.activityHolder = activityHolder;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.RoomCallService.vibrationService")
  public static void injectVibrationService(RoomCallService instance,
      VibrationService vibrationService) {
    instance.vibrationService = vibrationService;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.RoomCallService.getChatVoInteractor")
  public static void injectGetChatVoInteractor(RoomCallService instance,
      GetChatVoInteractor getChatVoInteractor) {
    instance.getChatVoInteractor = getChatVoInteractor;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.RoomCallService.activityPendingIntentBuilder")
  public static void injectActivityPendingIntentBuilder(RoomCallService instance,
      ActivityPendingIntentBuilder activityPendingIntentBuilder) {
    instance.activityPendingIntentBuilder = activityPendingIntentBuilder;
  }

  // Assigns the data access object straight into the service. Like every other target field here,
  // chatsDao must be non-private for this assignment to compile.
  @InjectedFieldSignature("ru.fenmevio.express.services.voex.RoomCallService.chatsDao")
  public static void injectChatsDao(RoomCallService instance, ChatsDao chatsDao) {
    instance.chatsDao = chatsDao;
  }

  // This field is filled last by injectMembers, so it is still unset while any of the earlier
  // providers is running.
  @InjectedFieldSignature("ru.fenmevio.express.services.voex.RoomCallService.activeConferencesInteractor")
  public static void injectActiveConferencesInteractor(RoomCallService instance,
      ActiveConferencesInteractor activeConferencesInteractor) {
    instance.activeConferencesInteractor = activeConferencesInteractor;
  }
}
