/*
 * Routes a call request to the right start path. startVoExCall first checks whether any call may
 * start. It then dispatches on the kind of CallStarterData: group rooms go through an active-room
 * check or a member-picker dialog and then a media-settings dialog, one-to-one and invite rooms
 * are forced to audio only, and the remaining kinds start directly. Both dialogs are guarded by
 * fragment tags so repeated taps do not stack copies. startCall passes data to VoExCallStarter and
 * reports failures through CallUXNavigatorView; returnToCall reopens the screen for an ongoing
 * call type.
 */
package ru.fenmevio.express.ui.components.navigators

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.model.websocket.voex.CallMedia
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.CallType
import ru.fenmevio.express.domain.interactors.voex.CanStartCallResult
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.ui.screens.mind.MindActivity
import ru.fenmevio.express.ui.screens.sip.SipActivity
import ru.fenmevio.express.ui.screens.vinteo.VinteoActivity
import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.RoomSelectMembersFragment
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment

class CallUXNavigator(
        internal val context: Context,
        internal val view: CallUXNavigatorView,
        private val fragmentManager: FragmentManager,
        private val permissionsHelper: PermissionsHelper,
        private val voExCallStarter: VoExCallStarter,
        private val roomController: RoomController,
        private val activeRoomsData: ActiveRoomsData,
        preferencesHelper: PreferencesHelper,
        private val uxCallStateInteractor: UXCallStateInteractor) {


    /**
     * Shows the audio/video choice for a room and starts the call with whatever the user picks.
     */
    fun openMediaSettings(room: CallStarterData.Room, allowMediaChange: Boolean) {
        // Returns early if the dialog is already on screen, so a second tap does not add a
        // duplicate.
        if (fragmentManager.findFragmentByTag("room_media_settings_fragment") != null) return
        // The third flag is true only when the room has more than 8 members and allowMediaChange
        // is set. For example, 9 members on the active-room path give true, while the
        // member-picker path always passes false.
        val dialog = CallMediaSettingsFragment
            .newInstance(
                room.callMedia.isAudio,
                room.callMedia.isVideo,
                room.members.size > 8 && allowMediaChange
            )
        // The camera is requested only when video is chosen. The start itself is wrapped in a
        // StartCallWithMediaAction holding this navigator, the room and both chosen flags, and
        // handed to permissionsHelper.commit.
        dialog.onOptionsSelected = { isAudio, isVideo ->
            if (isVideo)
                permissionsHelper.requestCamera()
            permissionsHelper.commit(StartCallWithMediaAction(this, room, isAudio, isVideo))
        }
        fragmentManager.beginTransaction()
            .add(android.R.id.content, dialog, "room_media_settings_fragment")
            .addToBackStack("room_media_settings_fragment")
            .commit()
    }


    /**
     * Starts any call kind through VoExCallStarter and shows an error snackbar with the default
     * title if the returned stream fails; success needs no UI here.
     */
    fun startCall(data: CallStarterData) {
        val callUXNavigatorView: CallUXNavigatorView = view
        // The trailing lambda shows a snackbar whose action opens this app's system settings;
        // VoExCallStarter decides when to invoke it.
        voExCallStarter.startCall(context, permissionsHelper, data) {
            callUXNavigatorView.showSnackbarWithAction(
                R.string.room_call_mic_permission_not_granted,
                R.string.snackbar_settings
            ) {
                IntentHelper.openAppSettings(context)
            }
        }
            .applySchedulers()
            .subscribe({}, { view.showErrorSnackbar(throwable = it) })
    }

    /**
     * Maps each call type to its screen: ROOM goes back into the existing room call, and the other
     * types launch their activity.
     */
    fun returnToCall(voExType: CallType) {
        when (voExType) {
            CallType.ROOM -> RoomActivity.returnToCall(context)
            CallType.MIND -> MindActivity.start(context)
            CallType.SIP -> SipActivity.start(context)
            CallType.VINTEO -> VinteoActivity.start(context)
        }
    }

    fun startVoExCall(callStarterData: CallStarterData) {
        // Pre-check: no connection, or another call already running, shows a toast and stops.
        // Every other result continues to dispatch.
        when (uxCallStateInteractor.canStartCallWithResult()) {
            CanStartCallResult.CAN_NOT_WITHOUT_CONNECTION -> {
                view.showToast(R.string.network_error)
                return
            }
            CanStartCallResult.CAN_NOT_WHILE_ANOTHER_CALL_IN_PROGRESS -> {
                view.showToast(R.string.call_call_already_started)
                return
            }
            else -> {
            }
        }
        when (callStarterData) {
            is CallStarterData.Room -> {
                when (callStarterData.type) {
                    CallStarterData.Room.Type.GROUP -> {
                        // If the chat already has an associated room call, member selection is
                        // skipped and media settings open with media change allowed.
                        val active = activeRoomsData.findAssociatedRoomCall(callStarterData.chatId)
                        if (active != null) {
                            openMediaSettings(callStarterData, true)
                            return
                        }

                        roomController.getState()

                        // Tag guard so a repeated request does not open a second member picker.
                        if (fragmentManager.findFragmentByTag(TAG_FRAGMENT_ROOM_SELECTED_MEMBERS) != null) return

                        val dialog = RoomSelectMembersFragment.newInstance(
                            chatId = callStarterData.chatId,
                            confirmListener = { members ->
                                openMediaSettings(
                                    room = callStarterData.copy(
                                        members = members
                                    ),
                                    allowMediaChange = false
                                )
                            }
                        )
                        dialog.show(fragmentManager, TAG_FRAGMENT_ROOM_SELECTED_MEMBERS)
                    }
                    CallStarterData.Room.Type.ONE_TO_ONE -> {
                        // One-to-one calls ignore the requested media and always start audio only,
                        // without video.
                        startCall(callStarterData.copy(callMedia = CallMedia(isAudio = true, isVideo = false)))
                    }
                    // Link-invite rooms are handled the same way: audio only, whatever callMedia
                    // was passed.
                    CallStarterData.Room.Type.LINK_INVITE -> {
                        startCall(callStarterData.copy(callMedia = CallMedia(isAudio = true, isVideo = false)))
                    }
                }
            }
            is CallStarterData.Mind -> {
                startCall(callStarterData)
            }
            is CallStarterData.Sip -> {
                startCall(callStarterData)
            }
            is CallStarterData.Vinteo -> {
                startCall(callStarterData)
            }
            is CallStarterData.Conference -> {
                // Conference media is rebuilt as a new CallMedia from the same audio and video
                // flags before starting.
                startCall(callStarterData.copy(media = CallMedia(
                    isAudio = callStarterData.media.isAudio,
                    isVideo = callStarterData.media.isVideo
                )))
            }
        }
    }

    companion object {
        /**
         * Used both to look up and to show the member-picker dialog, so the guard and the show
         * must keep the same tag.
         */
        const val TAG_FRAGMENT_ROOM_SELECTED_MEMBERS = "room_select_members_fragment"
        const val TAG_FRAGMENT_MIND_START = "mind_starting_dialog_fragment"
    }

}
