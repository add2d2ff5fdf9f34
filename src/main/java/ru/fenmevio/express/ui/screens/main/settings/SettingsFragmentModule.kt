/*
 * Supplies the objects that one settings screen instance needs, all built from the
 * SettingsFragment handed to the constructor. A PermissionsHelper is created on the fragment's
 * host activity, and Dagger passes it into the call plate provider, where it goes into a
 * CallUXNavigator. The settings view model provider wraps the shared SettingsInteractor in two
 * narrower interactors and builds a starting SettingsState from preferences, those interactors,
 * connection status and the fragment's arguments. It then creates the view model through the
 * fragment with that state and every DAO and interactor. Each provider calls requireActivity,
 * requireContext or arguments on the fragment, so the graph must be built only while the fragment
 * is attached; the require calls throw IllegalStateException otherwise.
 */
package ru.fenmevio.express.ui.screens.main.settings

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.EventBufferDao
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.dao.NewUsersDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.PinMessagesDao
import ru.fenmevio.express.data.database.dao.ServersDao
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.dao.StealthTimersDao
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.dao.VoexCallsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_settings.data.SettingsDao
import ru.fenmevio.express.domain_settings.interactor.settings_v2.InternalViewerSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.screens.main.ConnectionState

/**
 * Holding the fragment ties one module instance to one fragment instance. Every provider is marked
 * FragmentScope except where noted, so within a component of that scope Dagger creates each result
 * once and hands the same object to every consumer.
 */
@Module
class SettingsFragmentModule(private val settingsFragment: SettingsFragment) {

    /**
     * Built on the activity rather than the fragment. Because this binding is scoped,
     * provideCallPlateComponent receives this same helper instance instead of a new one.
     */
    @Provides
    @FragmentScope
    internal fun providePermissionsHelper(): PermissionsHelper =
        PermissionsHelper(settingsFragment.requireActivity())

    /**
     * Dagger fills every parameter. permissionsHelper, voExCallStarter, roomController and
     * preferencesHelper go only into the navigator. chatMembersDao, roomParticipantsData and
     * chatsDao go only into the component. uxCallStateInteractor and activeRoomsData go to both,
     * so the navigator and the component work on the same instances.
     */
    @Provides
    @FragmentScope
    internal fun provideCallPlateComponent(
        permissionsHelper: PermissionsHelper,
        voExCallStarter: VoExCallStarter,
        chatMembersDao: ChatMembersDao,
        roomController: RoomController,
        uxCallStateInteractor: UXCallStateInteractor,
        preferencesHelper: PreferencesHelper,
        roomParticipantsData: RoomParticipantsData,
        chatsDao: ChatsDao,
        activeRoomsData: ActiveRoomsData,
    ): CallPlateComponent {
        // The navigator gets the fragment itself as its view and the activity's
        // supportFragmentManager, not the fragment's childFragmentManager. requireContext is read
        // twice, and both reads return the same context while the fragment is attached.
        return CallPlateComponent(
            context = settingsFragment.requireContext(),
            navigator = CallUXNavigator(
                context = settingsFragment.requireContext(),
                view = settingsFragment,
                fragmentManager = settingsFragment.requireActivity().supportFragmentManager,
                permissionsHelper = permissionsHelper,
                voExCallStarter = voExCallStarter,
                roomController = roomController,
                activeRoomsData = activeRoomsData,
                preferencesHelper = preferencesHelper,
                uxCallStateInteractor = uxCallStateInteractor,
            ),
            chatMembersDao = chatMembersDao,
            uxCallStateInteractor = uxCallStateInteractor,
            roomParticipantsData = roomParticipantsData,
            chatsDao = chatsDao,
            activeRoomsData = activeRoomsData
        )
    }

