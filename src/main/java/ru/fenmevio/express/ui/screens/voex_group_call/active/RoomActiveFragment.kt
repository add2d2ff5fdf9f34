/*
 * Draws the active screen of a room call as an MVI view. Clicks, picture-in-picture changes and
 * lifecycle events become RoomActiveIntent values sent to the injected RoomActiveViewModel. The
 * fragment redraws from each new and old RoomActiveState pair and reacts to one-shot
 * RoomActiveEffect values. While a call is in progress, renderState compares the two states, so
 * the speaker and mosaic views are reset, shown or hidden only when the screen mode, video flag,
 * foreign-stream flag or PiP flag changes. Participant lists arrive later as effects and go to the
 * view that matches the effect's mode. The fragment also drives the hangup context menu, the
 * proximity sensor and the EGL contexts of both video views.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextMenu
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_room_active.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.FlowsLaunchPoint
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.StyledToastUtil
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.extensions.findItemByResId
import ru.fenmevio.express.ui.screens.voex_group_call.RoomView
import ru.fenmevio.express.ui.screens.voex_group_call.active.mosaic_view.RoomMosaicView
import ru.fenmevio.express.ui.screens.voex_group_call.active.speaker_view.RoomSpeakerView

/**
 * Implements ActiveCallNavigation so that the speaker and mosaic views, given this fragment in
 * setupView, can ask whether call stats are on and report taps on call items.
 */
