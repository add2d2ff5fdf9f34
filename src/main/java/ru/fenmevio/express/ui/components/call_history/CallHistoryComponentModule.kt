/*
 * Supplies the call-history fragment's scoped objects: its view model, a call plate component, a
 * call navigator and a permissions helper. The view model gets an initial CallHistoryState
 * assembled from fragment arguments, the saved page, feature toggles and user state, read once
 * when the provider runs. The other providers take the context, activity and fragment manager from
 * the held fragment, so they may run only while it is attached, because requireContext and
 * requireActivity throw IllegalStateException otherwise. Being @FragmentScope, each provided
 * object is created at most once per component instance.
 */
package ru.fenmevio.express.ui.components.call_history

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.call.CallHistoryVO
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator

/**
 * The fragment passed here is the one every provider reads context, arguments and the activity
 * from.
 */
@Module
class CallHistoryComponentModule(val fragment: CallHistoryComponentFragment) {

    @Provides
    @FragmentScope
    internal fun callHistoryComponentViewModel(
        callHistoryInteractor: CallHistoryInteractor,
        conferenceHistoryInteractor: ConferenceHistoryInteractor,
        activeConferencesInteractor: ActiveConferencesInteractor,
        getOrRequestCallChatInteractor: GetOrRequestCallChatInteractor,
        userStateProvider: UserStateProvider,
        chatStarter: ChatStarter,
        joinDeepLinkInteractor: JoinDeepLinkInteractor,
        roomController: RoomController,
        featureToggleManager: FeatureToggleManager,
        connectionInteractor: ConnectionInteractor,
        profilesInteractor: ProfilesInteractor,
        activeRoomsData: ActiveRoomsData,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        missedCallCounterInteractor: MissedCallCounterInteractor,

        ): CallHistoryComponentViewModel = createViewModel(fragment, CallHistoryComponentViewModel::class.java) {

            val lockedTypes = mutableListOf<Class<out CallHistoryVO>>(CallHistoryVO.UnknownCall::class.java)

            if (!userStateProvider.isSipCallEnabled()){
                lockedTypes.add(CallHistoryVO.SipCall::class.java)
            }

            // The safe cast yields null when the argument is missing or is not a
            // CallHistorySubpage; for example, with no "extra_page" argument, extraPage stays null
            // and selectedPage falls back to the interactor's saved page, while a supplied value
            // fills both fields.
            val restoredPage = fragment.arguments?.getSerializable("extra_page") as? CallHistorySubpage
            // Only CtsStatus.CONNECTED gives isCtsConnected true; every other status gives false,
            // and both flags are snapshots that do not change if status or toggles change later.
            val internalState = CallHistoryState(
                isConferenceFeatureEnabled = featureToggleManager.isConferenceSupported(),
                isCtsConnected = userStateProvider.getCtsStatus() == CtsStatus.CONNECTED,
                extraPage = restoredPage,
                selectedPage = restoredPage
                    ?: callHistoryInteractor.getSavedHistoryPage()
            )

            // Arguments are positional, so their order must match the view model's constructor
            // parameters exactly.
            CallHistoryComponentViewModel(
                internalState,
                callHistoryInteractor,
                conferenceHistoryInteractor,
                activeConferencesInteractor,
                getOrRequestCallChatInteractor,
                chatStarter,
                joinDeepLinkInteractor,
                roomController,
                activeRoomsData,
                connectionInteractor,
                profilesInteractor,
                userStateProvider,
                notificationsPanelEventBus,
                missedCallCounterInteractor
            )
        }

    /**
     * The plate gets a CallUXNavigator constructed here rather than the one from
     * provideCallUXNavigator, so the plate and any injected navigator are separate instances.
     */
    @Provides
    @FragmentScope
    internal fun provideCallPlateComponent(
        voExCallStarter: VoExCallStarter,
        chatMembersDao: ChatMembersDao,
        roomController: RoomController,
        permissionsHelper: PermissionsHelper,
        uxCallStateInteractor: UXCallStateInteractor,
        preferencesHelper: PreferencesHelper,
        roomParticipantsData: RoomParticipantsData,
        chatsDao: ChatsDao,
        activeRoomsData: ActiveRoomsData,
    ): CallPlateComponent {
        val context = fragment.requireContext()
        // The activity's fragment manager is used, not the fragment's child manager, so anything
        // the navigator shows through it lives at activity level.
        val fm = fragment.requireActivity().supportFragmentManager
        val navigator = CallUXNavigator(
            context,
            fragment,
            fm,
            permissionsHelper,
            voExCallStarter,
            roomController,
            activeRoomsData,
            preferencesHelper,
            uxCallStateInteractor
        )

        return CallPlateComponent(
            fragment.requireContext(),
            navigator,
            chatMembersDao,
            uxCallStateInteractor,
            roomParticipantsData,
            chatsDao,
            activeRoomsData = activeRoomsData
        )
    }



    /**
     * Takes the same arguments in the same order as the navigator built for the call plate;
     * scoping keeps one such instance per component.
     */
    @Provides
    @FragmentScope
    internal fun provideCallUXNavigator(
        voExCallStarter: VoExCallStarter,
        roomController: RoomController,
        permissionsHelper: PermissionsHelper,
        preferencesHelper: PreferencesHelper,
        uxCallStateInteractor: UXCallStateInteractor,
        activeRoomsData: ActiveRoomsData
    ): CallUXNavigator {
        val context = fragment.requireContext()
        val fm = fragment.requireActivity().supportFragmentManager
        return CallUXNavigator(
            context,
            fragment,
            fm,
            permissionsHelper,
            voExCallStarter,
            roomController,
            activeRoomsData,
            preferencesHelper,
            uxCallStateInteractor
        )
    }

    @Provides
    @FragmentScope
    internal fun providePermissionsHelper(): PermissionsHelper {
        val activity = fragment.requireActivity()
        return PermissionsHelper(activity, fragment)
    }
}
