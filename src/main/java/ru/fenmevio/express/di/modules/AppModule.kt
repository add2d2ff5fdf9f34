/*
 * Builds a Dagger graph of app-wide objects. Each @Provides method creates one object from its
 * parameters, which Dagger fills from other bindings. @Singleton keeps the created instance for
 * the life of the component that holds this module. Gson setup is the only place with its own
 * logic: a companion getter returns a fresh builder that already carries Date and Mention
 * adapters, and provideGson adds six event and settings adapters on top of it. The resulting Gson
 * then feeds EnvelopeParser and RetrofitErrorHelper. Some helpers, such as OnEventSentInteractor,
 * NotificationsSettingsInteractor, the to-common mappers and ChatCreatedInteractor, are built
 * inline inside a provider, so this module never binds them on their own. Providers depend on each
 * other through parameters, and Dagger works out the build order, so the order of the methods in
 * this class does not matter.
 */
package ru.fenmevio.express.di.modules

import android.app.Application
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.location.LocationManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

import dagger.Module
import dagger.Provides

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.util.Date

import javax.inject.Singleton

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.ApiErrorEventBus
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.model.botx.v2.BotXCommandResult
import ru.fenmevio.express.data.model.database_events.stack.StackEventProvider
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.events.AppEventPayload
import ru.fenmevio.express.data.model.websocket.events.BotCommandEvent
import ru.fenmevio.express.data.model.websocket.events.EventChangedPayload
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.data.serializer.AppEventPayloadSerializer
import ru.fenmevio.express.data.serializer.BotCommandEventCommandSerializer
import ru.fenmevio.express.data.serializer.BotXCommandResultSerializer
import ru.fenmevio.express.data.serializer.DateSerializer
import ru.fenmevio.express.data.serializer.EventChangedDeserializer
import ru.fenmevio.express.data.serializer.EventFromHistoryDeserializer
import ru.fenmevio.express.data.serializer.MentionDeserializer
import ru.fenmevio.express.data.serializer.SettingsResponseValueDeserializer
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus
import ru.fenmevio.express.domain.handlers.AppEventStackHandler
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.handlers.PhoenixExceptionHandler
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.handlers.common_handler.AddedAdminInChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.AddedUserToChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.AppEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.ChatChangedHandler
import ru.fenmevio.express.domain.handlers.common_handler.CommonRoutingChangedHandler
import ru.fenmevio.express.domain.handlers.common_handler.ConferenceCreatedHandler
import ru.fenmevio.express.domain.handlers.common_handler.DeletedUserFromChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.KickedByCtsLogoutHandler
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler
import ru.fenmevio.express.domain.handlers.common_handler.PinMessageHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.StealthEventHandler
import ru.fenmevio.express.domain.interactors.auth.ApiErrorHandler
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatCreatedInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatUpdatedInteractor
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.domain.interactors.keys.KeysChangedInteractor
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor
import ru.fenmevio.express.domain.interactors.message.OnEventSentInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UserChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.phonebook_v4.UserContactsSavedInteractor
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor
import ru.fenmevio.express.domain.interactors.system.ServerSettingsInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsEventHandler
import ru.fenmevio.express.domain.interactors.voex.VoExLogger
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.PhonebookSyncManager
import ru.fenmevio.express.domain.managers.UserSyncManager
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.to_common.AppEventToCommon
import ru.fenmevio.express.domain.mappers.to_common.ChatChangedToCommon
import ru.fenmevio.express.domain.mappers.to_common.ChatMembersChangedToCommon
import ru.fenmevio.express.domain.mappers.to_common.DeletedEventToCommon
import ru.fenmevio.express.domain.mappers.to_common.MessageNewToCommon
import ru.fenmevio.express.domain.mappers.to_common.PinMessageToCommon
import ru.fenmevio.express.domain.mappers.to_common.RoomCallEventToCommon
import ru.fenmevio.express.domain.mappers.to_common.RoutingChangedToCommon
import ru.fenmevio.express.domain.mappers.to_common.StealthEventToCommon
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper
import ru.fenmevio.express.domain.mappers.to_common.UnknownEventToCommon
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_phonebook.utils.PhonebookFileHelper
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_settings.model.SettingsResponse
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.notifications.NotificationPanelPresenter
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver
import ru.fenmevio.express.services.vibration.VibrationService
import ru.fenmevio.express.utils.CacheHelper
import ru.fenmevio.express.utils.DeviceInfoHelperImpl
import ru.fenmevio.express.utils.PhoneEntryOSFetcher
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager
import ru.fenmevio.express.utils.location.LocationProvider
import ru.fenmevio.express.utils.media.AudioPlayer
import ru.fenmevio.express.utils.media.AudioPlayerAdapter
import ru.fenmevio.express.workers.WorkersManager

