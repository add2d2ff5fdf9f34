/*
 * MVI view model for the call history screen that turns intents into state reductions and one-shot
 * snackbar effects. In init it registers a connection callback with the connection interactor and
 * builds the toolbar menu state. The callback maps connected, disconnected and updated events to
 * the UPDATING, CONNECTING and IDLE connection states through reducers, and onCleared removes it
 * again. A start-now conference request is refused with a snackbar while the room controller
 * reports an active room or session; otherwise conference creation is launched through launchOnIO.
 * Menu state is rebuilt on each resume and read back through getMenuState.
 */
package ru.fenmevio.express.ui.screens.main.call_history

import androidx.lifecycle.viewModelScope
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.SessionState
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import unnamed.createConferenceCoroutine

class CallHistoryFragmentViewModel(
    initialState: CallHistoryFragmentState,
    val createConferenceInteractor: CreateConferenceInteractor,
    val profilesInteractor: ProfilesInteractor,
    val userStateProvider: UserStateProvider,
    val featureToggleManager: FeatureToggleManager,
    val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    val roomController: RoomController,
    val notificationsPanelEventBus: NotificationsPanelEventBus,
    val missedCallCounterInteractor: MissedCallCounterInteractor,
    val connectionInteractor: ConnectionInteractor
) : MviViewModel<CallHistoryFragmentState, CallHistoryFragmentEffect, CallHistoryFragmentIntent>(initialState) {

    /**
     * One instance is kept in a field because the same object must be passed to addCallback in
     * init and to deleteCallback in onCleared; each handler only changes connectionState.
     */
    private val connectionCallback = object : ConnectionCallback(viewModelScope){
        // A new connection goes to UPDATING first; the state reaches IDLE only when onUpdated
        // fires.
        override suspend fun onConnected() { reduceState(UpdatingStateReducer) }
        override suspend fun onDisconnected() { reduceState(ConnectingStateReducer) }
        override suspend fun onUpdated() { reduceState(IdleStateReducer) }
    }

    init {
        connectionInteractor.addCallback(connectionCallback)
        updateMenuState()
    }

    override fun handleIntent(intent: CallHistoryFragmentIntent) {
        when(intent) {
            is CallHistoryFragmentIntent.OnResume -> updateMenuState()
            is CallHistoryFragmentIntent.OnStartNowConference -> {
                val roomState = roomController.getState()?.roomState
                val sessionState = roomController.getState()?.sessionState

                // Either check alone blocks creation: an active session with a room that is not
                // Active still counts.
                if (roomState is RoomState.Active || sessionState is SessionState.Active) {
                    // Only an Active room carries a type, so a null state or a non-Active room
                    // (for example, only the session is active) falls through to the unknown-call
                    // snackbar.
                    when ((roomController.getState()?.roomState as? RoomState.Active)?.type) {
                        VoexCallType.CALL -> sendEffect(LeaveCallToStartNowSnackbarEffect)
                        VoexCallType.ROOM -> sendEffect(LeaveConferenceToStartNowSnackbarEffect)
                        else -> sendEffect(LeaveCallUnknownSnackbarEffect)
                    }
                    // Returning here skips launchOnIO, so no conference is created while the user
                    // is in a call.
                    return
                }

                launchOnIO {
                    createConferenceCoroutine()
                }
            }
            is CallHistoryFragmentIntent.ClearNotifications -> {
                // Removes missed-call notifications, sends the counter's clean event, then removes
                // new-conference notifications.
                notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveMissingCallNotifications)
                missedCallCounterInteractor.sendMissedCallCleanEvent()
                notificationsPanelEventBus.postEvent(NotificationPanelEvent.RemoveNewConferencesNotifications)
            }
            is CallHistoryFragmentIntent.OnCallHistoryComponentStateChanged -> reduceState(LoadingStateReducer(intent))
        }
    }

    fun updateMenuState() {
        // Every menu flag is ANDed with this value, so when the CTS status is anything but
        // CONNECTED all three items are false whatever the toggles say.
        val isConnected = userStateProvider.getCtsStatus() == CtsStatus.CONNECTED
        reduceState {
            copy(
                toolbarOptions = ToolbarOptions(
                    ToolbarOptions.MenuState(
                        featureToggleManager.isConferenceSupported() && isConnected,
                        userStateProvider.isSipCallEnabled() && isConnected,
                        featureToggleManager.vinteo && isConnected
                    )
                )
            )
        }
    }

    /**
     * Reads whatever the last reduction stored, so it reflects the most recent updateMenuState
     * call.
     */
    fun getMenuState(): ToolbarOptions.MenuState = currentState.toolbarOptions.menuState

    override fun onCleared() {
        // Unregisters the callback added in init, so connection events stop reducing this view
        // model's state.
        connectionInteractor.deleteCallback(connectionCallback)
    }

}
