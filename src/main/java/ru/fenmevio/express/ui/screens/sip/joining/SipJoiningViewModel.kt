/*
 * Mirrors SipController's state into SipJoiningState and sends the user's call actions back to the
 * controller as UX messages. The init block applies the controller's current state, then collects
 * every later change on IO in viewModelScope. Each change sets the call direction and media flags
 * and, the first time, starts loading the caller's or callee's profile. Intents that carry a view
 * go through a PermissionsHelper, which stays in permissionsHelper until the request finishes so
 * OnRequestPermissionsResult can reach it; the click intents send their message directly.
 */
package ru.fenmevio.express.ui.screens.sip.joining

import android.app.Activity
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.sip.SipControllerState
import ru.fenmevio.express.domain.interactors.voex.sip.UXCallAcceptMsg
import ru.fenmevio.express.domain.interactors.voex.sip.UXDeclineCallMsg
import ru.fenmevio.express.domain.interactors.voex.sip.UXHangupCallMsg
import ru.fenmevio.express.domain.interactors.voex.sip.UXSwitchAudioMsg
import ru.fenmevio.express.domain.interactors.voex.sip.UXSwitchSpeakerMsg
import timber.log.Timber

/**
 * Shows a SIP call before it is established: an incoming call waiting for an answer or an
 * outgoing call that is dialling or ringing. Answering and unmuting need the microphone
 * permission, requested through the tapped view's activity.
 */