/**
 * The Application is passed in when the module instance is created, not injected. Among the
 * providers here, only providePhoneContactsFetcher reads it. Every other provider works from an
 * injected Context instead.
 */
@Module
class AppModule(private val application: Application) {

    /**
     * Dagger keys each binding on the return type, not on the method name. Adding a second
     * provider that returns PhoneNumberUtils to the same component would cause a duplicate-binding
     * error.
     */
    @Provides
    @Singleton
    fun providePhoneNumberUtils(context: Context): PhoneNumberUtils {
        // The libphonenumber metadata instance is created once, because the provider is a
        // singleton. All PhoneNumberUtils users therefore share one PhoneNumberUtil.
        return PhoneNumberUtils(PhoneNumberUtil.createInstance(context))
    }

    /**
     * The EnvelopeParser parameter resolves to provideEnvelopeParser below, so TrafficCounter
     * parses with the same fully configured Gson as the rest of the app.
     */
    @Provides
    @Singleton
    fun providesTrafficCounter(
        prefHelper: PreferencesHelper,
        envelopeParser: EnvelopeParser
    ): TrafficCounter {
        // TrafficCount is created empty here with its no-argument constructor. Because the
        // provider is a singleton, all injection sites update the same counter instance.
        return TrafficCounter(
            trafficCount = TrafficCounter.TrafficCount(),
            prefHelper = prefHelper,
            envelopeParser = envelopeParser,
        )
    }


    /**
     * Unlike most providers here, this one takes no parameters and reads the resolver from the
     * module's Application field.
     */
    @Provides
    @Singleton
    fun providePhoneContactsFetcher(): PhoneEntryOSFetcher {
        // The resolver comes from the Application rather than from an Activity, so the singleton
        // fetcher holds no reference to any Activity.
        val contentResolver: ContentResolver = application.contentResolver
        return PhoneEntryOSFetcher(contentResolver)
    }

    /**
     * The Gson parameter is the instance built by provideGson. Any adapter missing there is also
     * missing from envelope parsing.
     */
    @Provides
    @Singleton
    fun provideEnvelopeParser(gson: Gson): EnvelopeParser {
        // A new JsonParser is created for this single EnvelopeParser, and it is not shared with
        // any other binding in this module.
        return EnvelopeParser(gson = gson, jsonParser = JsonParser())
    }

