package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.core_presentation.rxelm.program.ProgramBuilder
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.event_bus.MindPCEventBus
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor
import ru.fenmevio.express.domain.interactors.chat_list.MessageStatusInteractor
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.room.RoomPCController
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB
import ru.fenmevio.express.domain_crypto.encryption.StringAsymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.StringAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager

// Supplies interactors, mappers, encryption helpers and controllers as singleton providers.
@Module
class InteractorsModule {
    @Provides
    @Singleton
    fun provideMarkAsRead(
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        messageMarkReadInteractor: MessageMarkReadInteractor,
        cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor
    ): ChatMarkReadOrUnreadInteractor {
        // Named arguments here keep the mapping explicit if the constructor's parameter order
        // changes.
        return ChatMarkReadOrUnreadInteractor(
            chatsDao = chatsDao,
            messagesDao = messagesDao,
            messageMarkReadInteractor = messageMarkReadInteractor,
            cleanUnreadMessagesAndBadgeInteractor = cleanUnreadMessagesAndBadgeInteractor,
            updateUnreadCountersInteractor = updateUnreadCountersInteractor
        )
    }

    @Provides
    @Singleton
    fun provideMarkdownInteractor(context: Context): MarkdownInteractor {
        // The given Context is retained by this singleton for the lifetime of the component.
        return MarkdownInteractor(context)
    }

    @Provides
    @Singleton
    fun provideMembersTypeInteractor(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser
    ): MembersTypeInteractor {
        return MembersTypeInteractor(userStateProvider, envelopeParser)
    }

    @Provides
    @Singleton
    fun provideMentionMapper(uuidUtil: UuidUtil): MentionMapper {
        return MentionMapper(uuidUtil)
    }