class RoomActiveFragment : BaseMviFragment<RoomActiveState, RoomActiveEffect, RoomActiveIntent>(
    R.layout.fragment_room_active,
    FlowsLaunchPoint.CREATED
), ActiveCallNavigation {

    companion object {
        const val TAG = "room_active_fragment_tag"

        fun newInstance(): RoomActiveFragment = RoomActiveFragment()
    }

    @Inject lateinit var featureToggleManager: FeatureToggleManager

    @Inject lateinit var permissionsHelper: PermissionsHelper

    @Inject lateinit var proximitySensorInteractor: ProximitySensorInteractor

    @Inject override lateinit var viewModel: RoomActiveViewModel

    /**
     * lazy takes the shared factory as its initializer, because ScreenParamsFactory is a () ->
     * ScreenParams; the params are built on first access.
     */
    override val screenParams: ScreenParams by lazy(ScreenParamsFactory.instance)

    override fun setupView() {
        // Back and members bypass the view model: back goes to the activity's back handling, and
        // members calls RoomView directly, doing nothing if the activity is not a RoomView.
        iv_back_button.setOnClickListener { requireActivity().onBackPressed() }
        iv_hangup.setOnClickListener { emitIntent(RoomActiveIntent.HangupButtonClick) }
        iv_speaker.setOnClickListener { emitIntent(RoomActiveIntent.SpeakerButtonClick) }
        iv_mic.setOnClickListener { emitIntent(RoomActiveIntent.MicButtonClick) }
        iv_members.setOnClickListener { (requireActivity() as? RoomView)?.openRoomMembersScreen() }
        iv_camera.setOnClickListener { emitIntent(RoomActiveIntent.CameraButtonClick) }
        iv_chat.setOnClickListener { emitIntent(RoomActiveIntent.OpenRoomChatButtonClick) }
        iv_link.setOnClickListener { emitIntent(RoomActiveIntent.CreateLinkButtonClick) }
        iv_switch_camera.setOnClickListener { emitIntent(RoomActiveIntent.SwitchCameraButtonClick) }
        iv_switch_mode.setOnClickListener { emitIntent(RoomActiveIntent.SwitchActiveScreenMode) }

        // Selecting a stream in the speaker view hands the chosen publisher and the current list
        // to the view model as a sort request.
        sv_speaker_view.setOnSelectStreamCallback { publisher, list ->
            emitIntent(RoomActiveIntent.SetSortByListPublisherMode(publisher, list))
        }

        // setup navigation
        sv_speaker_view.setNavigation(this)
        // Both views get this fragment as navigation, so a tap on a call item reaches
        // onCallItemClick and toggles the controls.
        mv_mosaic_view.setNavigation(this)
    }

    override fun renderState(newState: RoomActiveState, oldState: RoomActiveState?) {
        // The status text shows for every state except CallInProgress; WaitingForJoin and Idle
        // each set their own text below.
        tv_room_state.isVisible = newState.callState !is RoomActiveState.CallState.CallInProgress

        when (val callState = newState.callState) {
            is RoomActiveState.CallState.CallInProgress -> {
                // This is null on the first render or when the previous state was not in progress,
                // so every "changed" check below treats that render as a change.
                val oldCallInProgressState = oldState?.callState as? RoomActiveState.CallState.CallInProgress

                tv_connecting.isVisible = callState.isReconnecting
                tv_room_state.text = null

                // On a mode change both views drop their EGL context and list, so the next
                // ShowParticipants effect fills only the view of the new mode.
                if (oldCallInProgressState?.screenMode != callState.screenMode) {
                    sv_speaker_view.releaseEglContext()
                    sv_speaker_view.submitList(null, RoomSpeakerView.Mode.Speaker)

                    mv_mosaic_view.releaseEglContext()
                    mv_mosaic_view.submitList(null)
                }
                when (callState.screenMode) {
                    RoomActiveScreenMode.MOSAIC_VIEW -> {
                        if (oldCallInProgressState?.screenMode != callState.screenMode) {
                            sv_speaker_view.isVisible = false
                            mv_mosaic_view.isVisible = true

                            (activity as? RoomView)?.hideDraggedView()
                        }
                    }

                    RoomActiveScreenMode.SPEAKER_VIEW -> {
                        // Also re-runs when video is toggled in speaker mode, so the self preview
                        // in the dragged view follows the camera. When the old state is null the
                        // first comparison is already true, so the media access is never reached.
                        if (oldCallInProgressState?.screenMode != callState.screenMode || oldCallInProgressState.media.isVideoOn != callState.media.isVideoOn) {
                            mv_mosaic_view.isVisible = false
                            sv_speaker_view.isVisible = true

                            if (callState.media.isVideoOn) {
                                (activity as? RoomView)?.showSelfVideoStreamInDraggedView()
                            } else {
                                (activity as? RoomView)?.hideDraggedView()
                            }
                        }
                    }

                    RoomActiveScreenMode.SELFIE_VIEW -> {
                        // Selfie mode reuses the speaker view; the dragged view shows the sorted
                        // publisher view whenever foreign streams exist.
                        var needRenderVideoPublisherInDraggedView = false
                        if (oldCallInProgressState?.screenMode != callState.screenMode) {
                            mv_mosaic_view.isVisible = false
                            sv_speaker_view.isVisible = true

                            needRenderVideoPublisherInDraggedView = true
                        }

                        // The dragged view is re-evaluated on entering the mode, on the first
                        // in-progress render, or when hasAnyForeignStreams flips.
                        if (needRenderVideoPublisherInDraggedView || oldCallInProgressState == null || oldCallInProgressState.hasAnyForeignStreams != callState.hasAnyForeignStreams) {
                            if (callState.hasAnyForeignStreams) {
                                (activity as? RoomView)?.showDraggedSortedPublisherView()
                            } else {
                                (activity as? RoomView)?.hideDraggedView()
                            }
                        }
                    }
                }
                // The PiP flag reaches the speaker view only in SPEAKER_VIEW mode, and only on the
                // first render or a PiP toggle. Switching mode while already in PiP does not
                // forward it.
                if (oldState == null || newState.isPIPMode != oldState.isPIPMode) {
                    when (callState.screenMode) {
                        RoomActiveScreenMode.SPEAKER_VIEW -> {
                            sv_speaker_view.changePipState(newState.isPIPMode)
                        }

                        else -> {}
                    }
                }

                // Every control requires isControlsVisible and no PiP. The link button also needs
                // canCreateLink, and chat is hidden for one-to-one calls.
                iv_link.isVisible =
                    newState.canCreateLink && callState.isControlsVisible && !newState.isPIPMode
                iv_chat.isVisible =
                    callState.isControlsVisible && !newState.isPIPMode && newState.callMode != CallMode.Call.OneToOne
                iv_members.isVisible =
                    callState.isControlsVisible && !newState.isPIPMode
                // The icon shows the mode the next tap switches to (nextScreenMode), not the
                // current one.
                iv_switch_mode.setImageDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(), when (callState.nextScreenMode()) {
                            RoomActiveScreenMode.MOSAIC_VIEW -> {
                                R.drawable.ic_view_mosaic
                            }

                            RoomActiveScreenMode.SPEAKER_VIEW -> {
                                R.drawable.ic_speaker_view
                            }

                            RoomActiveScreenMode.SELFIE_VIEW -> {
                                R.drawable.ic_selfie_view
                            }
                        })
                )
                iv_switch_mode.isVisible =
                    callState.isControlsVisible && !newState.isPIPMode
                iv_hangup.isVisible =
                    callState.isControlsVisible && !newState.isPIPMode

                iv_speaker.isVisible =
                    callState.isControlsVisible && !newState.isPIPMode
                iv_mic.isVisible =
                    callState.isControlsVisible && !newState.isPIPMode
                iv_camera.isVisible =
                    callState.isControlsVisible && !newState.isPIPMode
                iv_switch_camera.isVisible =
                    callState.isControlsVisible && callState.media.isVideoOn && !newState.isPIPMode

                // isActivated mirrors the media flags, so the buttons' activated drawable state
                // shows on or off.
                iv_speaker.isActivated = callState.media.isSpeakerEnabled
                iv_mic.isActivated = callState.media.isAudioOn
                iv_camera.isActivated = callState.media.isVideoOn

                pb_link_progress.isVisible = newState.linkLoadedState == LinkLoadingState.LOAD

                // Missing chat meta counts as zero. For example, 12 gives the chat_more_than_nine
                // text, 3 gives "3", and 0 gives empty text, which hides the badge below.
                val unreadCounter = newState.callRoomChatMeta?.unreadCounter ?: 0
                val badgeText = when {
                    unreadCounter > 9 -> getText(R.string.chat_more_than_nine)
                    unreadCounter > 0 -> unreadCounter.toString()
                    else -> ""
                }

                // The badge follows the chat button's visibility rules and also needs non-empty
                // text.
                tv_badge.isVisible =
                    callState.isControlsVisible && !newState.isPIPMode && newState.callMode != CallMode.Call.OneToOne && badgeText.isNotEmpty()
                tv_badge.text = badgeText

                // hide the app bar in picture-in-picture mode
                abl_room_active.setVisibilityState(!newState.isPIPMode)
            }

            is RoomActiveState.CallState.WaitingForJoin -> {

                // While waiting to join, only hangup, speaker, mic and camera show, plus switch
                // camera when video is on. These views are set on every render, with no old-state
                // comparison.
                iv_link.isVisible = false
                iv_chat.isVisible = false
                iv_members.isVisible = false
                iv_switch_mode.isVisible = false
                iv_hangup.isVisible = true
                iv_speaker.isVisible = true
                iv_mic.isVisible = true
                iv_camera.isVisible = true
                iv_switch_camera.isVisible = callState.media.isVideoOn
                iv_speaker.isActivated = callState.media.isSpeakerEnabled
                iv_mic.isActivated = callState.media.isAudioOn
                iv_camera.isActivated = callState.media.isVideoOn
                sv_speaker_view.isVisible = true
                mv_mosaic_view.isVisible = false
                tv_connecting.isVisible = false
                pb_link_progress.isVisible = false
                // A group call shows the waiting-for-members text; any other call mode shows the
                // outgoing-call text with the app name inserted.
                tv_room_state.text =
                    if (newState.callMode is CallMode.Call.GroupCall) {
                        requireContext().getString(R.string.room_call_room_call_state_waiting_for_members)
                    } else {
                        requireContext().getString(
                            R.string.room_call_room_call_state_outgoing_call_express,
                            requireContext().getString(R.string.app_name)
                        )
                    }
            }

            // Idle hides every control and both video views.
            RoomActiveState.CallState.Idle -> {

                iv_link.isVisible = false
                iv_chat.isVisible = false
                iv_members.isVisible = false
                iv_switch_mode.isVisible = false
                iv_hangup.isVisible = false
                iv_speaker.isVisible = false
                iv_mic.isVisible = false
                iv_camera.isVisible = false
                iv_switch_camera.isVisible = false
                sv_speaker_view.isVisible = false
                mv_mosaic_view.isVisible = false
                tv_connecting.isVisible = false
                tv_room_state.text =
                    requireContext().getString(R.string.room_call_room_call_state_initialization)
                pb_link_progress.isVisible = false
            }
        }

        // For a group call flagged as a room, the conference name comes first, then the host chat
        // name, then the room chat name. Otherwise the conference name is skipped, and if all are
        // null the title is cleared.
        if (newState.callMode is CallMode.Call.GroupCall && newState.callMode.isRoom) {
            tv_name.text =
                (newState.conferenceCallMeta?.conferenceName
                    ?: newState.callHostChatMeta?.chatName
                    ?: newState.callRoomChatMeta?.chatName)
        } else {
            tv_name.text = (newState.callHostChatMeta?.chatName ?: newState.callRoomChatMeta?.chatName)
        }

        // Padding changes only on a PiP toggle after a previous render. Entering PiP zeroes top
        // and bottom padding and keeps the sides; leaving asks for insets to be applied again, so
        // inset handling restores the padding.
        if (oldState != null && newState.isPIPMode != oldState.isPIPMode) {
            if (newState.isPIPMode) {
                cl_main.setPadding(
                    cl_main.paddingLeft, 0, cl_main.paddingRight, 0
                )
            } else {
                cl_main.requestApplyInsets()
            }
        }
    }

    /**
     * Handles the items of the hangup menu inflated in onCreateContextMenu and returns false for
     * any other item.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_leave_call -> {
                emitIntent(RoomActiveIntent.OnLeaveCallButtonClick)
                true
            }

            R.id.action_cancel_call_for_all -> {
                emitIntent(RoomActiveIntent.OnEndCallForAllButtonClick)
                true
            }

            else -> false
        }
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is RoomActiveEffect.OpenCreateLinkScreen -> {
                (activity as? RoomView)?.openCreateLinkScreen(effect.chatId)
            }

            is RoomActiveEffect.OpenRoomChatScreen -> {
                (activity as? RoomView)?.openRoomChatScreen(effect.chatId)
            }

            is RoomActiveEffect.ShowCallDuration -> {
                // The duration is shown exactly as the effect provides it.
                tv_call_time.text = effect.duration
            }

            is RoomActiveEffect.ShowParticipants -> {
                // Routing follows the effect's mode, not the current state. Speaker and selfie
                // both fill the speaker view, differing only in RoomSpeakerView.Mode.
                when (effect.mode) {
                    RoomActiveScreenMode.MOSAIC_VIEW -> {
                        mv_mosaic_view.submitList(effect.publishers)
                    }

                    RoomActiveScreenMode.SPEAKER_VIEW -> {
                        sv_speaker_view.submitList(effect.publishers, RoomSpeakerView.Mode.Speaker)
                    }

                    RoomActiveScreenMode.SELFIE_VIEW -> {
                        sv_speaker_view.submitList(effect.publishers, RoomSpeakerView.Mode.Self)
                    }
                }

                // A null participants state hides the counter; otherwise both counts go into the
                // format string, active members first and then all members.
                if (effect.participantsState == null) {
                    tv_members_count.isVisible = false
                } else {
                    tv_members_count.text = getString(
                        R.string.room_call_members_count,
                        effect.participantsState.activeMembersCount, effect.participantsState.allMembersCount
                    )
                    tv_members_count.isVisible = true
                }

                // The toast appears on every effect that carries the flag; `== true` treats a null
                // participants state as false.
                if (effect.participantsState?.showMembersLimitExceeded == true) {
                    StyledToastUtil.showStyledToast(
                        requireContext(),
                        requireContext().getString(R.string.room_call_participant_limit_exceeded_call_quality_degraded),
                        gravity = Gravity.CENTER
                    )
                }
            }

            is RoomActiveEffect.RequestPermissionWithSettingsAction -> {
                // effect.message is a string resource id; the Settings action opens this app's
                // system settings page.
                Snackbar
                    .make(requireView(), getString(effect.message), Snackbar.LENGTH_LONG)
                    .setAction(R.string.snackbar_settings) { IntentHelper.openAppSettings(requireContext()) }
                    .show()
            }

            is RoomActiveEffect.ShowHangupContextMenu -> {
                // Registration lets openContextMenu show the menu for iv_hangup. It also makes
                // later long presses on the button open the same menu.
                registerForContextMenu(iv_hangup)
                requireActivity().openContextMenu(iv_hangup)
            }

            is RoomActiveEffect.StartProximitySensor -> {
                proximitySensorInteractor.start(effect.pause)
            }

            is RoomActiveEffect.StopProximitySensor -> {
                proximitySensorInteractor.stop()
            }
        }
    }

    override fun isCallStatsEnabled(): Boolean {
        return featureToggleManager.callsStatsEnabled
    }

    override fun onCallItemClick() {
        emitIntent(RoomActiveIntent.OnSwitchUXVisibilityClick)
    }

    /**
     * Only iv_hangup has a menu here. The "cancel for all" title is rebuilt as a span coloured
     * deep red over its whole length.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        when (v.id) {
            iv_hangup.id -> {
                requireActivity().menuInflater.inflate(R.menu.voex_room_call_hangup_menu, menu)
                menu.findItemByResId(R.id.action_cancel_call_for_all)?.let { item ->
                    val spanString = SpannableString(item.title)
                    val end = spanString.length
                    spanString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireContext(), R.color.deep_red)
                        ), 0, end, 0
                    )
                    item.title = spanString
                }
            }
        }
    }

    /**
     * The intent is sent before super, so the view model can update isPIPMode, and renderState
     * then adjusts the controls and padding.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        emitIntent(RoomActiveIntent.InPIPModeChanged(isInPictureInPictureMode))
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    /**
     * The sensor is stopped and both EGL contexts released whatever effects arrived. The views use
     * ?. because the synthetic lookup yields null once the fragment's view is gone.
     */
    override fun onDestroy() {
        proximitySensorInteractor.stop()
        mv_mosaic_view?.releaseEglContext()
        sv_speaker_view?.releaseEglContext()
        super.onDestroy()
    }

    override fun injectDependencies() {
        // Builds the component from the activity's parent component. It throws
        // IllegalStateException if the activity is not a ParentComponentProvider or its component
        // is not SubFeatureRoomActiveDeps.
        RoomActiveComponent.Initializer.init(this, (requireActivity() as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureRoomActiveDeps ?: error("Parent component for $this not found")).inject(this)
    }

    override fun onStart() {
        // Reports visibility to the view model: false when started, true when stopped.
        emitIntent(RoomActiveIntent.ViewStoppedChanged(false))
        super.onStart()
    }

    override fun onStop() {
        emitIntent(RoomActiveIntent.ViewStoppedChanged(true))
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Sent after super.onResume, once the fragment is resumed.
        emitIntent(RoomActiveIntent.OnResume)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results so that permission requests made through permissionsHelper receive
        // them.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