    /**
     * Most collaborators are injected, but putChatEventInteractor, stealthModeInteractor and
     * positionInteractor are consumed only to build the inline OnEventSentInteractor. StackHandler
     * never receives those three directly.
     */
    @Provides
    @Singleton
    fun provideStackHandler(
        phoenixEventSender: PhoenixEventSender,
        messagesDao: MessagesDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        stackDao: StackDao,
        chatsDao: ChatsDao,
        sendMessageInteractor: SendMessageInteractor,
        vibrationService: VibrationService,
        stackEventProvider: StackEventProvider,
        messageSoundInteractor: MessageSoundInteractor,
        workersManager: WorkersManager,
        eventDeleteInteractor: EventDeleteInteractor,
        messageEventBus: MessageEventBus,
        phoenixExceptionEventBus: PhoenixExceptionEventBus,
        putChatEventInteractor: PutChatEventInteractor,
        stealthModeInteractor: StealthModeInteractor,
        positionInteractor: PositionInteractor,
        subscribeThreadInteractor: SubscribeThreadInteractor,
        mentionsInteractor: MentionsInteractor,
    ): StackHandler {
        // messagesDao is passed both to StackHandler and to the OnEventSentInteractor built inside
        // the call. If the DAO is a singleton elsewhere, both use the same DAO. Because this
        // provider is @Singleton, only one OnEventSentInteractor is created per component.
        return StackHandler(
            stackDao = stackDao,
            sendMessageInteractor = sendMessageInteractor,
            phoenixEventSender = phoenixEventSender,
            chatsDao = chatsDao,
            messagesDao = messagesDao,
            messagesForSilentResponseDao = messagesForSilentResponseDao,
            vibrationService = vibrationService,
            stackEventProvider = stackEventProvider,
            messageSoundInteractor = messageSoundInteractor,
            workersManager = workersManager,
            eventDeleteInteractor = eventDeleteInteractor,
            messageEventBus = messageEventBus,
            phoenixExceptionEventBus = phoenixExceptionEventBus,
            onEventSentInteractor = OnEventSentInteractor(
                messagesDao = messagesDao,
                putChatEventInteractor = putChatEventInteractor,
                stealthModeInteractor = stealthModeInteractor,
                positionInteractor = positionInteractor,
            ),
            subscribeThreadInteractor = subscribeThreadInteractor,
            mentionsInteractor = mentionsInteractor,
        )
    }

    /**
     * The method name lacks the usual "provide" prefix, but Dagger ignores names, so the binding
     * is still AppEventStackHandler. The PhoenixExceptionHandler provider below receives this same
     * singleton.
     */
    @Provides
    @Singleton
    fun appEventStackHandler(
        appEventStackDao: AppEventStackDao,
        envelopeParser: EnvelopeParser,
        phoenixEventSender: PhoenixEventSender,
        workersManager: WorkersManager
    ): AppEventStackHandler {
        // Arguments are passed by position, so their order must match the AppEventStackHandler
        // constructor. Reordering them would break the build only if the constructor types differ.
        return AppEventStackHandler(
            appEventStackDao, envelopeParser, phoenixEventSender, workersManager
        )
    }

    /**
     * The observer is a singleton, so userSyncManager and any other consumer share one observer
     * instance.
     */
    @Provides
    @Singleton
    fun providePhonebookChangesObserver(context: Context): PhonebookChangesObserver {
        // The observer receives the injected Context, not the module's Application field.
        return PhonebookChangesObserver(context)
    }

    /**
     * The return type is inferred from the expression, so the binding's type is whatever
     * UuidUtil() produces. Changing that expression silently changes what Dagger binds.
     */
    @Provides
    @Singleton
    fun provideUuidUtil() = UuidUtil()