    @Provides
    @Singleton
    fun provideMentionsInteractor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        appEventSender: AppEventSender
    ): MentionsInteractor {
        // The MentionsInteractor built here is the one passed into MessageNewHandler.
        return MentionsInteractor(
            userStateProvider,
            chatsDao,
            appEventSender
        )
    }

    @Provides
    @Singleton
    fun provideMessageMarkReadInteractor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        stackDao: StackDao,
        messagesDao: MessagesDao,
        envelopeParser: EnvelopeParser,
        positionInteractor: PositionInteractor,
        stealthModeInteractor: StealthModeInteractor,
        stackEventListener: StackEventListener
    ): MessageMarkReadInteractor {
        // This instance is also injected into provideMarkAsRead, which therefore depends on it
        // being constructible first. Dagger orders that construction and rejects dependency cycles
        // at compile time.
        return MessageMarkReadInteractor(
            userStateProvider,
            chatsDao,
            stackDao,
            messagesDao,
            envelopeParser,
            positionInteractor,
            stealthModeInteractor,
            stackEventListener
        )
    }

    @Provides
    @Singleton
    fun provideMessageNewHandler(
        userStateProvider: UserStateProvider,
        attachmentsDao: AttachmentsDao,
        stickersDao: StickersDao,
        commonMessageNewToDB: CommonMessageNewToDB,
        mentionsInteractor: MentionsInteractor,
        stealthModeInteractor: StealthModeInteractor,
        putChatEventInteractor: PutChatEventInteractor,
        messageReportInteractor: MessageReportInteractor,
        stickerPacksInteractor: StickerPacksInteractor,
        profilesInteractor: ProfilesInteractor,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        messagesWithStickerInteractor: MessagesWithStickerInteractor,
        typingData: TypingData
    ): MessageNewHandler {
        // Arguments are positional and follow the constructor's order, not this method's parameter
        // order. stickerPacksInteractor goes after messagesWithStickerInteractor here. The
        // neighbouring parameters have distinct types, so a swap would fail to compile rather than
        // misroute silently.
        return MessageNewHandler(
            userStateProvider,
            attachmentsDao,
            stickersDao,
            commonMessageNewToDB,
            mentionsInteractor,
            stealthModeInteractor,
            putChatEventInteractor,
            messageReportInteractor,
            profilesInteractor,
            updateUnreadCountersInteractor,
            messagesWithStickerInteractor,
            stickerPacksInteractor,
            typingData
        )
    }

    @Provides
    @Singleton
    fun provideMessageReportInteractor(
        stackDao: StackDao,
        envelopeParser: EnvelopeParser,
        phoenixEventSender: PhoenixEventSender,
        apiProvider: ApiProvider,
        stackEventListener: StackEventListener,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider
    ): MessageReportInteractor {
        // MessageReportInteractor is consumed by provideMessageNewHandler, so any new dependency
        // added here must not itself require MessageNewHandler, or the graph becomes cyclic.
        return MessageReportInteractor(
            stackDao,
            envelopeParser,
            phoenixEventSender,
            apiProvider,
            stackEventListener,
            userStateProvider,
            userTokenProvider
        )
    }

    @Provides
    @Singleton
    fun provideMessageSoundInteractor(
        context: Context,
        userStateProvider: UserStateProvider,
        settingsInteractor: SettingsInteractor
    ): MessageSoundInteractor {
        // This is built here rather than injected, so the instance belongs to this
        // MessageSoundInteractor alone and is not shared with other consumers of the graph.
        val notificationsSettingsInteractor = NotificationsSettingsInteractor(settingsInteractor)
        return MessageSoundInteractor(context, userStateProvider, notificationsSettingsInteractor)
    }

    @Provides
    @Singleton
    fun provideMessageStatus(
        messageEventBus: MessageEventBus,
        messagesDao: MessagesDao
    ): MessageStatusInteractor {
        return MessageStatusInteractor(messageEventBus, messagesDao)
    }

    @Provides
    @Singleton
    fun provideMessagesWithStickerInteractor(
        messagesWithStickerDao: MessagesWithStickerDao,
        stickersDao: StickersDao,
        stickerPacksInteractor: StickerPacksInteractor
    ): MessagesWithStickerInteractor {
        // StickerPacksInteractor reaches MessageNewHandler both directly and through this
        // interactor as the same singleton instance.
        return MessagesWithStickerInteractor(
            messagesWithStickerDao,
            stickersDao,
            stickerPacksInteractor
        )
    }

    @Provides
    @Singleton
    fun provideMindController(
        context: Context,
        timberLoggingInterceptor: TimberLoggingInterceptor,
        connectionInteractor: ConnectionInteractor,
        mindPCEventBus: MindPCEventBus,
        audioManagerEventBus: AudioManagerEventBus,
        phoenixEventSender: PhoenixEventSender,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
    ): MindController {
        // The program is built with the Timber logging interceptor attached. Because
        // MindController is a singleton, this builder runs once and the controller keeps that
        // single program.
        val program = ProgramBuilder()
            .addInterceptor(timberLoggingInterceptor)
            .build()
        // AppRTCAudioManager receives the same audioManagerEventBus that MindController gets
        // below, so both publish and observe on one shared bus. The wrapper is constructed locally
        // and is not available elsewhere in the graph.
        val audioManager =
            DefaultAudioManager(context, AppRTCAudioManager(context, audioManagerEventBus))

        return MindController(
            connectionInteractor,
            audioManagerEventBus,
            context,
            program,
            phoenixEventSender,
            mindPCEventBus,
            audioManager,
            phoenixKeepAliveConsumers
        )
    }

    @Provides
    @Singleton
    fun provideMissedCallCounterInteractor(
        preferencesHelper: PreferencesHelper,
        apiProvider: ApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        queuedEventSender: QueuedEventSender,
        chatsDao: ChatsDao,
        callEndVoInteractor: CallEndVoInteractor
    ): MissedCallCounterInteractor {
        // queuedEventSender and callEndVoInteractor must each have a binding in the component for
        // this provider to compile.
        return MissedCallCounterInteractor(
            preferencesHelper,
            apiProvider,
            userStateProvider,
            userTokenProvider,
            queuedEventSender,
            chatsDao,
            callEndVoInteractor
        )
    }

    @Provides
    @Singleton
    fun provideParseMentionsInteractor(
        context: Context,
        userStateProvider: UserStateProvider,
        mentionChatsPreloader: MentionChatsPreloader,
        profilesInteractor: ProfilesInteractor,
        markdownInteractor: MarkdownInteractor
    ): ParseMentionsInteractor {
        // MarkdownInteractor and ProfilesInteractor are shared singletons, so parsing here uses
        // the same instances as the other consumers.
        return ParseMentionsInteractor(
            context,
            userStateProvider,
            mentionChatsPreloader,
            profilesInteractor,
            markdownInteractor
        )
    }

    @Provides
    @Singleton
    fun providePayloadDecryptor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        keysManager: KeysManager,
        envelopeParser: EnvelopeParser
    ): PayloadDecryptor {
        // Both decryptors are created with no-argument constructors on each call of this provider
        // rather than taken from the graph. Since the provider is @Singleton, that happens once.
        val stringAsymDecryptor = StringAsymDecryptor()
        val stringSymDecryptor = StringSymDecryptor()
        return PayloadDecryptor(
            userStateProvider,
            chatsDao,
            keysManager,
            stringAsymDecryptor,
            stringSymDecryptor,
            envelopeParser
        )
    }

    @Provides
    @Singleton
    fun providePayloadEncryptor(chatsDao: ChatsDao, keysManager: KeysManager): PayloadEncryptor {
        // The symmetric and asymmetric encryptors are built inline, unlike the signer and verifier
        // below, which are injected. Swapping their implementations therefore means editing this
        // method, not adding a binding.
        return PayloadEncryptor(
            chatsDao,
            keysManager,
            StringSymEncryptor(),
            StringAsymEncryptor()
        )
    }

    @Provides
    @Singleton
    fun providePayloadSigner(
        keysManager: KeysManager,
        stringSigner: StringSigner
    ): PayloadSigner {
        // StringSigner comes from the graph, so some other module must bind it. Otherwise Dagger
        // fails at compile time with a missing binding.
        return PayloadSigner(
            keysManager,
            stringSigner
        )
    }

    @Provides
    @Singleton
    fun providePayloadVerifier(
        keysManager: KeysManager,
        stringVerifier: StringVerifier
    ): PayloadVerifier {
        // StringVerifier, like StringSigner, must be bound elsewhere for this provider to resolve.
        return PayloadVerifier(
            keysManager,
            stringVerifier
        )
    }

    @Provides
    @Singleton
    fun providePeerConfConnectionInteractor(
        context: Context,
        roomPCEventBus: RoomPCEventBus,
        userStateProvider: UserStateProvider,
        prefHelper: PreferencesHelper,
        featureToggleManager: FeatureToggleManager
    ): RoomPCController {
        // Dagger keys this binding by the return type RoomPCController, so the method name plays
        // no part in lookup.
        return RoomPCController(
            context,
            roomPCEventBus,
            userStateProvider,
            prefHelper,
            featureToggleManager
        )
    }

}