    /**
     * Takes every DAO and interactor that the view model needs, but settingsInteractor is not
     * passed on as is. It is only used to build the two wrapper interactors below.
     */
    @Provides
    @FragmentScope
    fun provideSettingsViewModel(
        preferencesHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        attachmentsDao: AttachmentsDao,
        catalogDao: CatalogDao,
        botXStatusesDao: BotXStatusesDao,
        chatDescriptionDao: ChatDescriptionDao,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        chatMembersDao: ChatMembersDao,
        chatsDao: ChatsDao,
        chatWithSilentResponseDao: ChatWithSilentResponseDao,
        contactsDao: ContactsDao,
        usersKeysDao: UsersKeysDao,
        messagesDao: MessagesDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        messagesStatusesDao: MessagesStatusesDao,
        fcmMessagesDao: FcmMessagesDao,
        phoneEntriesDao: PhoneEntriesDao,
        pinMessagesDao: PinMessagesDao,
        serversDao: ServersDao,
        stackDao: StackDao,
        appEventStackDao: AppEventStackDao,
        stealthTimersDao: StealthTimersDao,
        syncEventsDao: SyncEventsDao,
        userProfilesDao: UserProfilesDao,
        voexCallsDao: VoexCallsDao,
        eventBufferDao: EventBufferDao,
        smartAppDao: SmartAppDao,
        attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao,
        attachmentRestrictedReasonsDao: AttachmentRestrictedReasonsDao,
        stickersDao: StickersDao,
        stickerPacksDao: StickerPacksDao,
        settingsDao: SettingsDao,
        userStickerPacksDao: UserStickerPacksDao,
        favouriteStickersDao: FavouriteStickersDao,
        clearUserInteractor: ClearUserInteractor,
        connectionInteractor: ConnectionInteractor,
        profilesInteractor: ProfilesInteractor,
        createChatInteractor: CreateChatInteractor,
        chatStarter: ChatStarter,
        settingsInteractor: SettingsInteractor,
        messagesWithStickerDao: MessagesWithStickerDao,
        recentStickersDao: RecentStickersDao,
        conferenceDao: ConferenceDao,
        newUsersDao: NewUsersDao,
        threadsDao: ThreadsDao,
        conferencesShareEntriesDao: ConferencesShareEntriesDao,
        threadsMetaDao: ThreadsMetaDao,
    ): SettingsViewModel {
        // Built before the state so that the phonebook flag read for the initial state and the
        // interactor given to the view model are the same object.
        val phonebookSettingsInteractor =
            PhonebookSettingsInteractor(settingsInteractor)

        // Wraps the same settingsInteractor as the phonebook wrapper above. Both wrappers
        // therefore read and write through one underlying settings interactor.
        val internalViewerSettingsInteractor =
            InternalViewerSettingsInteractor(settingsInteractor)

        // Fields not passed here keep their default values
        val state = SettingsState(
            debugMode = preferencesHelper.isDebugMode(),
            autoDownloadingEnabled = preferencesHelper.autoDownloadingEnabled,
            internalViewerEnabled = internalViewerSettingsInteractor.isInternalViewerEnabled(),
            phonebookNameEnabled = phonebookSettingsInteractor.isPhonebookNameEnabled(),
            connectionState =
            when {
                // The order of the checks decides the result. isUpdated is tested first, so an
                // updated session shows IDLE whatever isConnected returns.
                connectionInteractor.isUpdated() -> ConnectionState.IDLE
                // Reached only when isUpdated is false. Example: isUpdated false and isConnected
                // true gives UPDATING; both false gives CONNECTING. If the two checks were
                // swapped, a connected and updated session would show UPDATING instead of IDLE.
                connectionInteractor.isConnected() -> ConnectionState.UPDATING
                else -> ConnectionState.CONNECTING
            },
            showBackButton = settingsFragment.arguments?.getBoolean("extra_show_back_button") ?: false,
        )

        // The state and both wrapper interactors are computed before this call and captured by the
        // factory lambda, which only assembles the view model from them. showBackButton in that
        // state is false when the fragment has no arguments, because of the elvis fallback. It is
        // also false when the "extra_show_back_button" key is missing, since Bundle.getBoolean
        // returns false for an absent key.
        return settingsFragment.createViewModel(SettingsViewModel::class.java) {
            // All arguments are named, so their order can differ from the provider's parameter
            // list without effect; smartAppDao, newUsersDao and conferenceDao appear in a
            // different order here. The view model receives the two wrapper interactors in place
            // of settingsInteractor, and initialState carries the snapshot built above.
            SettingsViewModel(
                preferencesHelper = preferencesHelper,
                userStateProvider = userStateProvider,
                attachmentsDao = attachmentsDao,
                catalogDao = catalogDao,
                botXStatusesDao = botXStatusesDao,
                chatDescriptionDao = chatDescriptionDao,
                chatLoadingDepthDao = chatLoadingDepthDao,
                chatMembersDao = chatMembersDao,
                chatsDao = chatsDao,
                chatWithSilentResponseDao = chatWithSilentResponseDao,
                contactsDao = contactsDao,
                usersKeysDao = usersKeysDao,
                messagesDao = messagesDao,
                messagesForSilentResponseDao = messagesForSilentResponseDao,
                messagesStatusesDao = messagesStatusesDao,
                fcmMessagesDao = fcmMessagesDao,
                phoneEntriesDao = phoneEntriesDao,
                pinMessagesDao = pinMessagesDao,
                serversDao = serversDao,
                stackDao = stackDao,
                appEventStackDao = appEventStackDao,
                stealthTimersDao = stealthTimersDao,
                syncEventsDao = syncEventsDao,
                userProfilesDao = userProfilesDao,
                voexCallsDao = voexCallsDao,
                eventBufferDao = eventBufferDao,
                attachmentsAntivirusCheckDao = attachmentsAntivirusCheckDao,
                attachmentRestrictedReasonsDao = attachmentRestrictedReasonsDao,
                stickersDao = stickersDao,
                stickerPacksDao = stickerPacksDao,
                settingsDao = settingsDao,
                userStickerPacksDao = userStickerPacksDao,
                favouriteStickersDao = favouriteStickersDao,
                smartAppDao = smartAppDao,
                clearUserInteractor = clearUserInteractor,
                connectionInteractor = connectionInteractor,
                profilesInteractor = profilesInteractor,
                createChatInteractor = createChatInteractor,
                chatStarter = chatStarter,
                phonebookSettingsInteractor = phonebookSettingsInteractor,
                internalViewerSettingsInteractor = internalViewerSettingsInteractor,
                messagesWithStickerDao = messagesWithStickerDao,
                recentStickersDao = recentStickersDao,
                newUsersDao = newUsersDao,
                conferenceDao = conferenceDao,
                threadsDao = threadsDao,
                conferencesShareEntriesDao = conferencesShareEntriesDao,
                threadsMetaDao = threadsMetaDao,
                initialState = state,
            )
        }
    }
}