    /**
     * This is the widest presenter wiring in the module. NotificationManager and
     * NotificationsSettingsInteractor are created inside the method, so neither needs a binding of
     * its own.
     */
    @Provides
    @Singleton
    fun provideNotificationPanelPresenter(
        context: Context,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        chatDbToVoMapper: ChatDbToVoMapper,
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        smartAppDao: SmartAppDao,
        userStateProvider: UserStateProvider,
        getNotificationInteractor: GetNotificationInteractor,
        pinCodeInteractor: PinCodeInteractor,
        messageMarkReadInteractor: MessageMarkReadInteractor,
        cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
        sendMessageInteractor: SendMessageInteractor,
        settingsInteractor: SettingsInteractor,
        activityPendingIntentBuilder: ActivityPendingIntentBuilder,
        localeProvider: LocaleProvider,
        profileInteractor: ProfilesInteractor,
        themeManager: ThemeManager
    ): NotificationPanelPresenter {
        // The NotificationManager is looked up from the injected Context. The Kotlin cast to a
        // non-null type throws if getSystemService returns null, so creating the graph fails fast
        // in that case. NotificationsSettingsInteractor wraps the injected SettingsInteractor. It
        // is a different instance from the one built in provideDeviceInfoHelper, although both
        // wrap the same SettingsInteractor.
        return NotificationPanelPresenter(
            context = context,
            localeProvider = localeProvider,
            notificationsPanelEventBus = notificationsPanelEventBus,
            chatDbToVoMapper = chatDbToVoMapper,
            chatsDao = chatsDao,
            messagesDao = messagesDao,
            smartAppDao = smartAppDao,
            userStateProvider = userStateProvider,
            getNotificationInteractor = getNotificationInteractor,
            pinCodeInteractor = pinCodeInteractor,
            messageMarkReadInteractor = messageMarkReadInteractor,
            cleanUnreadMessagesAndBadgeInteractor = cleanUnreadMessagesAndBadgeInteractor,
            sendMessageInteractor = sendMessageInteractor,
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            notificationsSettingsInteractor = NotificationsSettingsInteractor(settingsInteractor),
            activityPendingIntentBuilder = activityPendingIntentBuilder,
            profilesInteractor = profileInteractor,
            themeManager = themeManager,
        )
    }

    /**
     * The return type is inferred. FileHelper here is the singleton from fileHelper below, so log
     * sharing and attachment saving use the same helper.
     */
    @Provides
    @Singleton
    fun provideShareLogInteractor(
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver
    ) = ShareLogInteractor(fileHelper, attachmentFileSaver)

    /**
     * The method name says builder, but the bound type is ICalendarFilesManager, because Dagger
     * binds by return type.
     */
    @Provides
    @Singleton
    fun iCalendarFileBuilder(context: Context) = ICalendarFilesManager(context)

    /**
     * This provider shares the singleton FileHelper with AttachmentFileSaver and
     * ShareLogInteractor.
     */
    @Provides
    @Singleton
    fun phonebookFileHelper(
        context: Context,
        fileHelper: FileHelper
    ) = PhonebookFileHelper(context, fileHelper)

    /**
     * This is the single FileHelper binding in this module. Three providers here depend on it, so
     * changing its constructor affects all of them.
     */
    @Provides
    @Singleton
    fun fileHelper(
        context: Context,
        buildConfigProvider: BuildConfigProvider
    ) = FileHelper(context, buildConfigProvider)

    /**
     * This receives the same FileHelper and BuildConfigProvider that are used elsewhere in the
     * graph, and the positional order must match the AttachmentFileSaver constructor.
     */
    @Provides
    @Singleton
    fun attachmentFileSaver(
        context: Context,
        fileHelper: FileHelper,
        buildConfigProvider: BuildConfigProvider
    ) = AttachmentFileSaver(context, fileHelper, buildConfigProvider)

    /**
     * The explicit return type fixes the binding to LocaleProvider. Four providers in this module
     * inject it: NotificationPanelPresenter, DeviceInfoHelper, LocationProvider and, through the
     * graph, their consumers.
     */
    @Provides
    @Singleton
    fun provideLocaleProvider(context: Context): LocaleProvider = LocaleProvider(context)

    /**
     * The declared return type is the DeviceInfoHelper interface, so consumers inject
     * DeviceInfoHelper while DeviceInfoHelperImpl stays hidden behind the binding.
     */
    @Provides
    @Singleton
    fun provideDeviceInfoHelper(
        context: Context,
        localeProvider: LocaleProvider,
        settingsInteractor: SettingsInteractor
    ): DeviceInfoHelper {
        // A fresh NotificationsSettingsInteractor is built around the injected SettingsInteractor.
        // It is not taken from the graph, because this module provides no binding for it.
        val notificationsSettingsInteractor = NotificationsSettingsInteractor(settingsInteractor)
        // The implementation is created with the wrapper built just above, and it is returned as
        // the interface type.
        return DeviceInfoHelperImpl(context, localeProvider, notificationsSettingsInteractor)
    }

