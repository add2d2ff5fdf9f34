/*
 * Displays the participants of a group call or conference as a sectioned list and turns taps into
 * intents for RoomMembersViewModel. injectDependencies fills viewModel from the parent activity's
 * component, setupView wires buttons and the RecyclerView once, and renderState rebuilds the whole
 * item list from each new state. The bulk mute buttons send their intent only after a confirmation
 * dialog, and add-members navigation comes back as an effect that the hosting activity carries
 * out.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.ui.screens.voex_group_call.RoomView
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersAdapter
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersItemVO

class RoomMembersFragment :
    BaseMviFragment<RoomMembersState, RoomMembersEffect, RoomMembersIntent>(R.layout.fragment_room_members) {

    /**
     * Built on first access and then reused for the fragment's lifetime.
     */
    override val screenParams by lazy(DefaultScreenParamsFactory)

    /**
     * Lazy, so the adapter and its MemberIntentHandler are created only when setupView first
     * attaches it.
     */
    private val membersAdapter by lazy { MembersAdapter(MemberIntentHandler(this)) }

    /**
     * Set by inject in injectDependencies, so it must not be read before that call.
     */
    @Inject
    override lateinit var viewModel: RoomMembersViewModel

    companion object {
        const val TAG = "room_members_fragment_tag"

        fun newInstance(): RoomMembersFragment {
            return RoomMembersFragment()
        }
    }

    /**
     * The hosting activity must be a ParentComponentProvider whose component also implements
     * SubFeatureRoomMembersDeps; otherwise error throws an IllegalStateException naming this
     * fragment.
     */
    override fun injectDependencies() {
        RoomMembersComponent.Initializer.init(
            this,
            (requireActivity() as? ParentComponentProvider<*>)?.getComponent() as? SubFeatureRoomMembersDeps
                ?: error("Parent component for $this not found")
        ).inject(this)
    }

    override fun setupView() {
        view!!.apply {
            findViewById<ImageView>(R.id.iv_back_button).setOnClickListener {
                requireActivity().onBackPressed()
            }
            // The mic and camera buttons share one dialog helper and differ only in texts and the
            // intent sent on confirm.
            findViewById<ImageView>(R.id.iv_all_mic_off).setOnClickListener {
                showMuteAllConfirmDialog(
                    R.string.room_call_members_list_mute_all_dialog_mic_title,
                    R.string.room_call_members_list_mute_all_dialog_mic_message,
                    RoomMembersIntent.UXMuteAllMicIntent
                )
            }
            findViewById<ImageView>(R.id.iv_all_video_off).setOnClickListener {
                showMuteAllConfirmDialog(
                    R.string.room_call_members_list_mute_all_dialog_cam_title,
                    R.string.room_call_members_list_mute_all_dialog_cam_message,
                    RoomMembersIntent.UXMuteAllCamIntent
                )
            }
            // Adding members needs no confirmation, so the intent goes out at once.
            findViewById<ImageView>(R.id.iv_add_members).setOnClickListener {
                emitIntent(RoomMembersIntent.UXAddMembersIntent)
            }
            with(findViewById<RecyclerView>(R.id.rv_room_members)) {
                itemAnimator = null
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = membersAdapter
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
        }
    }

    /**
     * Rebuilds the full list on every state, ignoring oldState, and leaves diffing to submitList.
     * For CALL with two active and one expected member the list is: in-call header, two members,
     * waiting header, one member, so five items. An empty group adds no header, and two empty
     * lists submit an empty list.
     */
    override fun renderState(newState: RoomMembersState, oldState: RoomMembersState?) {
        view!!.run {
            // Bulk mute controls are visible only to an admin; visibility is reapplied on each
            // state.
            findViewById<ImageView>(R.id.iv_all_mic_off).isVisible = newState.amIAdmin
            findViewById<ImageView>(R.id.iv_all_video_off).isVisible = newState.amIAdmin
            val membersList = mutableListOf<MembersItemVO>().apply {
                //Active Members (participants list for call or whole members list for conference)
                when (newState.callType) {
                    CallType.CALL -> {
                        //Call item VOs
                        if (newState.activeMembers.isNotEmpty()) {
                            add(
                                MembersItemVO.HeaderVO(
                                    title = requireContext().getString(R.string.room_call_members_list_header_title_in_call)
                                )
                            )
                            addAll(newState.activeMembers)
                        }
                    }
                    // Same layout as CALL; only the header title changes.
                    CallType.CONFERENCE -> {
                        //Conference item VOs
                        if (newState.activeMembers.isNotEmpty()) {
                            add(
                                MembersItemVO.HeaderVO(
                                    title = requireContext().getString(R.string.room_call_members_list_header_title_members)
                                )
                            )
                            addAll(newState.activeMembers)
                        }
                    }
                }

                //Expected Members
                if (newState.expectedMembers.isNotEmpty()) {
                    add(
                        MembersItemVO.HeaderVO(
                            title = requireContext().getString(R.string.room_call_members_list_header_title_waiting)
                        )
                    )
                    addAll(newState.expectedMembers)
                }
            }
            membersAdapter.submitList(membersList)
        }
    }

    /**
     * If the activity is not a RoomView, the navigation effect is dropped.
     */
    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            //Navigation
            is RoomMembersEffect.OpenMembersAddScreen -> {
                (requireActivity() as? RoomView)?.openChatMembersAddScreen(
                    chatId = effect.roomChatId
                )
            }
        }
    }

    /**
     * Shows a confirm dialog and emits the given intent only when onComplete reports true, so
     * cancelling sends nothing.
     */
    fun showMuteAllConfirmDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        intent: RoomMembersIntent
    ) {
        DialogUtil.openConfirmDialogPlain(
            context = requireContext(),
            title = requireContext().getString(title),
            message = requireContext().getString(message),
            positiveBtn = R.string.room_call_members_list_mute_all_dialog_confirm,
            negativeBtn = R.string.room_call_members_list_mute_all_dialog_cancel,
            onComplete = { status ->
                if (status) {
                    emitIntent(intent)
                }
            }
        )
    }
}
