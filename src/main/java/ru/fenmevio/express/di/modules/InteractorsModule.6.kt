package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Singleton

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus
import ru.fenmevio.express.domain.handlers.common_handler.CommonRoutingChangedHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryMapper
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.ContactCardVOMapper
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToStatusDB
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonChatChangedToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonDeletedEventToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonPinMessageToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomCallEventToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomMemberEventToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonRoutingChangedToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonToBlankDB
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonUnknownEventToDB
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

// Dependency module that provides the interactors, mappers and handlers that
// read and write chat, call and connection data.
@Module
class InteractorsModule {

    @Provides
    @Singleton
    fun provideConnectionInteractor(
        phoenixClientsManager: PhoenixClientsManager,
        phoenixStateEventBus: PhoenixStateEventBus,
    ): ConnectionInteractor = ConnectionInteractor(
        phoenixClientsManager,
        phoenixStateEventBus,
        CopyOnWriteArrayList<ConnectionCallback>()
    )


    /**
     * ConferenceHistoryMapper receives the user state, active rooms and room controller, while the
     * interactor receives the rest.
     */
    @Provides
    @Singleton
    fun provideConferenceHistoryInteractor(
        phoenixEventSender: PhoenixEventSender,
        conferenceDao: ConferenceDao,
        activeRoomsData: ActiveRoomsData,
        userStateProvider: UserStateProvider,
        roomController: RoomController,
        preferencesHelper: PreferencesHelper,
        profilesInteractor: ProfilesInteractor,
        featureToggleManager: FeatureToggleManager
    ): ConferenceHistoryInteractor {
        // This mapper is built inline rather than bound in the graph, so nothing else can inject
        // it, and only one exists because the interactor is a singleton.
        val conferenceHistoryMapper = ConferenceHistoryMapper(
            userStateProvider,
            activeRoomsData,
            roomController
        )

        return ConferenceHistoryInteractor(
            phoenixEventSender,
            conferenceDao,
            conferenceHistoryMapper,
            preferencesHelper,
            profilesInteractor,
            featureToggleManager
        )
    }