    /**
     * The LocationManager is obtained here and not injected, because the module has no provider
     * for it.
     */
    @Provides
    @Singleton
    fun provideLocationProvider(
        context: Context,
        localeProvider: LocaleProvider
    ): LocationProvider {
        // The cast to a non-null LocationManager throws if the system service lookup returns null,
        // which would make this provider fail.
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The argument order is context, then manager, then locale, and it must match the
        // LocationProvider constructor.
        return LocationProvider(context, locationManager, localeProvider)
    }

    /**
     * There are eleven collaborators, all injected, and none is built inline.
     * PhonebookChangesObserver resolves to the singleton from providePhonebookChangesObserver
     * above.
     */
    @Provides
    @Singleton
    fun userSyncManager(
        context: Context,
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        keysManager: KeysManager,
        userProfilesDao: UserProfilesDao,
        phoenixClientsManager: PhoenixClientsManager,
        rtsSettingsInteractor: RtsSettingsInteractor,
        pushTokenInteractor: PushTokenInteractor,
        phonebookChangesObserver: PhonebookChangesObserver,
        phonebookV4Synchronizer: PhonebookV4Synchronizer,
        ctsSettingsInteractor: CtsSettingsInteractor
    ): UserSyncManager {
        // Arguments are positional. Several of them have distinct types, so a reorder usually
        // fails to compile, but any two parameters of the same type could be swapped without
        // error.
        return UserSyncManager(
            context,
            prefHelper,
            userStateProvider,
            keysManager,
            userProfilesDao,
            phoenixClientsManager,
            rtsSettingsInteractor,
            pushTokenInteractor,
            phonebookChangesObserver,
            phonebookV4Synchronizer,
            ctsSettingsInteractor
        )
    }

    /**
     * The resulting Gson is the one injected into EnvelopeParser and RetrofitErrorHelper.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // This first call to the getter yields its own builder, so this Gson knows only the Date
        // and Mention adapters. It is the instance handed to each custom adapter below. Those
        // adapters therefore receive a Gson that lacks all six types registered in this method.
        val gson = basicGsonBuilder.create()

        // The second call to the getter returns another fresh builder, so the chain below does not
        // change the builder used for the inner Gson. registerTypeAdapter matches the exact class
        // given, not its subclasses. A subtype of, say, EventChangedPayload would not pick up
        // EventChangedDeserializer.
        return basicGsonBuilder
            .registerTypeAdapter(
                EventChangedPayload::class.java,
                EventChangedDeserializer(gson)
            )
            .registerTypeAdapter(
                Event::class.java,
                EventFromHistoryDeserializer(gson)
            )
            .registerTypeAdapter(
                AppEventPayload::class.java,
                AppEventPayloadSerializer(gson)
            )
            .registerTypeAdapter(
                BotCommandEvent.Command::class.java,
                BotCommandEventCommandSerializer(gson)
            )
            .registerTypeAdapter(
                SettingsResponse.Result.Settings::class.java,
                SettingsResponseValueDeserializer(gson)
            )
            .registerTypeAdapter(
                BotXCommandResult::class.java,
                BotXCommandResultSerializer(gson),
            )
            .create()
    }

    companion object {
        // A new builder is created on every access
        val basicGsonBuilder: GsonBuilder
            get() {
                // A plain Gson with no adapters is created on each access. MentionDeserializer
                // receives this Gson, so it does not see the Date adapter registered on the
                // builder it belongs to.
                val gson = Gson()
                // Because the getter returns a new builder each time, callers may chain more
                // adapters onto it without affecting any other caller.
                return GsonBuilder()
                    .registerTypeAdapter(
                        Date::class.java,
                        DateSerializer()
                    )
                    .registerTypeAdapter(
                        Mention::class.java,
                        MentionDeserializer(gson)
                    )
            }
    }

    /**
     * The return type is inferred, so this binds PushLogInteractor, created from the injected
     * Context.
     */
    @Provides
    @Singleton
    fun providePushLogInteractor(context: Context) = PushLogInteractor(context)

