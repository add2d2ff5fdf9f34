/*
 * Dagger module that builds the contacts screen's fragment-scoped objects from the fragment passed
 * into its constructor. The view model provider makes a starting state from the fragment's
 * contactsMode, a feature toggle and the user's CTS status. It then hands that state, the
 * interactors, the DAOs and a local router to ContactsComponentViewModel. The call plate provider
 * builds a CallUXNavigator around the PermissionsHelper that this same module provides. Several
 * providers call requireContext or requireActivity, so they must run while the fragment is
 * attached.
 */
package ru.fenmevio.express.ui.components.contacts

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator

/**
 * Every provider reads from the fragment held here, so each fragment needs its own module
 * instance.
 */
@Module
class ContactsComponentModule(
    private val fragment: ContactsComponentFragment
) {

    /**
     * Scoped to the fragment component, so one view model is built per component. The starting
     * values are read once, when this provider runs.
     */
    @Provides
    @FragmentScope
    internal fun contactsComponentViewModel(
        userStateProvider: UserStateProvider,
        getPhoneEntriesVoInteractor: GetPhoneEntriesVoInteractor,
        phonebookProgressEventBus: PhonebookProgressEventBus,
        searchMergedContactsInteractor: SearchMergedContactsInteractor,
        phonebookV4Synchronizer: PhonebookV4Synchronizer,
        settingsInteractor: SettingsInteractor,
        chatMembersDao: ChatMembersDao,
        chatsDao: ChatsDao,
        appScreens: AppScreens,
        featureToggleManager: FeatureToggleManager,
        getForeignPhonebookInteractor: GetForeignPhonebookInteractor,
        activeRoomsData: ActiveRoomsData,
        joinDeepLinkInteractor: JoinDeepLinkInteractor,
        unreadNewUsersInteractor: UnreadNewUsersInteractor,
        connectionInteractor: ConnectionInteractor
    ) = run {

        // The router comes from the local router provider found from the fragment, not from the
        // Dagger graph.
        val router = fragment.findLocalRouterProvider().provideLocalRouter()
        // Built here by wrapping the injected SettingsInteractor rather than injected, so each
        // call of this provider makes a new one.
        val phonebookSettingsInteractor = PhonebookSettingsInteractor(settingsInteractor)
        // The lambda captures every dependency above and builds the view model from them.
        fragment.createViewModel {
            // isCtsConnected is true only when ctsStatus equals CtsStatus.CONNECTED. Any other
            // status gives false.
            ContactsComponentViewModel(
                ContactsComponentState(
                    fragment.contactsMode,
                    deepLinkSupported = featureToggleManager.deepLinkSupported(),
                    isCtsConnected = userStateProvider.ctsStatus == CtsStatus.CONNECTED
                ),
                getForeignPhonebookInteractor,
                userStateProvider,
                getPhoneEntriesVoInteractor,
                phonebookProgressEventBus,
                phonebookSettingsInteractor,
                searchMergedContactsInteractor,
                phonebookV4Synchronizer,
                chatMembersDao, chatsDao,
                router,
                appScreens,
                activeRoomsData,
                joinDeepLinkInteractor,
                unreadNewUsersInteractor,
                connectionInteractor
            )
        }
    }

    /**
     * The fragment must implement ContactsComponentDataProvider. If it does not, the `as` cast
     * throws ClassCastException when this is injected.
     */
    @Provides
    @FragmentScope
    internal fun contactsComponentDataProvider() = fragment as ContactsComponentDataProvider


    /**
     * Scoped to the fragment component, so callPlateComponent below receives this same instance.
     */
    @FragmentScope
    @Provides
    internal fun permissionsHelper(): PermissionsHelper {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return PermissionsHelper(fragment.requireActivity(), fragment)
    }

    /**
     * CallPlateComponent and its CallUXNavigator both receive the same injected ActiveRoomsData
     * and UXCallStateInteractor. The navigator uses the activity's supportFragmentManager, not the
     * fragment's child manager.
     */
    @Provides
    @FragmentScope
    internal fun callPlateComponent(
        voExCallStarter: VoExCallStarter,
        chatMembersDao: ChatMembersDao,
        roomController: RoomController,
        permissionsHelper: PermissionsHelper,
        uxCallStateInteractor: UXCallStateInteractor,
        preferencesHelper: PreferencesHelper,
        roomParticipantsData: RoomParticipantsData,
        chatsDao: ChatsDao,
        activeRoomsData: ActiveRoomsData
    ) = CallPlateComponent(
        fragment.requireContext(),
        CallUXNavigator(
            fragment.requireContext(),
            fragment,
            fragment.requireActivity().supportFragmentManager,
            permissionsHelper,
            voExCallStarter,
            roomController,
            activeRoomsData,
            preferencesHelper,
            uxCallStateInteractor
        ),
        chatMembersDao,
        uxCallStateInteractor,
        roomParticipantsData,
        chatsDao,
        activeRoomsData = activeRoomsData
    )
}
