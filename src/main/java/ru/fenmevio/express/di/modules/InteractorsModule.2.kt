package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.AppOperations
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus
import ru.fenmevio.express.domain.handlers.common_handler.AddedAdminInChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.AddedUserToChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.AppEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.BotXEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.SmartAppEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.StealthAppEventHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentCheckStateInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor
import ru.fenmevio.express.domain.interactors.base_view.ActivityLifecycleInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader
import ru.fenmevio.express.domain.mappers.to_db.CommonAppEventDecryptor
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_auth.ntlm.NtlmEngine
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper
import ru.fenmevio.express.utils.CacheHelper
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager

// Dagger module with provider methods that build the interactors, event handlers and mappers
// used across the app.
@Module
class InteractorsModule {

    @Provides
    @Singleton
    fun provideActiveConferencesInteractor(
        context: Context,
        phoenixEventSender: PhoenixEventSender,
        conferenceDao: ConferenceDao,
        conferencesShareEntriesDao: ConferencesShareEntriesDao,
        activeRoomsData: ActiveRoomsData,
        chatsDao: ChatsDao,
        iCalendarFilesManager: ICalendarFilesManager,
    ): ActiveConferencesInteractor = ActiveConferencesInteractor(
        context,
        phoenixEventSender,
        conferenceDao,
        conferencesShareEntriesDao,
        activeRoomsData,
        chatsDao,
        iCalendarFilesManager
    )

    /**
     * ThreadsInteractor comes from elsewhere in the graph. MessageStateMapper takes the same type,
     * so both get the same instance when it is scoped.
     */
    @Provides
    @Singleton
    fun mentionChatsPreloader(
        chatsDao: ChatsDao,
        threadsDao: ThreadsDao,
        catalogDao: CatalogDao,
        threadsInteractor: ThreadsInteractor,
    ): MentionChatsPreloader = MentionChatsPreloader(
        chatsDao,
        threadsDao,
        catalogDao,
        threadsInteractor
    )

    /**
     * Dagger matches providers by return type, not by method name. This method supplies
     * MessageStateInteractor, and messageStateMapper below consumes it.
     */
    @Provides
    @Singleton
    fun messageStateHelper(
        context: Context,
        localeProvider: LocaleProvider
    ): MessageStateInteractor = MessageStateInteractor(context, localeProvider)

    /**
     * Dagger fills the parameters by type, so their order here does not matter, but the
     * constructor call must follow MessageStateMapper's own order, in which markdownInteractor
     * comes before envelopeParser. Keep that order when adding or removing arguments.
     */
    @Provides
    @Singleton
    fun messageStateMapper(
        context: Context,
        messageStateInteractor: MessageStateInteractor,
        envelopeParser: EnvelopeParser,
        markdownInteractor: MarkdownInteractor,
        attachmentStateInteractor: AttachmentStateInteractor,
        statusMapper: StatusMapper,
        joinDeepLinkMapper: JoinDeepLinkMapper,
        threadsInteractor: ThreadsInteractor,
    ): MessageStateMapper =
        MessageStateMapper(
            context,
            messageStateInteractor,
            markdownInteractor,
            attachmentStateInteractor,
            envelopeParser,
            statusMapper,
            joinDeepLinkMapper,
            threadsInteractor
        )

    /**
     * The return type binds ActivityLifecycleInteractor under the ActivityLifecycleHandler
     * interface. Only that interface type can be injected from here; a request for
     * ActivityLifecycleInteractor itself is not satisfied by this method.
     */
    @Provides
    @Singleton
    fun provideActivityLifecycleHandler(
        cacheHelper: CacheHelper,
        activityHolder: ActivityHolder,
        pinCodeInteractor: PinCodeInteractor,
        stealthModeInteractor: StealthModeInteractor,
        themeManager: ThemeManager,
        appMetaInteractor: AppMetaInteractor,
        globalCiceroneHolder: GlobalCiceroneHolder,
        appScreens: AppScreens
    ): ActivityLifecycleHandler =
        ActivityLifecycleInteractor(
            cacheHelper,
            activityHolder,
            pinCodeInteractor,
            stealthModeInteractor,
            themeManager,
            appMetaInteractor,
            globalCiceroneHolder,
            appScreens
        )

    /**
     * This supplies AddedUserToChatHandler, found by return type like every provider here. It
     * shares CommonChatMembersChangedToDB and PutChatEventInteractor with
     * provideAddedAdminInChatHandler, so both handlers write through the same instances when those
     * are scoped.
     */
    @Provides
    @Singleton
    fun provideAddedToChatHandler(
        userStateProvider: UserStateProvider,
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ): AddedUserToChatHandler =
        AddedUserToChatHandler(
            userStateProvider,
            messagesDao,
            chatsDao,
            commonChatMembersChangedToDB,
            putChatEventInteractor
        )

    @Provides
    @Singleton
    fun provideAddedAdminInChatHandler(
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ): AddedAdminInChatHandler =
        AddedAdminInChatHandler(
            messagesDao,
            chatsDao,
            chatMembersDao,
            commonChatMembersChangedToDB,
            putChatEventInteractor
        )