    /**
     * VoExLogger takes no dependencies. As a singleton, all consumers share one instance.
     */
    @Provides
    @Singleton
    fun provideVoExLogger() = VoExLogger()

    /**
     * This provider assembles the central event dispatcher. Besides the injected handlers, it
     * builds ChatCreatedInteractor, ChatUpdatedInteractor, UserContactsSavedInteractor and
     * ConferenceCreatedHandler inline. Both chat interactors share the injected
     * downloadChatInteractor. ConferenceCreatedHandler gets the same roomController that
     * EventHandler receives directly. Some parameters are used only to feed these inline objects:
     * catalogDao, downloadChatInteractor, preferencesHelper, contactsDao, phonebookProvider,
     * phonebookSyncManager and conferenceHistoryInteractor. cleanUnreadMessagesAndBadgeInteractor
     * is passed under the argument name cleanBadgeInteractor.
     */
    @Provides
    @Singleton
    fun provideEventHandler(
        phoenixEventBus: PhoenixEventBus,
        phoenixEventSender: PhoenixEventSender,
        catalogDao: CatalogDao,
        catalogInteractor: CatalogInteractor,
        downloadChatInteractor: DownloadChatInteractor,
        presencesInteractor: PresencesInteractor,
        clearUserInteractor: ClearUserInteractor,
        cleanDataInteractor: CleanDataInteractor,
        userChangedInteractor: UserChangedInteractor,
        serverSettingsInteractor: ServerSettingsInteractor,
        chatSettingsInteractor: ChatSettingsInteractor,
        positionInteractor: PositionInteractor,
        cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
        keysChangedInteractor: KeysChangedInteractor,
        eventChangedInteractor: EventChangedInteractor,
        toCommonMapper: ToCommonMapper,
        messageNewHandler: MessageNewHandler,
        chatChangedHandler: ChatChangedHandler,
        commonRoutingChangedHandler: CommonRoutingChangedHandler,
        addedUserToChatHandler: AddedUserToChatHandler,
        addedAdminInChatHandler: AddedAdminInChatHandler,
        deletedUserFromChatHandler: DeletedUserFromChatHandler,
        kickedByCtsLogoutHandler: KickedByCtsLogoutHandler,
        stealthEventHandler: StealthEventHandler,
        pinMessageHandler: PinMessageHandler,
        roomEventHandler: RoomEventHandler,
        appEventHandler: AppEventHandler,
        preferencesHelper: PreferencesHelper,
        contactsDao: ContactsDao,
        phonebookProvider: PhonebookProvider,
        phonebookSyncManager: PhonebookSyncManager,
        mindController: MindController,
        settingsInteractor: SettingsInteractor,
        sipController: SipController,
        vinteoController: VinteoController,
        roomController: RoomController,
        missedCallCounterInteractor: MissedCallCounterInteractor,
        roomSignalingEventHandler: RoomSignalingEventHandler,
        roomParticipantsInteractor: RoomParticipantsInteractor,
        threadsEventHandler: ThreadsEventHandler,
        activeConferencesInteractor: ActiveConferencesInteractor,
        conferenceHistoryInteractor: ConferenceHistoryInteractor,
        typingData: TypingData,
        openidAccessTokenExpiredEventBus: OpenidAccessTokenExpiredEventBus,
    ) = EventHandler(
        phoenixEventBus = phoenixEventBus,
        phoenixEventSender = phoenixEventSender,
        chatCreatedInteractor = ChatCreatedInteractor(downloadChatInteractor, catalogDao),
        chatUpdatedInteractor = ChatUpdatedInteractor(downloadChatInteractor),
        catalogInteractor = catalogInteractor,
        presencesInteractor = presencesInteractor,
        clearUserInteractor = clearUserInteractor,
        cleanDataInteractor = cleanDataInteractor,
        userChangedInteractor = userChangedInteractor,
        serverSettingsInteractor = serverSettingsInteractor,
        chatSettingsInteractor = chatSettingsInteractor,
        positionInteractor = positionInteractor,
        cleanBadgeInteractor = cleanUnreadMessagesAndBadgeInteractor,
        keysChangedInteractor = keysChangedInteractor,
        eventChangedInteractor = eventChangedInteractor,
        toCommonMapper = toCommonMapper,
        messageNewHandler = messageNewHandler,
        chatChangedHandler = chatChangedHandler,
        commonRoutingChangedHandler = commonRoutingChangedHandler,
        addedUserToChatHandler = addedUserToChatHandler,
        addedAdminInChatHandler = addedAdminInChatHandler,
        deletedUserFromChatHandler = deletedUserFromChatHandler,
        kickedByCtsLogoutHandler = kickedByCtsLogoutHandler,
        stealthEventHandler = stealthEventHandler,
        pinMessageHandler = pinMessageHandler,
        roomEventHandler = roomEventHandler,
        roomController = roomController,
        appEventHandler = appEventHandler,
        userContactsSavedInteractor = UserContactsSavedInteractor(
            phonebookProvider = phonebookProvider,
            phonebookSyncManager = phonebookSyncManager,
            preferencesHelper = preferencesHelper,
            contactsDao = contactsDao
        ),
        mindController = mindController,
        typingData = typingData,
        settingsInteractor = settingsInteractor,
        sipController = sipController,
        vinteoController = vinteoController,
        missedCallCounterInteractor = missedCallCounterInteractor,
        roomSignalingEventHandler = roomSignalingEventHandler,
        roomParticipantsInteractor = roomParticipantsInteractor,
        threadsEventHandler = threadsEventHandler,
        activeConferencesInteractor = activeConferencesInteractor,
        conferenceCreatedHandler = ConferenceCreatedHandler(
            conferenceHistoryInteractor = conferenceHistoryInteractor,
            roomController = roomController,
        ),
        openidAccessTokenExpiredEventBus = openidAccessTokenExpiredEventBus,
    )

