/*
 * Gatekeeps and starts calls. It refuses a new call while the phone is in a GSM call or ringing,
 * when there is no network, or when any of the room, Mind, SIP or Vinteo controllers already has a
 * call. The checks run in that fixed order, and the first one that hits decides the outcome.
 * startCall reports a refusal as a failed Completable. The notification path logs it instead, or,
 * once all checks pass, opens RoomActivity and sends a create-call message to the room controller.
 * requestCallPermissions asks for audio and Bluetooth and sends the result to the caller's
 * callbacks.
 */
package ru.fenmevio.express.domain.interactors.voex

import android.content.Context
import android.media.AudioManager
import android.widget.Toast
import io.reactivex.Completable
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.model.websocket.voex.CallMedia
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.mind.MindJoinState
import ru.fenmevio.express.domain.interactors.voex.room.Media
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.UXCreateCallMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.exceptions.CallAlreadyStartedException
import ru.fenmevio.express.exceptions.GSMCallAlreadyStartedException
import ru.fenmevio.express.exceptions.SocketClosedException
import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity
import ru.fenmevio.express.utils.NetworkUtil
import timber.log.Timber
import unnamed.CallStarterAction

class VoExCallStarter(
    internal val roomController: RoomController,
    internal val mindController: MindController,
    internal val sipController: SipController,
    internal val vinteoController: VinteoController
) {
    /**
     * Only the first matching denial counts. If audio and Bluetooth are both denied, only the mic
     * callback fires and the call does not start. A denied Bluetooth permission alone still lets
     * the call start, with a toast. Denials matching none of the three permissions call neither
     * callback.
     */
    fun requestCallPermissions(
        context: Context,
        permissionsHelper: PermissionsHelper,
        onPermissionAlmostDenied: (Int) -> Unit,
        onCallStartAllowed: () -> Unit
    ) {
        permissionsHelper.requestAudio()
            .requestBluetooth()
            .commit(
                onGranted = { onCallStartAllowed() },
                onDenied = {
                    when {
                        it.contains(permissionsHelper.audioPermission()) ->
                            onPermissionAlmostDenied(R.string.room_call_mic_permission_not_granted)
                        it.contains(permissionsHelper.cameraPermission()) ->
                            onPermissionAlmostDenied(R.string.room_call_camera_permission_not_granted)
                        it.contains(permissionsHelper.bluetoothPermission()) -> {
                            // the call still starts without Bluetooth
                            onCallStartAllowed()
                            Toast.makeText(context, R.string.room_call_bluetooth_permission_not_granted, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )
    }

    /**
     * The checks run eagerly when startCall is called, because the when expression is evaluated as
     * the argument to fromAction. A failed check returns Completable.error at once. Only the
     * CallStarterAction it otherwise builds runs on subscription.
     */
    fun startCall(
        context: Context,
        permissionsHelper: PermissionsHelper,
        callStarterData: CallStarterData,
        onPermissionDenied: (Int) -> Unit,
    ): Completable {
        return Completable.fromAction(
            when ((context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.mode) {
                AudioManager.MODE_IN_CALL, AudioManager.MODE_RINGTONE ->
                    return Completable.error(GSMCallAlreadyStartedException("GSM call"))
                else -> {
                    when {
                        !NetworkUtil.isNetworkConnected(context) ->
                            return Completable.error(SocketClosedException("network error"))
                        roomController.getState().roomState !is RoomState.Idle ->
                            return Completable.error(CallAlreadyStartedException("Room call"))
                        mindController.getState().joinState !is MindJoinState.Idle ->
                            return Completable.error(CallAlreadyStartedException("Mind call"))
                        // A null SIP state counts as no active call.
                        sipController.state?.isActive() == true ->
                            return Completable.error(CallAlreadyStartedException("SIP call"))
                        vinteoController.getState().isActive() ->
                            return Completable.error(CallAlreadyStartedException("Vinteo call"))
                        else -> CallStarterAction(
                            callStarterData,
                            this,
                            context,
                            permissionsHelper,
                            onPermissionDenied
                        )
                    }
                }
            }
        )
    }

    /**
     * Runs the same checks as startCall in the same order, but runs them immediately and only logs
     * a refusal, so the caller gets no result. Safe calls on the room and Mind states mean a null
     * state fails the Idle test and is logged as a call already in progress.
     */
    fun startVoex2CallFromNotification(context: Context, chatId: String, media: CallMedia, members: List<String>) {
        when ((context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.mode) {
            AudioManager.MODE_IN_CALL, AudioManager.MODE_RINGTONE -> {
                Timber.e(GSMCallAlreadyStartedException("GSM call"))
            }
            else -> {
                when {
                    !NetworkUtil.isNetworkConnected(context) ->
                        Timber.e(SocketClosedException("network error"))
                    roomController.getState()?.roomState !is RoomState.Idle ->
                        Timber.e(CallAlreadyStartedException("Room call"))
                    mindController.getState()?.joinState !is MindJoinState.Idle ->
                        Timber.e(CallAlreadyStartedException("Mind call"))
                    sipController.state?.isActive() == true ->
                        Timber.e(CallAlreadyStartedException("SIP call"))
                    vinteoController.getState()?.isActive() == true ->
                        Timber.e(CallAlreadyStartedException("Vinteo call"))
                    // This path only checks that the mic permission is granted and never asks for
                    // it. Without the permission it shows a toast and starts nothing.
                    PermissionsHelper.isAudioGranted(context) -> {
                        // The activity is started before the create message is sent to the room
                        // controller. The media's audio and video flags are copied, and the third
                        // Media flag is false.
                        RoomActivity.start(context)
                        roomController.accept(UXCreateCallMsg(chatId, Media(media.isAudio, media.isVideo, false), members))
                    }
                    else -> Toast.makeText(context, R.string.room_call_mic_permission_not_granted, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
