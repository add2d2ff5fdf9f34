/*
 * Shows a bottom sheet where the user picks chat members for a group call. The host creates it
 * with newInstance, which puts a chat id in the arguments and keeps a callback in a plain field;
 * injection then builds the view model from that id. Row toggles, the select-all box and the
 * confirm button become intents. States from the view model redraw the list, the select-all box
 * and the confirm button, while effects pass the chosen huids to the callback and close the sheet,
 * or show a limit toast.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.utils.StyledToastUtil
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersAdapter
import unnamed.ComponentDepsCaster

class RoomSelectMembersFragment :
    BottomSheetMviFragment<RoomSelectMembersState, RoomSelectMembersEffect, RoomSelectMembersIntent>(
        R.layout.dialog_select_room_members
    ) {

    companion object {
        const val EXTRA_CHAT_ID = "chat_id"

        fun newInstance(chatId: String, confirmListener: (List<String>) -> Unit) =
            RoomSelectMembersFragment().apply {
                // The listener is kept only on this instance and not in the arguments, so a sheet
                // the system recreates finds it null and setupView closes it.
                this.confirmListener = confirmListener
                val bundle = Bundle()
                bundle.putString(EXTRA_CHAT_ID, chatId)
                arguments = bundle
            }
    }

    @Inject
    override lateinit var viewModel: RoomSelectMembersViewModel

    var confirmListener: ((List<String>) -> Unit)? = null

    /**
     * Created once, on first use in setupView or renderState; each row toggle sends that member's
     * huid and new checked state to the view model.
     */
    private val adapter by lazy {
        SelectionMembersAdapter { huid, selected ->
            emitIntent(RoomSelectMembersIntent.OnSelectionChanged(huid, selected))
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun injectDependencies() {
        // Nearest parent fragment acting as ComponentDepsHost, else the activity or its application
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ComponentDepsHost) {
            parent = parent.parentFragment
        }
        val host: ComponentDepsHost = (parent as ComponentDepsHost?)
            ?: (when {
                activity is ComponentDepsHost -> activity
                activity?.application is ComponentDepsHost -> activity?.application
                else -> throw IllegalStateException("ComponentDepsHost for $this not found")
            } as ComponentDepsHost)
        val deps = ComponentDepsCaster.castDeps(
            host,
            FeatureRoomSelectMembersDeps::class.java,
            "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.voex_group_call.members_select.FeatureRoomSelectMembersDeps"
        )
        // Builds a new component on each call and fills viewModel; the module reads the chat id
        // argument, so arguments must already be set.
        RoomSelectMembersComponent.Initializer.init(this, deps).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // FLAG_SECURE blocks screenshots and screen recording of the sheet unless the build config
        // allows screenshots.
        if (!buildConfigProvider.screenshotEnabled()) {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        return dialog
    }

    override fun renderEffect(effect: MviEffect) {
        when (effect) {
            is RoomSelectMembersEffect.ConfirmSelection -> {
                // The caller gets the huids before the sheet closes; with a null listener the
                // selection goes nowhere, but the sheet still closes.
                confirmListener?.invoke(effect.huids)
                dismiss()
            }
            is RoomSelectMembersEffect.ShowParticipantsLimitExceeded -> {
                StyledToastUtil.showStyledToast(
                    requireContext(),
                    requireContext().getString(R.string.room_call_participant_limit_exceeded),
                    gravity = Gravity.BOTTOM,
                    textColor = R.color.white,
                    backgroundColor = R.color.black
                )
            }
        }
    }

    override fun setupView() {
        // A null listener means the sheet was not made through newInstance or was recreated, so it
        // closes at once, though the rest of setup still runs.
        if (confirmListener == null) {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.ib_confirm)
            .setOnClickListener {
                emitIntent(RoomSelectMembersIntent.OnSelectionConfirmed)
            }

        requireView().findViewById<ImageView>(R.id.ib_cancel)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<CheckBox>(R.id.cb_select_all)
            .setOnClickListener {
                // The click listener runs after the box has toggled, so the intent carries the new
                // value.
                emitIntent(RoomSelectMembersIntent.OnAllCheckedChanged(requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked))
            }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_members_selection)
        // Item animations are removed so that a checkbox change redraws its row in place.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun renderState(
        newState: RoomSelectMembersState,
        oldState: RoomSelectMembersState?
    ) {
        val availableMembers = newState.availableMembers
        adapter.submitList(availableMembers)

        val cbSelectAll = requireView().findViewById<CheckBox>(R.id.cb_select_all)
        // Select-all shows checked only when no row is unchecked; for an empty list the count is
        // 0, so it also shows checked.
        val unselectedCount = availableMembers.count { !it.isChecked }
        cbSelectAll.isChecked = unselectedCount == 0

        // The confirm button is updated only on the first render or when its disabled flag
        // changes; both its enabled state and its icon follow that flag.
        if (oldState == null || newState.disableStartCallButton != oldState.disableStartCallButton) {
            requireView().findViewById<ImageView>(R.id.ib_confirm).isEnabled = !newState.disableStartCallButton
            requireView().findViewById<ImageView>(R.id.ib_confirm).setImageResource(
                if (newState.disableStartCallButton) R.drawable.ic_done_copy_grey else R.drawable.ic_done_copy
            )
        }
    }
}