    /**
     * Each per-event mapper is created only here, once per singleton ToCommonMapper. Only the
     * chat-changed, routing-changed, stealth and room-call mappers receive the EnvelopeParser. The
     * other six are built with no arguments.
     */
    @Provides
    @Singleton
    fun provideCommonMapperFacade(
        envelopeParser: EnvelopeParser
    ) = ToCommonMapper(
        messageNewToCommon = MessageNewToCommon(),
        chatChangedToCommon = ChatChangedToCommon(envelopeParser),
        routingChangedToCommon = RoutingChangedToCommon(envelopeParser),
        chatMembersChangedToCommon = ChatMembersChangedToCommon(),
        stealthEventToCommon = StealthEventToCommon(envelopeParser),
        appEventToCommon = AppEventToCommon(),
        deletedEventToCommon = DeletedEventToCommon(),
        pinMessageToCommon = PinMessageToCommon(),
        roomCallEventToCommon = RoomCallEventToCommon(envelopeParser),
        unknownEventToCommon = UnknownEventToCommon(),
    )

    /**
     * CacheHelper's four dependencies are passed by name, so reordering the parameters here does
     * not change the wiring.
     */
    @Provides
    @Singleton
    fun provideCacheHelper(
        settingsApiProvider: SettingsApiProvider,
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        messagesDao: MessagesDao,
    ): CacheHelper {
        // All four arguments are injected singletons or graph bindings. No helper is built inline
        // for CacheHelper.
        return CacheHelper(
            settingsApiProvider = settingsApiProvider,
            prefHelper = prefHelper,
            userStateProvider = userStateProvider,
            messagesDao = messagesDao,
        )
    }

