/*
 * Drives the group-call room screen as an MVI view model. Its initial state is derived from the
 * room controller's current state, and later controller states are collected on IO and handed to
 * onRoomStateChanged. handleIntent turns each screen intent into one or more of these: a state
 * reduction, a message to the controller, a call into the running room service, or a one-shot
 * effect. Picture-in-picture is gated by openPipIfActive. pipExitAction holds a deferred effect
 * that fires when PiP is reported enabled, so it must be set before that intent arrives.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.voex.room.AMVolumeDownMsg
import ru.fenmevio.express.domain.interactors.voex.room.AMVolumeUpMsg
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.services.voex.RoomCallService
import unnamed.onRoomStateChanged

/**
 * The starting state is computed once, from the controller's room state at construction time.
 */
class RoomViewModel(
    private val roomController: RoomController,
    private val pinCodeInteractor: PinCodeInteractor,
    internal val roomSettingsInteractor: RoomSettingsInteractor,
    internal val chatStarter: ChatStarter,
) : MviViewModel<RoomActivityState, RoomActivityEffect, RoomActivityIntent>(
    initialState = RoomActivityState(
        roomForegroundState = getForegroundStateByRoomState(roomController.getState().roomState)
    )
) {

    /**
     * Collection is tied to viewModelScope, so it stops when the view model is cleared. The empty
     * catch ends the flow quietly on an upstream error, and no later states are delivered after
     * that.
     */
    init {
        roomController.observeState()
            .asFlow()
            // errors of the room state stream are ignored
            .catch { }
            .onEach { controllerState ->
                onRoomStateChanged(this, controllerState)
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    // Action run once picture-in-picture mode has been entered
    internal var pipExitAction: (() -> Unit)? = null

    /**
     * A TryOpenAsPIP effect is sent only when the call and the room are both active and the last
     * view mode is not "mosaic_view". Otherwise nothing happens, and the pin-code timer is left
     * alone as well.
     */
    internal fun openPipIfActive(forceDelayActivation: Boolean = false) {
        if (roomController.getState().roomCallState is RoomCallState.Active
            && roomController.getState().roomState is RoomState.Active
            && roomSettingsInteractor.lastUsedViewMode != "mosaic_view"
        ) {
            // With forceDelayActivation set, the pin-code timer is force-started before PiP is
            // requested.
            if (forceDelayActivation) {
                pinCodeInteractor.forceStartPinCodeTimer()
            }
            sendEffect(TryOpenPipEffect)
        }
    }

    override fun handleIntent(intent: RoomActivityIntent) {
        when (intent) {
            is RoomActivityIntent.OnRoomServiceForegroundStateChangeRequested -> {
                // RoomCallService.shared may be null; in that case the service is not told, but
                // isActivityForeground is still updated.
                if (intent.isActivityForeground) {
                    RoomCallService.shared?.onRoomActivityLifecycle(true)
                } else {
                    RoomCallService.shared?.onRoomActivityLifecycle(false)
                }
                reduceState { copy(isActivityForeground = intent.isActivityForeground) }
            }
            is RoomActivityIntent.OnPictureInPictureModeChanged -> {
                // State is reduced first, then the pending action runs.
                reduceState { copy(pictureInPictureModeEnabled = intent.isEnabled) }
                if (intent.isEnabled) {
                    // Clearing right after invoking makes the action one-shot, so a later PiP
                    // entry with no new action sends nothing.
                    pipExitAction?.invoke()
                    pipExitAction = null
                } else {
                    // Leaving PiP resets the pin-code timer.
                    pinCodeInteractor.forceResetPinCodeTimer()
                }
            }
            is RoomActivityIntent.OnKeyVolumePressed -> {
                // Key codes other than volume up and down are ignored.
                when (intent.keyCode) {
                    KeyEvent.KEYCODE_VOLUME_UP -> {
                        roomController.accept(AMVolumeUpMsg)
                    }
                    KeyEvent.KEYCODE_VOLUME_DOWN -> {
                        roomController.accept(AMVolumeDownMsg)
                    }
                }
            }
            is RoomActivityIntent.OnBackPressed -> {
                // Both steps can run, so a single back press may send CloseActiveScreen and then
                // TryOpenAsPIP.
                if (intent.isOtherTaskNotExists) {
                    sendEffect(CloseActiveScreenEffect)
                }
                openPipIfActive()
            }
            is RoomActivityIntent.OnUserLeaveHint -> {
                // The call state is checked here and again inside openPipIfActive. The true flag
                // starts the pin-code timer when PiP opens.
                if (roomController.getState().roomCallState is RoomCallState.Active) {
                    openPipIfActive(true)
                }
            }
            is RoomActivityIntent.OnRoomChatRequested -> {
                val chatId = intent.chatId
                val pipPermissionGranted = intent.pipPermissionGranted
                // With PiP permission, opening the chat is deferred until PiP is entered. If
                // openPipIfActive's conditions fail, no PiP starts and the action stays pending
                // until some later PiP entry. Without permission the chat effect is sent at once.
                launchOnIO {
                    if (pipPermissionGranted) {
                        pipExitAction = { sendEffect { RoomActivityEffect.ShowChat(chatStarter.getStarterIntent(chatId)) } }
                        openPipIfActive()
                    } else {
                        sendEffect { RoomActivityEffect.ShowChat(chatStarter.getStarterIntent(chatId)) }
                    }
                }
            }
            is RoomActivityIntent.OnRoomMembersScreenRequested -> {
                // Proceeds whenever a room state exists. RoomState.Idle is non-null, so it also
                // passes.
                if (roomController.getState()?.roomState != null) {
                    sendEffect { RoomActivityEffect.ShowRoomMembers }
                }
            }
            is RoomActivityIntent.OnCreateLinkScreenRequested -> {
                val chatId = intent.chatId
                if (roomController.getState()?.roomState != null) {
                    sendEffect { RoomActivityEffect.ShowCreateLinkOptions(chatId) }
                }
            }
            is RoomActivityIntent.OnChatMembersAddScreenRequested -> {
                // Unlike the link and members branches, this one does not check the room state.
                val chatId = intent.chatId
                sendEffect { RoomActivityEffect.ShowChatMembersAdd(chatId) }
            }
        }
    }

    /**
     * Singleton effect factories, reused on each send instead of building a new lambda.
     */
    private object TryOpenPipEffect: () -> RoomActivityEffect {

        override fun invoke(): RoomActivityEffect = RoomActivityEffect.TryOpenAsPIP
    }

    private object CloseActiveScreenEffect: () -> RoomActivityEffect {

        override fun invoke(): RoomActivityEffect = RoomActivityEffect.CloseActiveScreen
    }

    companion object {

        /**
         * Because this when is used as an expression with no else, every RoomState subtype must be
         * listed here. Several controller states collapse into one phase; for example,
         * Joining.Synced maps to JOINING, while Joining.Connecting maps to PREPARING. A null room
         * state maps to IDLE.
         */
        internal fun getForegroundStateByRoomState(roomState: RoomState?): RoomForegroundState =
            when (roomState) {
                is RoomState.WaitingForSession, is RoomState.Creating -> RoomForegroundState.PREPARING
                is RoomState.ReceivedCallOffer -> RoomForegroundState.SYNC
                is RoomState.Joining.Connecting -> RoomForegroundState.PREPARING
                is RoomState.Joining.Synced -> RoomForegroundState.JOINING
                is RoomState.Active -> RoomForegroundState.ACTIVE
                is RoomState.RoomJoining.Connecting -> RoomForegroundState.SYNC
                is RoomState.RoomJoining.RoomJoinSuccess -> RoomForegroundState.SYNC
                is RoomState.RoomJoining.RoomJoiningStart -> RoomForegroundState.SYNC
                is RoomState.Idle, null -> RoomForegroundState.IDLE
            }
    }
}
