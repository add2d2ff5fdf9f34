/*
 * Drives the active SIP call screen. User intents become UX messages for SipController, except
 * back, which only emits a close effect. The controller's state and call-duration streams are
 * collected on IO and turned into screen state and effects. Each controller state sets the
 * connecting status, media options, call direction and profile state. When the peer has a huid and
 * no profile is loaded yet, a profile lookup replaces the interim LoadInProgress state. The
 * proximity sensor is started on call updates and stopped in onCleared.
 */
package ru.fenmevio.express.ui.screens.sip.active

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor
import ru.fenmevio.express.domain.interactors.voex.sip.PCState
import ru.fenmevio.express.domain.interactors.voex.sip.PCStatus
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.sip.SipControllerState
import ru.fenmevio.express.domain.interactors.voex.sip.UXHangupCallMsg
import ru.fenmevio.express.domain.interactors.voex.sip.UXSwitchAudioMsg
import ru.fenmevio.express.domain.interactors.voex.sip.UXSwitchSpeakerMsg
import ru.fenmevio.express.utils.TimeUtil
import timber.log.Timber

class SipActiveViewModel(
  initState: SipActiveState,
  val sipController: SipController,
  val proximitySensorInteractor: ProximitySensorInteractor,
  val profilesInteractor: ProfilesInteractor
) : MviViewModel<SipActiveState, SipActiveEffects, SipActiveIntent>(initState) {

  /**
   * Back only closes the view with an effect and sends nothing to the controller.
   */
  override fun handleIntent(intent: SipActiveIntent) {
    when (intent) {
      is SipActiveIntent.OnBackBtnClick -> {
        sendEffect { SipActiveEffects.CloseView }
      }
      is SipActiveIntent.OnHangupClick -> {
        sipController.accept(UXHangupCallMsg)
      }
      is SipActiveIntent.OnAudioPermissionGranted -> {
        // A granted audio permission is passed on as UXSwitchAudioMsg.
        sipController.accept(UXSwitchAudioMsg)
      }
      is SipActiveIntent.OnSpeakerClick -> {
        sipController.accept(UXSwitchSpeakerMsg)
      }
    }
  }

  init {
    // The streams are subscribed only if the controller already has a state. Otherwise the screen
    // keeps initState and gets no updates or duration ticks. The first state is applied with a
    // null oldState, so the equality guard cannot skip it.
    sipController.state?.let { state ->
      onStateChanged(state, null)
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

      // The duration is sent as a one-shot effect formatted from callTime seconds. It is not
      // stored in state.
      sipController.observeCallDuration()
        .asFlow()
        .catch { e ->
          Timber.e("Error on observe sipController state: " + e)
        }
        .map { msg ->
          sendEffect { SipActiveEffects.SetCallDurationTime(TimeUtil.formatSeconds(msg.callTime)) }
        }
        .flowOnIO()
        .launchIn(viewModelScope)
    }
  }

  fun onStateChanged(state: SipControllerState, oldState: SipControllerState?) {
    // Duplicate emissions are ignored, so no reduce and no sensor restart happen.
    if (state == oldState) return

    // Connected only when the peer connection is Created with CONNECTED. Idle, or Created with any
    // other status, shows connecting.
    val connectingState = when (val pcState = state.pcState) {
      is PCState.Created -> if (pcState.pcStatus == PCStatus.CONNECTED) {
        ConnectingState.CONNECTED
      } else {
        ConnectingState.CONNECTING
      }
      is PCState.Idle -> ConnectingState.CONNECTING
    }

    // Only active incoming calls and outgoing calls update the screen or start the sensor. Every
    // other call state is ignored.
    when (val sipState = state.sipCallState) {
      is SipCallState.Incoming.Active -> {
        // This runs on every changed state and passes the current speaker flag.
        proximitySensorInteractor.start(sipState.media.isSpeakerEnabled)
        sipState.fromHuid?.let { huid ->
          if (currentState.profileState is ProfileState.NotLoaded) {
            reduceState {
              copy(
                profileState = ProfileState.LoadInProgress(sipState.fromName),
                connectingState = connectingState,
                mediaOptions = MediaOptions(sipState.media.isAudioOn, sipState.media.isSpeakerEnabled),
                isIncoming = true
              )
            }
            // fromName is the fallback shown if the lookup fails. callFrom is shown alongside a
            // loaded profile.
            loadProfile(huid, sipState.fromName, sipState.callFrom)
          } else {
            reduceState {
              copy(
                connectingState = connectingState,
                mediaOptions = MediaOptions(sipState.media.isAudioOn, sipState.media.isSpeakerEnabled),
                isIncoming = true
              )
            }
          }
        } ?: run {
          // Without a huid no lookup runs, and the caller name is shown as an empty profile.
          reduceState {
            copy(
              profileState = ProfileState.ProfileIsEmpty(sipState.fromName),
              connectingState = connectingState,
              mediaOptions = MediaOptions(sipState.media.isAudioOn, sipState.media.isSpeakerEnabled),
              isIncoming = true
            )
          }
        }
      }
      is SipCallState.Outgoing -> {
        proximitySensorInteractor.start(sipState.media.isSpeakerEnabled)
        // Outgoing calls use the uri both as the fallback name and as callFrom.
        sipState.toHuid?.let { huid ->
          if (currentState.profileState is ProfileState.NotLoaded) {
            reduceState {
              copy(
                profileState = ProfileState.LoadInProgress(sipState.uri),
                connectingState = connectingState,
                mediaOptions = MediaOptions(sipState.media.isAudioOn, sipState.media.isSpeakerEnabled),
                isIncoming = false
              )
            }
            loadProfile(huid, sipState.uri, sipState.uri)
          } else {
            reduceState {
              copy(
                connectingState = connectingState,
                mediaOptions = MediaOptions(sipState.media.isAudioOn, sipState.media.isSpeakerEnabled),
                isIncoming = false
              )
            }
          }
        } ?: run {
          reduceState {
            copy(
              profileState = ProfileState.ProfileIsEmpty(sipState.uri),
              connectingState = connectingState,
              mediaOptions = MediaOptions(sipState.media.isAudioOn, sipState.media.isSpeakerEnabled),
              isIncoming = false
            )
          }
        }
      }
      else -> {}
    }
  }

  fun loadProfile(huid: String, fromName: String, callFrom: String) {
    launchOnIO {
      // A thrown exception and an empty result both give null.
      val vo = try {
        profilesInteractor.getLightProfile(huid, null, false).awaitSingleOrNull()
      } catch (e: Exception) {
        null
      }

      // Only profileState is replaced, so connecting and media fields set meanwhile by
      // onStateChanged are kept.
      reduceState {
        copy(
          profileState = if (vo?.isUnknownUser == false) {
            ProfileState.ProfileLoaded(vo, callFrom)
          } else {
            ProfileState.ProfileIsEmpty(fromName)
          }
        )
      }
    }
  }

  override fun onCleared() {
    // The sensor is stopped here because its start calls happen only in onStateChanged.
    proximitySensorInteractor.stop()
    super.onCleared()
  }
}