    /**
     * RetrofitErrorHelper receives the Gson from provideGson, so error bodies are parsed with the
     * same custom adapters as other JSON.
     */
    @Provides
    @Singleton
    fun provideRetrofitErrorHelper(gson: Gson): RetrofitErrorHelper {
        // The Gson is passed positionally as the only constructor argument.
        return RetrofitErrorHelper(gson)
    }

    /**
     * The injected ApiErrorEventBus is handed to ApiErrorHandler as its apiErrorListener argument,
     * so the handler sees the bus only through that parameter.
     */
    @Provides
    @Singleton
    fun provideApiErrorHandler(
        prefHelper: PreferencesHelper,
        apiErrorEventBus: ApiErrorEventBus,
        envelopeParser: EnvelopeParser,
        ctsTokenInteractor: CtsTokenInteractor,
        alertInteractor: AlertInteractor,
        clearUserInteractor: ClearUserInteractor,
    ): ApiErrorHandler {
        // The ClearUserInteractor injected here is the same binding that provideEventHandler
        // receives, so both paths act through one user-clearing object if that binding is scoped.
        return ApiErrorHandler(
            prefHelper = prefHelper,
            apiErrorListener = apiErrorEventBus,
            envelopeParser = envelopeParser,
            ctsTokenInteractor = ctsTokenInteractor,
            alertInteractor = alertInteractor,
            clearUserInteractor = clearUserInteractor,
        )
    }

    /**
     * The player is a singleton, so AudioPlayerAdapter and any other consumer drive the same
     * AudioPlayer instance.
     */
    @Provides
    @Singleton
    fun provideAudioPlayer(context: Context): AudioPlayer {
        // The player is created from the injected Context and not from the module's Application
        // field.
        return AudioPlayer(context)
    }

    /**
     * The AudioPlayer parameter resolves to provideAudioPlayer above, which ties the adapter to
     * the shared player.
     */
    @Provides
    @Singleton
    fun provideAudioPlayerAdapter(
        context: Context,
        audioPlayer: AudioPlayer
    ): AudioPlayerAdapter {
        // Context and player are passed by position in the order the AudioPlayerAdapter
        // constructor takes them.
        return AudioPlayerAdapter(context, audioPlayer)
    }

    /**
     * A single ActivityHolder is shared through the graph. Every injection site reads and writes
     * the same holder.
     */
    @Provides
    @Singleton
    fun provideActivityHolder(): ActivityHolder {
        // The holder starts with no arguments, so whatever state it keeps is filled in after
        // construction by its users.
        return ActivityHolder()
    }

    /**
     * StackHandler and AppEventStackHandler come from the singleton providers above. The exception
     * handler therefore works on the same instances that process events elsewhere.
     */
    @Provides
    @Singleton
    fun providePhoenixExceptionHandler(
        phoenixExceptionEventBus: PhoenixExceptionEventBus,
        downloadChatInteractor: DownloadChatInteractor,
        stackHandler: StackHandler,
        appEventStackHandler: AppEventStackHandler,
        chatsDao: ChatsDao,
    ): PhoenixExceptionHandler {
        // Arguments are positional and must follow the PhoenixExceptionHandler constructor order:
        // bus, download interactor, stack handler, app-event stack handler, chats DAO.
        return PhoenixExceptionHandler(
            phoenixExceptionEventBus,
            downloadChatInteractor,
            stackHandler,
            appEventStackHandler,
            chatsDao
        )
    }

    /**
     * The method name says VibrateService, but the binding is VibrationService, which
     * StackHandler's provider injects.
     */
    @Provides
    @Singleton
    fun provideVibrateService(context: Context): VibrationService {
        // Only the injected Context is passed to the service.
        return VibrationService(context)
    }

    /**
     * The return type is inferred as TimberLoggingInterceptor, and one shared instance serves all
     * consumers.
     */
    @Provides
    @Singleton
    fun provideTimberLoggingInterceptor() = TimberLoggingInterceptor()
}
