package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.dao.ServersDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetServersInfoInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.push_service.FcmCallEventHandler
import ru.fenmevio.express.domain.interactors.push_service.FcmConferencesEventHandler
import ru.fenmevio.express.domain.interactors.push_service.FcmEventChangedHadler
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer
import ru.fenmevio.express.stickers.data.dao.StickersDao

@Module
class InteractorsModule {

    /**
     * ======================
     * Provide interactors
     * ======================
     */

    @Provides
    @Singleton
    fun provideEventDeleteInteractor(
            phoenixEventSenderGateway: PhoenixEventSenderGateway,
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            stackDao: StackDao,
            pinMessageChangedInteractor: PinMessageChangedInteractor,
            messageEventBus: MessageEventBus,
            attachmentFileManager: AttachmentFileManager,
            attachmentLoadStarter: AttachmentLoadStarter,
            eventBufferDBEventBus: EventBufferDBEventBus,
            updateLastEventInteractor: UpdateLastEventInteractor
    ): EventDeleteInteractor {
        // The arguments are positional and must follow the constructor's parameter order. Every
        // argument has a distinct type, so a mismatch will not compile.
        return EventDeleteInteractor(
                phoenixEventSenderGateway,
                messagesDao,
                attachmentsDao,
                stackDao,
                pinMessageChangedInteractor,
                messageEventBus,
                attachmentFileManager,
                attachmentLoadStarter,
                eventBufferDBEventBus,
                updateLastEventInteractor
        )
    }

    @Provides
    @Singleton
    fun provideEventEditInteractor(
            payloadEncryptor: PayloadEncryptor,
            envelopeParser: EnvelopeParser,
            phoenixEventSenderGateway: PhoenixEventSenderGateway,
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            messageEventBus: MessageEventBus,
            payloadSigner: PayloadSigner,
            markdownInteractor: MarkdownInteractor,
            attachmentDeleteInteractor: AttachmentDeleteInteractor,
            pinMessageChangedInteractor: PinMessageChangedInteractor,
    ): EventEditInteractor {
        // The trailing comma after the last argument is legal Kotlin and does not change the call.
        return EventEditInteractor(
                payloadEncryptor,
                envelopeParser,
                phoenixEventSenderGateway,
                messagesDao,
                attachmentsDao,
                messageEventBus,
                payloadSigner,
                markdownInteractor,
                attachmentDeleteInteractor,
                pinMessageChangedInteractor,
        )
    }

    /**
     * Both PhoenixEventSender and PhoenixEventSenderGateway are injected. They are separate
     * bindings, and one cannot stand in for the other.
     */
    @Provides
    @Singleton
    fun provideEventInfoRequestHelper(
            keysManager: KeysManager,
            phoenixEventSender: PhoenixEventSender,
            phoenixEventSenderGateway: PhoenixEventSenderGateway,
            stealthModeInteractor: StealthModeInteractor,
            apiProvider: ApiProvider,
            userStateProvider: UserStateProvider,
            userTokenProvider: UserTokenProvider
    ): EventInfoRequestHelper {
        return EventInfoRequestHelper(
                keysManager,
                phoenixEventSender,
                phoenixEventSenderGateway,
                stealthModeInteractor,
                apiProvider,
                userStateProvider,
                userTokenProvider,
        )
    }

    /**
     * This loader needs EventEditInteractor, so Dagger builds the edit interactor first. If
     * anything on the edit interactor's dependency chain ever needed this loader, the graph would
     * become a cycle. Dagger rejects such a cycle at compile time unless it is broken with
     * Provider or Lazy.
     */
    @Provides
    @Singleton
    fun provideEventLinkAttachmentLoader(
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            stackDao: StackDao,
            messagesForSilentResponseDao: MessagesForSilentResponseDao,
            messageEventBus: MessageEventBus,
            previewInteractor: PreviewInteractor,
            connectionInteractor: ConnectionInteractor,
            attachmentSaveInteractor: AttachmentSaveInteractor,
            createStackDBInteractor: CreateStackDBInteractor,
            attachmentPushInteractor: AttachmentPushInteractor,
            stackEventListener: StackEventListener,
            eventEditInteractor: EventEditInteractor
    ): EventLinkAttachmentLoader {
        // The arguments here are passed in a different order from the provider's parameter list,
        // to match the constructor. Every parameter has its own type, so a wrong order is a
        // compile error rather than a silent swap.
        return EventLinkAttachmentLoader(
                connectionInteractor,
                previewInteractor,
                eventEditInteractor,
                attachmentSaveInteractor,
                messagesDao,
                attachmentsDao,
                stackDao,
                messagesForSilentResponseDao,
                createStackDBInteractor,
                messageEventBus,
                attachmentPushInteractor,
                stackEventListener
        )
    }

