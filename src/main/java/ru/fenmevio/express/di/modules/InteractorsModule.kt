package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.data.KeyValueDataMigrator
import ru.fenmevio.express.data.KeysDataMigrator
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor
import ru.fenmevio.express.domain.interactors.chat.ConnectionTypeInteractor
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.encryption.CryptoInteractorImpl
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper
import ru.fenmevio.express.domain.interactors.system.MigrationInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain.mappers.ProfilePreloader
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.StringAsymDecryptor
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider
import ru.fenmevio.express.domain_settings.interactor.ClearChatListInteractor
import ru.fenmevio.express.domain_settings.interactor.SmartAppsInteractorProvider
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.utils.VCFUtil.ContactOperations

@Module
internal class InteractorsModule {

    /**
     * Named arguments keep the four stores in their intended constructor slots even if the
     * constructor's parameter order changes.
     */
    @Singleton
    @Provides
    fun keysDataMigrator(
        prefHelper: PreferencesHelper,
        myKeysStore: MyKeysStore,
        tokensStore: TokensStore,
        encryptedKeyValue: EncryptedKeyValueStorage
    ): KeysDataMigrator {
        return KeysDataMigrator(
            prefHelper = prefHelper,
            myKeysStore = myKeysStore,
            tokensStore = tokensStore,
            encryptedKeyValueStorage = encryptedKeyValue
        )
    }

    @Singleton
    @Provides
    fun keyValueDataMigrator(
        prefHelper: PreferencesHelper,
        encryptedKeyValue: EncryptedKeyValueStorage
    ): KeyValueDataMigrator {
        return KeyValueDataMigrator(prefHelper, encryptedKeyValue)
    }

    /**
     * The method name is ignored; this binds AttachmentLoadStarter.
     */
    @Singleton
    @Provides
    fun attachmentLoaderManager(
        context: Context,
        attachmentsQueueLoader: AttachmentsQueueLoader,
        attachmentLoaderInteractor: AttachmentLoaderInteractor
    ): AttachmentLoadStarter {
        return AttachmentLoadStarter(context, attachmentsQueueLoader, attachmentLoaderInteractor)
    }

    @Singleton
    @Provides
    fun contactSaveInteractor(
        activityHolder: ActivityHolder,
        phoneNumberUtils: PhoneNumberUtils
    ): ContactSaveInteractor {
        // ContactOperations is built inline from the same ActivityHolder instead of being
        // injected. It never enters the graph and exists only inside this ContactSaveInteractor.
        return ContactSaveInteractor(activityHolder, phoneNumberUtils, ContactOperations(activityHolder))
    }

    @Singleton
    @Provides
    fun chatsSearcher(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        userProfilesDao: UserProfilesDao,
        membersDao: ChatMembersDao
    ): ChatsSearcher {
        return ChatsSearcher(userStateProvider, chatsDao, userProfilesDao, membersDao)
    }

    @Singleton
    @Provides
    fun clickOnReplyInteractor(
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        getEventsInteractor: GetEventsInteractor
    ): ClickOnReplyInteractor {
        return ClickOnReplyInteractor(chatsDao, messagesDao, getEventsInteractor)
    }

    /**
     * There are nine positional arguments, and their order has to follow
     * GetNotificationInteractor's constructor. Two parameters of the same type would be swapped
     * without any compile error.
     */
    @Singleton
    @Provides
    fun getNotificationInteractor(
        context: Context,
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        profilePreloader: ProfilePreloader,
        eventDbToVoMapper: EventDbToVoMapper,
        markdownInteractor: MarkdownInteractor,
        envelopeParser: EnvelopeParser,
        eventBodyInteractor: EventBodyInteractor
    ): GetNotificationInteractor {
        return GetNotificationInteractor(
            context,
            userStateProvider,
            chatsDao,
            chatMembersDao,
            profilePreloader,
            eventDbToVoMapper,
            markdownInteractor,
            envelopeParser,
            eventBodyInteractor
        )
    }

    /**
     * This one has an expression body with an explicit return type, so the binding key stays
     * FavouriteStickersInteractor whatever the constructor returns.
     */
    @Singleton
    @Provides
    fun favouriteStickersInteractor(
        favouriteStickersDao: FavouriteStickersDao,
        stickersDao: StickersDao,
        recentStickersDao: RecentStickersDao,
        stickerSettingsInteractor: StickerSettingsInteractor,
        stickerToVOMapper: StickerToVOMapper
    ): FavouriteStickersInteractor = FavouriteStickersInteractor(
        favouriteStickersDao, stickersDao, recentStickersDao, stickerSettingsInteractor, stickerToVOMapper
    )

    @Singleton
    @Provides
    fun chatSearchInteractor(
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        parseMentionsInteractor: ParseMentionsInteractor
    ): ChatSearchInteractor {
        return ChatSearchInteractor(
            messagesDao, attachmentsDao, parseMentionsInteractor
        )
    }

    /**
     * The declared return type is the CryptoInteractor interface, so only injection points asking
     * for CryptoInteractor get this instance; a request for CryptoInteractorImpl is not served by
     * this method. StringAsymDecryptor is constructed here rather than taken from the graph, so
     * this interactor holds its own decryptor.
     */
    @Singleton
    @Provides
    fun cryptoInteractor(
        apiProvider: ApiProvider,
        keysManager: KeysManager
    ): CryptoInteractor {
        return CryptoInteractorImpl(
            apiProvider = apiProvider,
            stringAsymDecryptor = StringAsymDecryptor(),
            keysManager = keysManager
        )
    }

