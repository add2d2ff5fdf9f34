/*
 * Renders the screen for joining or answering a room call and turns its permission and navigation
 * effects into activity calls and intents. Dependencies come from the activity's parent component.
 * Each state is drawn by renderState, which has a loading branch and a loaded branch. The loaded
 * branch rebinds the host header on every render, but redraws the call text, caller animation and
 * member preview only when the relevant state differs from the previous render. Permission effects
 * go through the injected PermissionsHelper, and its callbacks report back as intents to the view
 * model.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource
import ru.fenmevio.express.ui.screens.voex_group_call.RoomView
import ru.fenmevio.express.ui.screens.voex_group_call.joining.animated_dots.AnimatedDotsTextView
import ru.fenmevio.express.ui.screens.voex_group_call.joining.preview_members.OverlayItemDecoration
import ru.fenmevio.express.ui.screens.voex_group_call.joining.preview_members.PreviewMembersAdapter
import unnamed.AnswerClickHandler
import unnamed.FragmentClickListener4
import unnamed.RoomJoiningHangupClickListener
import unnamed.SharedLambdaHub

/**
 * The generic arguments bind this screen's state, effect and intent types, and the base class
 * receives the layout to inflate.
 */
class RoomJoiningFragment : BaseMviFragment<RoomJoiningState, RoomJoiningEffect, RoomJoiningIntent>(
    layoutId = R.layout.fragment_room_joining
) {

    companion object {
        const val TAG = "room_joining_fragment_tag"

        /**
         * newInstance passes no arguments bundle, so everything the screen shows comes from the
         * injected view model's state.
         */
        fun newInstance() = RoomJoiningFragment()
    }

    @Inject
    lateinit var permissionsHelper: PermissionsHelper

    /**
     * lateinit: reading this or permissionsHelper before injectDependencies has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: RoomJoiningViewModel

    /**
     * The lazy builds ScreenParams once, on the first read of screenParams. The toolbar id comes
     * from another module's R class.
     */
    private val screenParamsLazy = lazy {
        ScreenParams(
            statusBarState = StatusBarState.Translucent(
                topViewId = ru.fenmevio.express.feature_sessions.R.id.toolbar,
                usePadding = false
            ),
            consumeInsets = false
        )
    }
    override val screenParams: ScreenParams by screenParamsLazy

    /**
     * The adapter belongs to the fragment instance rather than the view, so setupView attaches the
     * same adapter to each newly created RecyclerView.
     */
    private val previewMembersAdapterLazy: Lazy<PreviewMembersAdapter> = lazy { PreviewMembersAdapter() }

    /**
     * The activity must implement ParentComponentProvider, and its component must implement
     * SubFeatureRoomJoiningDeps. If either cast fails, error throws IllegalStateException with the
     * same message.
     */
    override fun injectDependencies() {
        val parentComponentProvider = requireActivity() as? ParentComponentProvider<*>
            ?: error("Parent component for $this not found")
        val parentComponent = parentComponentProvider.getComponent() as? SubFeatureRoomJoiningDeps
            ?: error("Parent component for $this not found")
        RoomJoiningComponent.Initializer.init(this, parentComponent).inject(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the base handling, the same request code, permissions and results are passed on
        // unchanged to the helper.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun renderEffect(effect: MviEffect) {
        when {
            // OpenMembersScreen is matched by equality, while the other effects are matched by
            // type because they carry data. If the activity is not a RoomView, the safe cast
            // yields null and the effect is dropped.
            effect == RoomJoiningEffect.OpenMembersScreen -> {
                (requireActivity() as? RoomView)?.openRoomMembersScreen()
            }
            effect is RoomJoiningEffect.OpenMediaSettingsDialog -> {
                // The picker callback sends the chosen mic and video flags back as a
                // SelectMediaSettings intent.
                if (isAdded) {
                    val view = (requireActivity() as? RoomView)
                    view?.openRoomMediaSettingsDialog(effect.disableVideoSwitch) { mic, video ->
                        emitIntent(RoomJoiningIntent.SelectMediaSettings(isAudioOn = mic, isVideoOn = video))
                    }
                }
            }
            // Audio and Bluetooth are always requested, and the camera only when the effect says
            // video is on. The grant intent repeats the effect's own flags rather than re-reading
            // permission status.
            effect is RoomJoiningEffect.RequestPermissionsForGroupCall -> {
                permissionsHelper.requestAudio()
                permissionsHelper.requestBluetooth()
                if (effect.isVideoOn) {
                    permissionsHelper.requestCamera()
                }
                permissionsHelper.commit({
                    emitIntent(
                        RoomJoiningIntent.GrantAudioVideoPermissions(
                            isAudioOn = effect.isAudioOn,
                            isVideoOn = effect.isVideoOn,
                        )
                    )
                }, {
                    emitIntent(RoomJoiningIntent.DenyAudioVideoPermissions)
                })
            }
            // Each request call returns the helper, so the requests chain. Only one callback is
            // given, and it reads each permission's status afterwards. For example, audio granted
            // and Bluetooth refused is reported as isAudioGranted true and isBluetoothGranted
            // false.
            effect is RoomJoiningEffect.RequestAudioBluetoothPermissions -> {
                permissionsHelper
                    .requestAudio()
                    .requestBluetooth()
                    .commit {
                        emitIntent(
                            RoomJoiningIntent.GrantAudioBluetoothPermissions(
                                isAudioGranted = permissionsHelper.isAudioGranted(),
                                isBluetoothGranted = permissionsHelper.isBluetoothGranted(),
                            )
                        )
                    }
            }
        }
    }

    override fun setupView() {
        // Hangup and answer take a delayed click listener, while the rest-count text takes a plain
        // one.
        requireView().findViewById<ImageView>(R.id.iv_hangup)
            .setDelayOnClickListener(RoomJoiningHangupClickListener(this))

        requireView().findViewById<ImageView>(R.id.iv_answer)
            .setDelayOnClickListener(AnswerClickHandler(this))

        requireView().findViewById<TextView>(R.id.tv_room_members_rest_count)
            .setOnClickListener(FragmentClickListener4(this, 8))

        with(requireView().findViewById<RecyclerView>(R.id.rv_room_preview_members)) {
            // Horizontal scrolling is switched off, so the member row does not scroll.
            layoutManager = object : LinearLayoutManager(this@RoomJoiningFragment.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally() = false
            }
            adapter = previewMembersAdapterLazy.value
            // The child drawing order callback and a decoration with a top offset of -10 dp apply
            // only to how the member row is drawn.
            setChildDrawingOrderCallback(SharedLambdaHub.REVERSE_CHILD_ORDER)
            addItemDecoration(OverlayItemDecoration(topInDp = -10))
        }
    }

    /**
     * The animation is disposed before the view is hidden. Callers may reach this more than once
     * in a row, as both the loading branch and the no-caller-name branch call it.
     */
    fun hideCallerAnimation() {
        requireView().findViewById<AnimatedDotsTextView>(R.id.adv_caller).dispose()
        requireView().findViewById<AnimatedDotsTextView>(R.id.adv_caller).setVisibilityState(View.GONE)
    }

    /**
     * The list and the "+N" counter are always hidden together.
     */
    fun hidePreviewMembers() {
        requireView().findViewById<RecyclerView>(R.id.rv_room_preview_members).setVisibilityState(View.GONE)
        requireView().findViewById<TextView>(R.id.tv_room_members_rest_count).setVisibilityState(View.GONE)
    }

    override fun renderState(newState: RoomJoiningState, oldState: RoomJoiningState?) {
        when (newState.hostChatState) {
            HostChatState.LOADING -> {
                // The reset runs only on the transition into LOADING, so repeated loading renders
                // leave the views untouched.
                if (newState.hostChatState != oldState?.hostChatState) {
                    hidePreviewMembers()
                    hideCallerAnimation()
                    requireView().findViewById<TextView>(R.id.tv_room_state)
                        .text = requireContext().getString(R.string.room_call_call_init)
                }
            }
            else -> {
                // Host chat meta takes priority and room meta is the fallback. If both are null,
                // the previous header stays on screen.
                val hostMeta = newState.hostChatMeta ?: newState.roomChatMeta
                if (hostMeta != null) {
                    requireView().findViewById<TextView>(R.id.tv_name).text = hostMeta.chatName

                    // Only membersType and the trusted-users flag choose the icon here, because
                    // chatType and userKind are passed as null.
                    requireView().findViewById<ImageView>(R.id.iv_conn_type).setTaggedImageResource(
                        MembersTypeInteractor.getConnTypeIcon(
                            chatType = null,
                            userKind = null,
                            membersType = hostMeta.membersType,
                            isTrustedCtsUsers = hostMeta.hasTrustedCtsUsers
                        )
                    )

                    ImageLoader.loadRoomVideoPlaceholder(
                        requireView().findViewById<ImageView>(R.id.iv_avatar),
                        hostMeta.chatAvatar,
                        hostMeta.chatName,
                        hostMeta.chatId
                    )
                }

                // Everything below runs only when groupCallState or hostChatState changes, while
                // the header above is rebound on every render.
                val prevGroupCallState = if (newState.hostChatState != oldState?.hostChatState) null else oldState?.groupCallState
                // Equality of groupCallState decides whether this section runs at all.
                if (newState.groupCallState != prevGroupCallState) {
                    if (newState.groupCallState.isGroupCall) {
                        requireView().findViewById<TextView>(R.id.tv_room_state)
                            .text = requireContext().getString(
                            R.string.room_call_incoming_call_express,
                            requireContext().getString(R.string.app_name)
                        )

                        // The caller line restarts only when forced or when the caller name
                        // changes. A null name hides it.
                        if (prevGroupCallState == null || newState.groupCallState.callerProfileName != prevGroupCallState.callerProfileName) {
                            if(newState.groupCallState.callerProfileName!=null){
                                requireView().findViewById<AnimatedDotsTextView>(R.id.adv_caller).setVisibilityState(View.VISIBLE)
                                // context?.getString may give null if the fragment is detached.
                                // The 1000 is passed unchanged to the animated view.
                                requireView().findViewById<AnimatedDotsTextView>(R.id.adv_caller)
                                    .startAnimation(
                                        context?.getString(
                                            R.string.started_the_call,
                                            newState.groupCallState.callerProfileName
                                        ), 1000
                                    )
                            } else {
                                hideCallerAnimation()
                            }
                        }

                        // The preview row appears only when roomChatMeta exists and there is at
                        // least one visible profile. Otherwise both the row and the counter are
                        // hidden.
                        if (prevGroupCallState == null || newState.groupCallState.members != prevGroupCallState.members) {
                            if ((newState.roomChatMeta != null) &&
                                newState.groupCallState.members.visibleProfiles.isNotEmpty()
                            ) {
                                requireView().findViewById<RecyclerView>(R.id.rv_room_preview_members).setVisibilityState(
                                    View.VISIBLE)
                                previewMembersAdapterLazy.value.submitList(newState.groupCallState.members.visibleProfiles)

                                // The counter shows the overflow with a plus sign, so
                                // restMembersCount 3 becomes "+3". At 0 or below, the counter is
                                // hidden.
                                if (newState.groupCallState.members.restMembersCount > 0) {
                                    val membersRestCount = "+${newState.groupCallState.members.restMembersCount}"
                                    requireView().findViewById<TextView>(R.id.tv_room_members_rest_count).text = membersRestCount
                                    requireView().findViewById<TextView>(R.id.tv_room_members_rest_count).setVisibilityState(
                                        View.VISIBLE)
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_room_members_rest_count).setVisibilityState(
                                        View.GONE)
                                }
                            } else {
                                hidePreviewMembers()
                            }
                        }
                    } else {
                        // This branch is the non-group call: it shows a different call string, and
                        // the caller line and member preview are cleared.
                        requireView().findViewById<TextView>(R.id.tv_room_state)
                            .text = requireContext().getString(
                            R.string.incoming_call_express,
                            requireContext().getString(R.string.app_name)
                        )

                        hideCallerAnimation()
                        hidePreviewMembers()
                    }
                }
            }
        }
    }
}