    @Provides
    @Singleton
    fun provideEventsHistoryHandler(
            userStateProvider: UserStateProvider,
            toCommonMapper: ToCommonMapper,
            commonToDBMapper: CommonToDBMapper,
            chatsDao: ChatsDao,
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            putChatEventInteractor: PutChatEventInteractor,
            updateLastEventInteractor: UpdateLastEventInteractor,
            messageReportInteractor: MessageReportInteractor,
            messagesWithStickerInteractor: MessagesWithStickerInteractor,
            messageNewHandler: MessageNewHandler,
    ): EventsHistoryHandler {
        // The history handler and the delete interactor both receive UpdateLastEventInteractor
        // from the same graph, so they use whatever instance that binding yields.
        return EventsHistoryHandler(
                userStateProvider,
                toCommonMapper,
                commonToDBMapper,
                chatsDao,
                messagesDao,
                attachmentsDao,
                putChatEventInteractor,
                updateLastEventInteractor,
                messageReportInteractor,
                messagesWithStickerInteractor,
                messageNewHandler,
        )
    }

    @Provides
    @Singleton
    fun provideFcmCallEventHandler(
            userStateProvider: UserStateProvider,
            phoenixClientsManager: PhoenixClientsManager,
            phoenixSynchronizer: PhoenixSynchronizer,
            roomController: RoomController,
            notificationsPanelEventBus: NotificationsPanelEventBus
    ): FcmCallEventHandler {
        // This handler is built eagerly on first injection. The Phoenix managers, RoomController
        // and the notifications bus must all be resolvable from this component, or it will not
        // compile.
        return FcmCallEventHandler(
                userStateProvider,
                phoenixClientsManager,
                phoenixSynchronizer,
                roomController,
                notificationsPanelEventBus
        )
    }

    @Provides
    @Singleton
    fun provideFcmConferencesEventHandler(notificationsPanelEventBus: NotificationsPanelEventBus): FcmConferencesEventHandler {
        // Its only dependency is the notifications bus. Being a singleton, it keeps a single
        // reference to that bus for the life of the component.
        return FcmConferencesEventHandler(notificationsPanelEventBus)
    }

    @Provides
    @Singleton
    fun provideFcmEventChangedHadler(
            phoenixClientsManager: PhoenixClientsManager,
            phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
    ): FcmEventChangedHadler {
        // The handler receives the clients manager together with the keep-alive consumers. Both
        // come from the same component, so it sees the same instances as the rest of the Phoenix
        // client code.
        return FcmEventChangedHadler(phoenixClientsManager, phoenixKeepAliveConsumers)
    }

    @Provides
    @Singleton
    fun provideFeatureToggleManager(
            prefHelper: PreferencesHelper,
            configProvider: BuildConfigProvider,
            userStateProvider: UserStateProvider
    ): FeatureToggleManager {
        // FeatureToggleManager is a singleton, so all injection points read toggles through one
        // instance. It is built from preferences, build config and the current user state.
        return FeatureToggleManager(prefHelper, configProvider, userStateProvider)
    }

    @Provides
    @Singleton
    fun provideForwardMessageInteractor(
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            attachmentMapper: AttachmentMapper,
            sendMessageInteractor: SendMessageInteractor,
            createChatInteractor: CreateChatInteractor,
            messagesWithStickerDao: MessagesWithStickerDao,
            stickersDao: StickersDao,
            userStateProvider: UserStateProvider
    ): ForwardMessageInteractor {
        // The forward interactor takes SendMessageInteractor and CreateChatInteractor. If either
        // of them ever depended on ForwardMessageInteractor, the graph would become a cycle.
        return ForwardMessageInteractor(
                messagesDao,
                attachmentsDao,
                attachmentMapper,
                sendMessageInteractor,
                createChatInteractor,
                messagesWithStickerDao,
                stickersDao,
                userStateProvider
        )
    }

    /**
     * Dagger keys a binding by its return type, not by the method name. This method therefore
     * answers every request for MembersToNodesMapper in the component. The build fails if no
     * Context binding is reachable from here. As a singleton, the mapper keeps that Context for
     * the whole life of the component.
     */
    @Provides
    @Singleton
    fun provideGetChatInfoVoInteractor(
            context: Context,
            userStateProvider: UserStateProvider,
            serversDao: ServersDao,
            presencesInteractor: PresencesInteractor,
            getServersInfoInteractor: GetServersInfoInteractor,
            profilesInteractor: ProfilesInteractor
    ): MembersToNodesMapper {
        return MembersToNodesMapper(
                context,
                userStateProvider,
                serversDao,
                presencesInteractor,
                getServersInfoInteractor,
                profilesInteractor
        )
    }

    @Provides
    @Singleton
    fun provideGetChatInteractor(
            chatsDao: ChatsDao,
            chatMembersDao: ChatMembersDao,
            chatDescriptionDao: ChatDescriptionDao
    ): GetChatInteractor {
        // Read-only lookups combine three DAOs: chats, members and description. The object holds
        // no state of its own beyond them.
        return GetChatInteractor(
                chatsDao,
                chatMembersDao,
                chatDescriptionDao
        )
    }

    @Provides
    @Singleton
    fun provideGetChatVoInteractor(
            getChatInteractor: GetChatInteractor,
            chatsDao: ChatsDao,
            chatMembersDao: ChatMembersDao,
            chatDbToVoMapper: ChatDbToVoMapper
    ): GetChatVoInteractor {
        // The GetChatInteractor here is the singleton from provideGetChatInteractor. That means
        // this interactor and any other consumer share one instance, together with its DAOs.
        return GetChatVoInteractor(
                getChatInteractor,
                chatsDao,
                chatMembersDao,
                chatDbToVoMapper
        )
    }
}
