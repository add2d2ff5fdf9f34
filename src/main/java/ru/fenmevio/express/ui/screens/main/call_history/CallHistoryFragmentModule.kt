/*
 * Supplies the call history screen's view model, call navigator and permissions helper to Dagger,
 * all built around the one fragment passed to the module's constructor. The view model gets an
 * initial state read from feature toggles, user state and the connection interactor, together with
 * the interactors it needs. The permissions helper provided here is the one injected into the
 * navigator, so both work against the same fragment and activity. Every provider reads the
 * fragment's context or activity, so the component must be built only after the fragment is
 * attached.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.screens.main.ConnectionState

/**
 * The fragment is held for the component's lifetime and serves as view-model owner, navigator view
 * and context source.
 */
@Module
class CallHistoryFragmentModule(private val fragment: CallHistoryFragment) {

    /**
     * Fragment scope makes the graph return the same view model instance to every injection point
     * within this fragment's component.
     */
    @FragmentScope
    @Provides
    internal fun callHistoryFragmentViewModel(userStateProvider: UserStateProvider,
                                              featureToggleManager: FeatureToggleManager,
                                              createConferenceInteractor: CreateConferenceInteractor,
                                              profilesInteractor: ProfilesInteractor,
                                              joinDeepLinkInteractor: JoinDeepLinkInteractor,
                                              roomController: RoomController,
                                              notificationsPanelEventBus: NotificationsPanelEventBus,
                                              missedCallCounterInteractor: MissedCallCounterInteractor,
                                              connectionInteractor: ConnectionInteractor): CallHistoryFragmentViewModel {
        // Creation goes through the fragment's createViewModel, with the lambda supplying the
        // constructor call and the starting state.
        return fragment.createViewModel(CallHistoryFragmentViewModel::class.java) {
            // Connection state starts IDLE when the interactor reports updated, else UPDATING when
            // connected, else CONNECTING; for example, connected but not yet updated gives
            // UPDATING. Quick conference creation starts IDLE, the loading flag starts false, and
            // toolbar options keep their default.
            CallHistoryFragmentViewModel(
                CallHistoryFragmentState(
                    isConferencesFeatureEnabled = featureToggleManager.isConferenceSupported(),
                    isSipCallEnabled = userStateProvider.isSipCallEnabled(),
                    isVinteoCallEnabled = featureToggleManager.vinteo,
                    connectionState = if (connectionInteractor.isUpdated()) ConnectionState.IDLE else if (connectionInteractor.isConnected()) ConnectionState.UPDATING else ConnectionState.CONNECTING,
                    quickConfCreationLoadingState = LoadingState.IDLE,
                    showLoading = false
                ),
                createConferenceInteractor,
                profilesInteractor,
                userStateProvider,
                featureToggleManager,
                joinDeepLinkInteractor,
                roomController,
                notificationsPanelEventBus,
                missedCallCounterInteractor,
                connectionInteractor
            )
        }
    }

    /**
     * The fragment is both the navigator's view and its context source, while the fragment manager
     * comes from the host activity rather than the fragment's child manager.
     */
    @FragmentScope
    @Provides
    internal fun provideCallUXNavigator(
        voExCallStarter: VoExCallStarter,
        roomController: RoomController,
        permissionsHelper: PermissionsHelper,
        preferencesHelper: PreferencesHelper,
        uxCallStateInteractor: UXCallStateInteractor,
        activeRoomsData : ActiveRoomsData
    ) = CallUXNavigator(
        context = fragment.requireContext(),
        view = fragment,
        fragmentManager = fragment.requireActivity().supportFragmentManager,
        permissionsHelper = permissionsHelper,
        voExCallStarter = voExCallStarter,
        roomController = roomController,
        preferencesHelper = preferencesHelper,
        uxCallStateInteractor = uxCallStateInteractor,
        activeRoomsData = activeRoomsData
    )

    @Provides
    @FragmentScope
    internal fun providePermissionsHelper(): PermissionsHelper {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run after attachment.
        return PermissionsHelper(fragment.requireActivity(), fragment)
    }
}