    /**
     * The instance keeps the Context it is given for the lifetime of the component, so that
     * Context should be the application one and not an Activity.
     */
    @Provides
    @Singleton
    fun provideAlertInteractor(
        context: Context,
        activityHolder: ActivityHolder,
        prefHelper: PreferencesHelper,
        deviceInfoHelper: DeviceInfoHelper,
        appOperations: AppOperations
    ): AlertInteractor =
        AlertInteractor(context, activityHolder, prefHelper, deviceInfoHelper, appOperations)

    @Provides
    @Singleton
    fun provideAdAuthenticator(
        buildConfigProvider: BuildConfigProvider,
        userStateProvider: UserStateProvider,
        apiProvider: AuthApiProvider,
        deviceInfoHelper: DeviceInfoHelper
    ): AdAuthenticator =
        AdAuthenticator(
            buildConfigProvider,
            userStateProvider,
            apiProvider,
            NtlmEngine(),
            deviceInfoHelper
        )

    @Provides
    @Singleton
    fun provideAppEventHandler(
        roomSignalingEventHandler: RoomSignalingEventHandler,
        chatsDao: ChatsDao,
        botXEventHandler: BotXEventHandler,
        stealthAppEventHandler: StealthAppEventHandler,
        payloadDecryptor: PayloadDecryptor,
        payloadVerifier: PayloadVerifier,
        smartAppEventBus: SmartAppEventBus
    ): AppEventHandler =
        AppEventHandler(
            roomSignalingEventHandler,
            chatsDao,
            botXEventHandler,
            stealthAppEventHandler,
            SmartAppEventHandler(
                CommonAppEventDecryptor(payloadDecryptor, payloadVerifier),
                smartAppEventBus
            )
        )

    /**
     * The sender is kept as a single instance, so every caller goes through one AppEventStackDao
     * and one PhoenixExceptionEventBus.
     */
    @Provides
    @Singleton
    fun provideAppEventSender(
        uuidUtil: UuidUtil,
        appEventEncryptor: AppEventEncryptor,
        phoenixEventSender: PhoenixEventSender,
        appEventStackDao: AppEventStackDao,
        envelopeParser: EnvelopeParser,
        phoenixExceptionEventBus: PhoenixExceptionEventBus,
    ): AppEventSender =
        AppEventSender(
            uuidUtil,
            appEventEncryptor,
            phoenixEventSender,
            appEventStackDao,
            envelopeParser,
            phoenixExceptionEventBus
        )

    /**
     * AlertInteractor in this module depends on this binding. Dagger resolves it regardless of
     * where the method sits in the file.
     */
    @Provides
    @Singleton
    fun provideAppOperations(context: Context, activityHolder: ActivityHolder): AppOperations =
        AppOperations(context, activityHolder)

    /**
     * This method is found by its return type, AppMetaInteractor. ActivityLifecycleInteractor
     * receives it through provideActivityLifecycleHandler.
     */
    @Provides
    @Singleton
    fun provideAppVersionInteractor(
        apiProvider: AuthApiProvider,
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        deviceInfoHelper: DeviceInfoHelper,
        retrofitErrorHelper: RetrofitErrorHelper
    ): AppMetaInteractor =
        AppMetaInteractor(
            apiProvider,
            prefHelper,
            userStateProvider,
            userTokenProvider,
            deviceInfoHelper,
            retrofitErrorHelper
        )

    /**
     * This is a one-to-one wrapper over the DAO; the scope keeps a single instance shared by all
     * consumers.
     */
    @Provides
    @Singleton
    fun provideAttachmentCheckStateInteractor(attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao): AttachmentCheckStateInteractor =
        AttachmentCheckStateInteractor(attachmentsAntivirusCheckDao)

    /**
     * Two different API providers exist in this module. This interactor takes ApiProvider, while
     * the auth-related classes take AuthApiProvider.
     */
    @Provides
    @Singleton
    fun provideAttachmentDeleteInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        attachmentsDao: AttachmentsDao,
        apiProvider: ApiProvider,
    ): AttachmentDeleteInteractor =
        AttachmentDeleteInteractor(
            userStateProvider,
            userTokenProvider,
            attachmentsDao,
            apiProvider
        )

    /**
     * Annotation order has no effect. With no dependencies, the scope alone makes this a single
     * shared builder.
     */
    @Singleton
    @Provides
    fun pendingIntentBuilder(): ActivityPendingIntentBuilder = ActivityPendingIntentBuilder()

    /**
     * The constructor takes apiProvider, userTokenProvider, userStateProvider in that order, which
     * differs from AppMetaInteractor's order for the same types.
     */
    @Provides
    @Singleton
    fun provideActivationsManager(
        apiProvider: AuthApiProvider,
        userTokenProvider: UserTokenProvider,
        userStateProvider: UserStateProvider
    ): ActivationsManager =
        ActivationsManager(apiProvider, userTokenProvider, userStateProvider)

}