class SipJoiningViewModel(
    initState: SipJoiningState,
    private val sipController: SipController,
    private val profilesInteractor: ProfilesInteractor
) : MviViewModel<SipJoiningState, SipJoiningEffects, SipJoiningIntent>(initState) {

    /**
     * Set while a permission request is pending, so the fragment's result reaches its callbacks.
     */
    private var permissionsHelper: PermissionsHelper? = null

    init {
        // The current state is applied first with a null oldState, then every change.
        sipController.state?.let { state ->
            onStateChanged(state, null)
        }
        // map is used only for its side effect. launchIn ties the collection to viewModelScope, so
        // it stops when the view model is cleared, and flowOnIO moves the upstream work to IO.
        sipController.observeState()
            .asFlow()
            .catch { e ->
                Timber.e("Error on observe sipController state: " + e)
            }
            .map { msg ->
                onStateChanged(msg.newState, msg.oldState)
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * Two sets of intents reach the controller. OnAnswerCall and OnTurnOnOffMicrophone ask for
     * permissions first, while OnAnswerClick, OnMicClick and the speaker and hang-up intents send
     * their message at once. Hanging up an incoming call declines it, and hanging up an outgoing
     * call ends it.
     */
    override fun handleIntent(intent: SipJoiningIntent) {
        when (intent) {
            is SipJoiningIntent.OnAnswerCall -> answer(intent.view)
            is SipJoiningIntent.OnTurnOnOffSpeaker -> sipController.accept(UXSwitchSpeakerMsg)
            is SipJoiningIntent.OnTurnOnOffMicrophone -> switchMicrophone(intent.view)
            is SipJoiningIntent.OnHangupIncomingCall -> sipController.accept(UXDeclineCallMsg)
            is SipJoiningIntent.OnHangupOutgoingCall -> sipController.accept(UXHangupCallMsg)
            is SipJoiningIntent.OnRequestPermissionsResult -> permissionsHelper?.onRequestPermissionsResult(
                intent.requestCode,
                intent.permissions,
                intent.grantResults
            )
            is SipJoiningIntent.OnAnswerClick -> sipController.accept(UXCallAcceptMsg)
            is SipJoiningIntent.OnSpeakerClick -> sipController.accept(UXSwitchSpeakerMsg)
            is SipJoiningIntent.OnMicClick -> sipController.accept(UXSwitchAudioMsg)
            is SipJoiningIntent.OnHangupClick -> sipController.accept(UXHangupCallMsg)
        }
    }

    /**
     * The call is accepted once the microphone is granted. A denied Bluetooth permission only
     * shows the settings snackbar; the call is still accepted when the microphone is granted.
     */
    private fun answer(view: View) {
        // A view whose context is not an Activity can't host the permission request, so the tap
        // does nothing.
        val activity = view.context as? Activity ?: return
        val helper = PermissionsHelper(activity)
        // Stored before the request starts so that a result delivered through handleIntent finds
        // it; onFinally clears it on either outcome, and results after that are ignored.
        permissionsHelper = helper
        helper.requestAudio()
            .requestBluetooth()
            .commit(
                onGranted = { sipController.accept(UXCallAcceptMsg) },
                onDenied = { denied ->
                    if (helper.bluetoothPermission()?.let { it in denied } == true) {
                        // Sent only when the helper names a Bluetooth permission and that
                        // permission is among the denied ones; a null name never triggers it.
                        sendEffect(BluetoothPermissionSnackbarEffect)
                    }
                    if (PermissionsHelper.isAudioGranted(activity)) {
                        sipController.accept(UXCallAcceptMsg)
                    }
                },
                onFinally = { permissionsHelper = null }
            )
    }

    /**
     * Unmuting needs the microphone; the switch is sent only once it is granted.
     */
    private fun switchMicrophone(view: View) {
        val activity = view.context as? Activity ?: return
        val helper = PermissionsHelper(activity)
        permissionsHelper = helper
        // There is no onDenied here, so a refusal leaves the microphone state as it was.
        helper.requestAudio()
            .commit(
                onGranted = { sipController.accept(UXSwitchAudioMsg) },
                onFinally = { permissionsHelper = null }
            )
    }

    private fun onStateChanged(state: SipControllerState, oldState: SipControllerState?) {
        // Equal states, compared with equals, are skipped; the first call has a null oldState and
        // always goes through.
        if (state == oldState) return

        // Call states other than these three leave the screen's state untouched.
        when (val sipState = state.sipCallState) {
            is SipCallState.Incoming.CallChecking -> onIncoming(sipState.fromHuid, sipState.fromName, sipState.callFrom)
            is SipCallState.Incoming.WaitingForAnswer -> onIncoming(sipState.fromHuid, sipState.fromName, sipState.callFrom)
            is SipCallState.Outgoing -> {
                // An outgoing state replaces callOptions whole, taking the audio and speaker flags
                // from the media state.
                reduceState {
                    copy(
                        callOptions = CallOptions(
                            isIncoming = false,
                            isAudioOn = sipState.media.isAudioOn,
                            isSpeakerEnabled = sipState.media.isSpeakerEnabled
                        )
                    )
                }
                // Outgoing calls have no display name, so the uri is both fallback name and subtitle.
                onProfile(sipState.toHuid, sipState.uri, sipState.uri)
            }
            else -> {}
        }
    }

    private fun onIncoming(fromHuid: String?, fromName: String, callFrom: String) {
        // An incoming state keeps the current audio and speaker flags and only sets the direction.
        reduceState {
            copy(callOptions = callOptions.copy(isIncoming = true))
        }
        onProfile(fromHuid, fromName, callFrom)
    }

    /**
     * The profile is loaded once; without a huid the name alone is shown.
     */
    private fun onProfile(huid: String?, defaultName: String, subtitle: String) {
        // Once the state has left NotLoaded, later updates don't load again: CallChecking followed
        // by WaitingForAnswer loads the profile only once.
        if (currentState.profileState !is ProfileState.NotLoaded) return
        if (huid == null) {
            reduceState { copy(profileState = ProfileState.ProfileIsEmpty(defaultName)) }
        } else {
            // LoadInProgress carries the default name, so the title has something to show while
            // the profile loads.
            reduceState { copy(profileState = ProfileState.LoadInProgress(defaultName)) }
            loadProfile(huid, defaultName, subtitle)
        }
    }

    private fun loadProfile(huid: String, defaultName: String, subtitle: String) {
        launchOnIO {
            // A failed lookup and an empty one both give null.
            val vo = try {
                profilesInteractor.getLightProfile(huid, null, false).awaitSingleOrNull()
            } catch (e: Exception) {
                null
            }

            reduceState {
                copy(
                    profileState = if (vo?.isUnknownUser == false) {
                        ProfileState.ProfileLoaded(vo, subtitle)
                    } else {
                        ProfileState.ProfileIsEmpty(defaultName)
                    }
                )
            }
        }
    }
}