    @Provides
    @Singleton
    fun provideCommonChatChangedToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
    ): CommonChatChangedToDB {
        return CommonChatChangedToDB(
            userStateProvider,
            boundaryMapper
        )
    }

    /**
     * Dagger binds by return type, not by method name, so this provider supplies
     * CommonRoutingChangedToDB to every consumer, including CommonToDBMapper and
     * CommonRoutingChangedHandler.
     */
    @Provides
    @Singleton
    fun provideCommonRoutingChanged(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
    ): CommonRoutingChangedToDB {
        return CommonRoutingChangedToDB(
            userStateProvider,
            boundaryMapper
        )
    }

    /**
     * The CommonRoutingChangedToDB passed in is the singleton from the provider above, so the
     * handler and CommonToDBMapper map routing changes through the same instance.
     */
    @Provides
    @Singleton
    fun provideCommonRoutingChangedHandler(
        messagesDao: MessagesDao,
        commonRoutingChangedToDB: CommonRoutingChangedToDB,
        routingChangedHandler: RoutingChangedHandler,
        putChatEventInteractor: PutChatEventInteractor,
    ): CommonRoutingChangedHandler {
        return CommonRoutingChangedHandler(
            messagesDao,
            commonRoutingChangedToDB,
            routingChangedHandler,
            putChatEventInteractor,
        )
    }

    @Provides
    @Singleton
    fun provideCommonChatMembersChangedToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
        chatsDao: ChatsDao
    ): CommonChatMembersChangedToDB {
        return CommonChatMembersChangedToDB(
            userStateProvider,
            boundaryMapper,
            chatsDao
        )
    }

    @Provides
    @Singleton
    fun provideCommonPinMessageToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
    ): CommonPinMessageToDB {
        return CommonPinMessageToDB(
            userStateProvider,
            boundaryMapper
        )
    }

    /**
     * The new-message, hangup and BotX mappers share the same PayloadDecryptor and
     * PayloadVerifier.
     */
    @Provides
    @Singleton
    fun provideCommonMessageNewToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
        commonToBlankDB: CommonToBlankDB,
        payloadDecryptor: PayloadDecryptor,
        markdownInteractor: MarkdownInteractor,
        attachmentHandleInteractor: AttachmentHandleInteractor,
        payloadVerifier: PayloadVerifier,
    ): CommonMessageNewToDB {
        return CommonMessageNewToDB(
            userStateProvider,
            boundaryMapper,
            commonToBlankDB,
            payloadDecryptor,
            markdownInteractor,
            attachmentHandleInteractor,
            payloadVerifier,
        )
    }

    /**
     * Deleted-event mapping needs KeysManager but not BoundaryMapper, unlike most of the mappers
     * here.
     */
    @Provides
    @Singleton
    fun provideCommonDeletedEventToDB(
        userStateProvider: UserStateProvider,
        keysManager: KeysManager,
    ): CommonDeletedEventToDB {
        return CommonDeletedEventToDB(
            userStateProvider,
            keysManager
        )
    }

    /**
     * One CommonToBlankDB instance is shared by CommonMessageNewToDB, CommonCallHangupToDB,
     * CommonBotXToDB and CommonUnknownEventToDB. Any state it keeps is visible to all four.
     */
    @Provides
    @Singleton
    fun provideCommonToBlankDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
        keysManager: KeysManager,
    ): CommonToBlankDB {
        return CommonToBlankDB(
            userStateProvider,
            boundaryMapper,
            keysManager
        )
    }

    @Provides
    @Singleton
    fun provideCommonCallHangupToDB(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        boundaryMapper: BoundaryMapper,
        commonToBlankDB: CommonToBlankDB,
        payloadDecryptor: PayloadDecryptor,
        payloadVerifier: PayloadVerifier,
    ): CommonCallHangupToDB {
        return CommonCallHangupToDB(
            userStateProvider,
            envelopeParser,
            boundaryMapper,
            commonToBlankDB,
            payloadDecryptor,
            payloadVerifier,
        )
    }

    /**
     * Room call events are parsed with EnvelopeParser. Unlike the hangup mapper, this one gets no
     * decryptor or verifier.
     */
    @Provides
    @Singleton
    fun provideCommonRoomCallEventToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
        envelopeParser: EnvelopeParser,
    ): CommonRoomCallEventToDB {
        return CommonRoomCallEventToDB(
            userStateProvider,
            boundaryMapper,
            envelopeParser,
        )
    }

    /**
     * Dagger ignores the parameter name; this receives the same CommonToBlankDB singleton as the
     * other mappers.
     */
    @Provides
    @Singleton
    fun provideCommonUnknownEventToDB(
        commonToMessageBlankDB: CommonToBlankDB,
    ): CommonUnknownEventToDB {
        return CommonUnknownEventToDB(
            commonToMessageBlankDB,
        )
    }

    /**
     * Clearing unread messages touches the chats table, the unread counters, the notification
     * panel and the missed-call counter, so all of them are passed in together.
     */
    @Provides
    @Singleton
    fun provideCleanUnreadMessagesAndBadgeInteractor(
        queuedEventSender: QueuedEventSender,
        chatsDao: ChatsDao,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        missedCallCounterInteractor: MissedCallCounterInteractor,
    ): CleanUnreadMessagesAndBadgeInteractor {
        return CleanUnreadMessagesAndBadgeInteractor(
            queuedEventSender,
            chatsDao,
            updateUnreadCountersInteractor,
            notificationsPanelEventBus,
            missedCallCounterInteractor
        )
    }

    @Provides
    @Singleton
    fun provideCommonBotXToDB(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        boundaryMapper: BoundaryMapper,
        commonToBlankDB: CommonToBlankDB,
        payloadDecryptor: PayloadDecryptor,
        markdownInteractor: MarkdownInteractor,
        attachmentHandleInteractor: AttachmentHandleInteractor,
        payloadVerifier: PayloadVerifier,
    ): CommonBotXToDB {
        return CommonBotXToDB(
            userStateProvider,
            envelopeParser,
            boundaryMapper,
            commonToBlankDB,
            payloadDecryptor,
            markdownInteractor,
            attachmentHandleInteractor,
            payloadVerifier,
        )
    }

    /**
     * This status mapper takes only the decryptor and verifier, with no user state or boundary
     * mapper.
     */
    @Provides
    @Singleton
    fun provideCommonBotXToStatusDB(
        payloadDecryptor: PayloadDecryptor,
        payloadVerifier: PayloadVerifier,
    ): CommonBotXToStatusDB {
        return CommonBotXToStatusDB(
            payloadDecryptor,
            payloadVerifier,
        )
    }

    /**
     * Collects every per-event mapper into one dispatcher. Arguments are positional, so a new
     * mapper must be added in the constructor's parameter order, not just anywhere in this list.
     */
    @Provides
    @Singleton
    fun provideCommonToDBMapper(
        commonMessageNewToDB: CommonMessageNewToDB,
        commonDeletedEventToDB: CommonDeletedEventToDB,
        commonChatChangedToDB: CommonChatChangedToDB,
        commonRoutingChangedToDB: CommonRoutingChangedToDB,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        commonStealthToDB: CommonStealthToDB,
        commonPinMessageToDB: CommonPinMessageToDB,
        commonBotXToDB: CommonBotXToDB,
        commonCallHangupToDB: CommonCallHangupToDB,
        commonRoomCallEventToDB: CommonRoomCallEventToDB,
        commonRoomMemberEventToDB: CommonRoomMemberEventToDB,
        commonUnknownEventToDB: CommonUnknownEventToDB,
    ): CommonToDBMapper {
        return CommonToDBMapper(
            commonMessageNewToDB,
            commonDeletedEventToDB,
            commonChatChangedToDB,
            commonRoutingChangedToDB,
            commonChatMembersChangedToDB,
            commonStealthToDB,
            commonPinMessageToDB,
            commonBotXToDB,
            commonCallHangupToDB,
            commonRoomCallEventToDB,
            commonRoomMemberEventToDB,
            commonUnknownEventToDB,
        )
    }

    /**
     * Dagger ignores the method name here too: "CallMember" in the name does not matter, and the
     * binding is for CommonRoomMemberEventToDB.
     */
    @Provides
    @Singleton
    fun provideCommonCallMemberEventToDB(
        boundaryMapper: BoundaryMapper,
    ): CommonRoomMemberEventToDB {
        return CommonRoomMemberEventToDB(
            boundaryMapper,
        )
    }

    /**
     * A singleton keeps this Context for the component's whole lifetime. A short-lived context
     * bound here would be held that long.
     */
    @Provides
    @Singleton
    fun provideContactToVOMapper(
        context: Context,
        presencesInteractor: PresencesInteractor,
        profilesInteractor: ProfilesInteractor,
        phoneNumberUtils: PhoneNumberUtils,
        userStateProvider: UserStateProvider,
    ): ContactCardVOMapper {
        return ContactCardVOMapper(
            context,
            presencesInteractor,
            profilesInteractor,
            phoneNumberUtils,
            userStateProvider,
        )
    }
}