    /**
     * The database, ClearUserInteractor and UserStateProvider arrive as Provider wrappers, so none
     * of them is built when MigrationInteractor is built. Each is created, or fetched as the
     * shared instance if its own binding is scoped, only when MigrationInteractor calls get().
     * Switching any of them to a plain parameter would build it as soon as this singleton is
     * built. Dagger keys the binding on the MigrationInteractor return type, not on the method
     * name.
     */
    @Singleton
    @Provides
    fun appStartInteractor(
        expressDb: Provider<ExpressDatabase>,
        prefHelper: PreferencesHelper,
        clearUserInteractor: Provider<ClearUserInteractor>,
        userStateProvider: Provider<UserStateProvider>
    ): MigrationInteractor {
        return MigrationInteractor(
            prefHelper = prefHelper,
            expressDb = expressDb,
            clearUserInteractor = clearUserInteractor,
            userStateProvider = userStateProvider,
        )
    }

    /**
     * There is no explicit return type, so the binding key is whatever type the expression yields,
     * here PhoenixKeepAliveConsumers. Changing the constructed class changes the key that
     * consumers must request.
     */
    @Singleton
    @Provides
    fun callActiveData() = PhoenixKeepAliveConsumers()

    @Singleton
    @Provides
    fun catalogInteractor(
        userStateProvider: UserStateProvider,
        apiProvider: ApiProvider,
        phoenixEventSender: PhoenixEventSender,
        userTokenProvider: UserTokenProvider,
        prefHelper: PreferencesHelper,
        chatsDao: ChatsDao,
        catalogDao: CatalogDao,
        chatMembersDao: ChatMembersDao,
        chatToDbMapper: ChatToDbMapper,
        profilesInteractor: ProfilesInteractor,
        createChatInteractor: CreateChatInteractor
    ): CatalogInteractor {
        // Arguments are positional. chatMembersDao goes before catalogDao here, which follows the
        // constructor's order rather than this method's parameter order. Keep the two orders
        // separate when adding or removing a dependency.
        return CatalogInteractor(
            userStateProvider,
            apiProvider,
            phoenixEventSender,
            userTokenProvider,
            prefHelper,
            chatsDao,
            chatMembersDao,
            catalogDao,
            chatToDbMapper,
            profilesInteractor,
            createChatInteractor
        )
    }

    @Singleton
    @Provides
    fun getNameAvatarInteractor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        profilesInteractor: ProfilesInteractor,
        eventDbToVoMapper: EventDbToVoMapper
    ): GetNameAvatarInteractor {
        return GetNameAvatarInteractor(
            userStateProvider,
            chatsDao,
            chatMembersDao,
            profilesInteractor,
            eventDbToVoMapper
        )
    }

    /**
     * The method name is ignored; this binds ConnectionTypeInteractor.
     */
    @Singleton
    @Provides
    fun getConnTypeByChatIdInteractor(
        getChatInteractor: GetChatInteractor,
        chatsDao: ChatsDao,
        userStateProvider: UserStateProvider
    ): ConnectionTypeInteractor = ConnectionTypeInteractor(
        getChatInteractor, chatsDao, userStateProvider
    )

    @Singleton
    @Provides
    fun ctsSettingsInteractor(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        settingsApiProvider: SettingsApiProvider,
        userTokenProvider: UserTokenProvider,
        envelopeParser: EnvelopeParser,
        clearChatListInteractor: ClearChatListInteractor,
        alertInteractor: AlertInteractorProvider,
        smartAppsInteractorProvider: SmartAppsInteractorProvider,
    ): CtsSettingsInteractor {
        // The same positional rule applies here. smartAppsInteractorProvider is passed before
        // clearChatListInteractor and alertInteractor, unlike the parameter list above.
        return CtsSettingsInteractor(
            userStateProvider,
            userStateManager,
            settingsApiProvider,
            userTokenProvider,
            envelopeParser,
            smartAppsInteractorProvider,
            clearChatListInteractor,
            alertInteractor
        )
    }

    @Singleton
    @Provides
    fun callEndVoInteractor(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser
    ): CallEndVoInteractor {
        return CallEndVoInteractor(userStateProvider, envelopeParser)
    }

    /**
     * The binding type is inferred from the expression, so GlobalChatsInteractor is the key.
     */
    @Singleton
    @Provides
    fun globalChatsInteractor(chatsDao: ChatsDao) = GlobalChatsInteractor(chatsDao)

    /**
     * The binding type is inferred as ActiveRoomsSynchronizer. The constructor call has to list
     * its five dependencies in its own order.
     */
    @Singleton
    @Provides
    fun activeRoomsSynchronizer(
        connectionInteractor: ConnectionInteractor,
        activeRoomsData: ActiveRoomsData,
        phoenixEventSender: PhoenixEventSender,
        roomChatInteractor: RoomChatInteractor,
        keysManager: KeysManager
    ) = ActiveRoomsSynchronizer(
        connectionInteractor, activeRoomsData, phoenixEventSender, roomChatInteractor, keysManager
    )

    /**
     * The binding type is inferred as AppEventEncryptor.
     */
    @Singleton
    @Provides
    fun appEventEncryptor(
        buildConfigProvider: BuildConfigProvider,
        envelopeParser: EnvelopeParser,
        payloadEncryptor: PayloadEncryptor,
        payloadSigner: PayloadSigner
    ) = AppEventEncryptor(buildConfigProvider, envelopeParser, payloadEncryptor, payloadSigner)

    /**
     * The binding type is inferred as JoinDeepLinkMapper.
     */
    @Singleton
    @Provides
    fun joinDeepLinkMapper(context: Context) = JoinDeepLinkMapper(context)
}
