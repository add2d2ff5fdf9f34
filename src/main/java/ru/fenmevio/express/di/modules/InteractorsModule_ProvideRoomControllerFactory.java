/*
 * Supplies a RoomController for dependency injection by resolving twenty-four dependencies and
 * passing them to InteractorsModule.provideRoomController in that method's parameter order. They
 * range from the Android Context and logging to connection, event buses, Phoenix client services,
 * DAOs, call authorization, keys, peer-connection and SIP control, and room joining and
 * synchronization. The constructor and create only store providers. Every get() resolves all
 * twenty-four again and calls the module method again. The static provideRoomController is the
 * single place the module method is invoked, and it rejects a null result. Several of these
 * dependencies are types that other factories in this package supply, such as
 * RoomControllerEventBus and RoomEventSender.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus;
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus;
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor;
import ru.fenmevio.express.domain.interactors.conferences.RoomJoinInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer;
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus;
import ru.fenmevio.express.domain.interactors.voex.room.RoomEventSender;
import ru.fenmevio.express.domain.interactors.voex.room.RoomPCController;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;

/**
 * The Singleton scope is metadata only. Nothing in this class caches the RoomController it builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideRoomControllerFactory
    implements Factory<RoomController> {
  /**
   * Module whose provideRoomController builds the result; it is fixed for the factory's lifetime.
   */
  public final InteractorsModule module;

  /**
   * Android Context provider. The factory never holds a Context itself, only this provider, which
   * get() calls anew each time.
   */
  public final Provider<Context> contextProvider;

  public final Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider;

  /**
   * ConnectionInteractor is also the first dependency of the QueuedEventSender factory in this
   * package.
   */
  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<RoomPCEventBus> roomPCEventBusProvider;

  public final Provider<AudioManagerEventBus> audioManagerEventBusProvider;

  /**
   * Provider of PhoenixEventSender under the field's own name. The same type is taken by the
   * QueuedEventSender and RoomEventSender factories here.
   */
  public final Provider<PhoenixEventSender> phoneEventSenderProvider;

  public final Provider<PhoenixClientsManager> phoneClientsManagerProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<RoomChatInteractor> roomChatInteractorProvider;

  /**
   * RoomControllerEventBus is the type that InteractorsModule_ProvideRoomControllerEventBusFactory
   * builds from the module with no arguments.
   */
  public final Provider<RoomControllerEventBus> roomControllerEventBusProvider;

  /**
   * Provider of UserStateProvider. The same type is also a dependency of the RoomEventSender and
   * ReplyInteractor factories.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<VoExCallAuthorizer> voExCallAuthorizerProvider;

  public final Provider<KeysManager> keysManagerProvider;

  /**
   * RoomEventSender is the type built by InteractorsModule_ProvideRoomEventSenderFactory from a
   * PhoenixEventSender, an AppEventSender and a UserStateProvider. The RoomController is therefore
   * given a RoomEventSender alongside a PhoenixEventSender of its own.
   */
  public final Provider<RoomEventSender> roomEventSenderProvider;

  /**
   * ChatsDao is also a dependency of the ReloadEventInteractor and ReplyInteractor factories.
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  /**
   * ProfilesInteractor is also taken by the ReplyInteractor factory.
   */
  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<RoomPCController> roomPCControllerProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<SipController> sipControllerProvider;

  /**
   * Provider of PhoenixKeepAliveConsumers under the field's own name, resolved like every other
   * provider on each get().
   */
  public final Provider<PhoenixKeepAliveConsumers> phoneKeepAliveConsumersProvider;

  public final Provider<DownloadChatInteractor> downloadChatInteractorProvider;

  public final Provider<RoomJoinInteractor> roomJoinInteractorProvider;

  /**
   * Last dependency. It lines up with the final parameter of the module method, so get() and
   * provideRoomController must keep this position.
   */
  public final Provider<ActiveRoomsSynchronizer> activeRoomsSynchronizerProvider;

  /**
   * Takes the module and twenty-four providers and only stores them. No provider is called here,
   * so a dependency that cannot be built fails only on the first get(). Each parameter has a
   * distinct Provider type, so passing arguments in the wrong order does not compile.
   */
  public InteractorsModule_ProvideRoomControllerFactory(
      InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<RoomPCEventBus> roomPCEventBusProvider,
      Provider<AudioManagerEventBus> audioManagerEventBusProvider,
      Provider<PhoenixEventSender> phoneEventSenderProvider,
      Provider<PhoenixClientsManager> phoneClientsManagerProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<RoomChatInteractor> roomChatInteractorProvider,
      Provider<RoomControllerEventBus> roomControllerEventBusProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<VoExCallAuthorizer> voExCallAuthorizerProvider,
      Provider<KeysManager> keysManagerProvider,
      Provider<RoomEventSender> roomEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<RoomPCController> roomPCControllerProvider,
      Provider<UuidUtil> uuidUtilProvider,
      Provider<SipController> sipControllerProvider,
      Provider<PhoenixKeepAliveConsumers> phoneKeepAliveConsumersProvider,
      Provider<DownloadChatInteractor> downloadChatInteractorProvider,
      Provider<RoomJoinInteractor> roomJoinInteractorProvider,
      Provider<ActiveRoomsSynchronizer> activeRoomsSynchronizerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timberLoggingInterceptorProvider = timberLoggingInterceptorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.roomPCEventBusProvider = roomPCEventBusProvider;
    this.audioManagerEventBusProvider = audioManagerEventBusProvider;
    this.phoneEventSenderProvider = phoneEventSenderProvider;
    this.phoneClientsManagerProvider = phoneClientsManagerProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.roomChatInteractorProvider = roomChatInteractorProvider;
    this.roomControllerEventBusProvider = roomControllerEventBusProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.voExCallAuthorizerProvider = voExCallAuthorizerProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.roomEventSenderProvider = roomEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.roomPCControllerProvider = roomPCControllerProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.sipControllerProvider = sipControllerProvider;
    this.phoneKeepAliveConsumersProvider = phoneKeepAliveConsumersProvider;
    this.downloadChatInteractorProvider = downloadChatInteractorProvider;
    this.roomJoinInteractorProvider = roomJoinInteractorProvider;
    this.activeRoomsSynchronizerProvider = activeRoomsSynchronizerProvider;
  }

  /**
   * Calls each provider's get() exactly once per call, in field order, before the module method
   * runs. If any provider throws, the later providers are not resolved and provideRoomController
   * is never reached. Because nothing is cached, calling this twice resolves all twenty-four
   * dependencies twice and asks the module for a RoomController twice.
   */
  @Override
  public RoomController get() {
    return provideRoomController(
        module,
        contextProvider.get(),
        timberLoggingInterceptorProvider.get(),
        connectionInteractorProvider.get(),
        roomPCEventBusProvider.get(),
        audioManagerEventBusProvider.get(),
        phoneEventSenderProvider.get(),
        phoneClientsManagerProvider.get(),
        activeRoomsDataProvider.get(),
        roomChatInteractorProvider.get(),
        roomControllerEventBusProvider.get(),
        userStateProviderProvider.get(),
        voExCallAuthorizerProvider.get(),
        keysManagerProvider.get(),
        roomEventSenderProvider.get(),
        chatsDaoProvider.get(),
        chatMembersDaoProvider.get(),
        profilesInteractorProvider.get(),
        roomPCControllerProvider.get(),
        uuidUtilProvider.get(),
        sipControllerProvider.get(),
        phoneKeepAliveConsumersProvider.get(),
        downloadChatInteractorProvider.get(),
        roomJoinInteractorProvider.get(),
        activeRoomsSynchronizerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-five arguments in the same order
   * and returning a new factory on each call.
   */
  public static InteractorsModule_ProvideRoomControllerFactory create(
      InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<RoomPCEventBus> roomPCEventBusProvider,
      Provider<AudioManagerEventBus> audioManagerEventBusProvider,
      Provider<PhoenixEventSender> phoneEventSenderProvider,
      Provider<PhoenixClientsManager> phoneClientsManagerProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<RoomChatInteractor> roomChatInteractorProvider,
      Provider<RoomControllerEventBus> roomControllerEventBusProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<VoExCallAuthorizer> voExCallAuthorizerProvider,
      Provider<KeysManager> keysManagerProvider,
      Provider<RoomEventSender> roomEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<RoomPCController> roomPCControllerProvider,
      Provider<UuidUtil> uuidUtilProvider,
      Provider<SipController> sipControllerProvider,
      Provider<PhoenixKeepAliveConsumers> phoneKeepAliveConsumersProvider,
      Provider<DownloadChatInteractor> downloadChatInteractorProvider,
      Provider<RoomJoinInteractor> roomJoinInteractorProvider,
      Provider<ActiveRoomsSynchronizer> activeRoomsSynchronizerProvider) {
    return new InteractorsModule_ProvideRoomControllerFactory(
        module,
        contextProvider,
        timberLoggingInterceptorProvider,
        connectionInteractorProvider,
        roomPCEventBusProvider,
        audioManagerEventBusProvider,
        phoneEventSenderProvider,
        phoneClientsManagerProvider,
        activeRoomsDataProvider,
        roomChatInteractorProvider,
        roomControllerEventBusProvider,
        userStateProviderProvider,
        voExCallAuthorizerProvider,
        keysManagerProvider,
        roomEventSenderProvider,
        chatsDaoProvider,
        chatMembersDaoProvider,
        profilesInteractorProvider,
        roomPCControllerProvider,
        uuidUtilProvider,
        sipControllerProvider,
        phoneKeepAliveConsumersProvider,
        downloadChatInteractorProvider,
        roomJoinInteractorProvider,
        activeRoomsSynchronizerProvider);
  }

  /**
   * Used by get() and callable directly with instances that are already resolved, bypassing the
   * providers. Arguments are forwarded unchanged and positionally to the module method.
   */
  public static RoomController provideRoomController(
      InteractorsModule instance,
      Context context,
      TimberLoggingInterceptor timberLoggingInterceptor,
      ConnectionInteractor connectionInteractor,
      RoomPCEventBus roomPCEventBus,
      AudioManagerEventBus audioManagerEventBus,
      PhoenixEventSender phoneEventSender,
      PhoenixClientsManager phoneClientsManager,
      ActiveRoomsData activeRoomsData,
      RoomChatInteractor roomChatInteractor,
      RoomControllerEventBus roomControllerEventBus,
      UserStateProvider userStateProvider,
      VoExCallAuthorizer voExCallAuthorizer,
      KeysManager keysManager,
      RoomEventSender roomEventSender,
      ChatsDao chatsDao,
      ChatMembersDao chatMembersDao,
      ProfilesInteractor profilesInteractor,
      RoomPCController roomPCController,
      UuidUtil uuidUtil,
      SipController sipController,
      PhoenixKeepAliveConsumers phoneKeepAliveConsumers,
      DownloadChatInteractor downloadChatInteractor,
      RoomJoinInteractor roomJoinInteractor,
      ActiveRoomsSynchronizer activeRoomsSynchronizer) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // RoomController obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRoomController(
            context,
            timberLoggingInterceptor,
            connectionInteractor,
            roomPCEventBus,
            audioManagerEventBus,
            phoneEventSender,
            phoneClientsManager,
            activeRoomsData,
            roomChatInteractor,
            roomControllerEventBus,
            userStateProvider,
            voExCallAuthorizer,
            keysManager,
            roomEventSender,
            chatsDao,
            chatMembersDao,
            profilesInteractor,
            roomPCController,
            uuidUtil,
            sipController,
            phoneKeepAliveConsumers,
            downloadChatInteractor,
            roomJoinInteractor,
            activeRoomsSynchronizer));
  }
}
