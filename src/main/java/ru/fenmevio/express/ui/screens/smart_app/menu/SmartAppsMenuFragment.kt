/*
 * Shows a bottom sheet menu of smart app actions and reports the chosen one to a listener set by
 * the caller. newInstance stores two flags in the arguments, and onViewCreated reads them to show
 * or hide the logs row and to pick the notifications row title. Each row's click calls selectItem,
 * which invokes the listener if one is set and then dismisses the sheet. The listener must
 * therefore be assigned before a tap in order to receive it.
 */
package ru.fenmevio.express.ui.screens.smart_app.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.fragment_smartapp_menu.*
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.smart_app.model.SmartAppMenuItem

class SmartAppsMenuFragment : BottomSheetDialogFragment() {
    companion object {
        const val EXTRA_LOGS_ENABLED = "extra_logs_enabled"
        const val EXTRA_NOTIFICATIONS_ENABLED = "extra_notifications_enabled"

        fun newInstance(logsEnabled: Boolean, notificationsEnabled: Boolean) = SmartAppsMenuFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_LOGS_ENABLED, logsEnabled)
                putBoolean(EXTRA_NOTIFICATIONS_ENABLED, notificationsEnabled)
            }
        }
    }

    /**
     * Not saved in the arguments, so after the fragment is recreated it stays null until the host
     * assigns it again, and taps then only dismiss the sheet.
     */
    var selectedItemListener: ((SmartAppMenuItem) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens fully expanded rather than at the default collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_smartapp_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null arguments or a missing key the logs row stays hidden.
        item_logs.isVisible = arguments?.getBoolean(EXTRA_LOGS_ENABLED) ?: false
        // When the arguments are null this defaults to true, so the row offers to turn
        // notifications off; a bundle present but lacking the key yields false instead.
        val notificationsOn = arguments?.getBoolean(EXTRA_NOTIFICATIONS_ENABLED) ?: true
        item_notifications.setTitle(
            if (notificationsOn) {
                R.string.smartapp_menu_turn_off_notifications
            } else {
                R.string.smartapp_menu_turn_on_notifications
            }
        )

        item_notifications.setOnClickListener { selectItem(SmartAppMenuItem.SWITCH_NOTIFICATIONS) }
        item_cache.setOnClickListener { selectItem(SmartAppMenuItem.CLEAR_CACHE) }
        item_logs.setOnClickListener { selectItem(SmartAppMenuItem.LOGS) }
    }

    fun selectItem(item: SmartAppMenuItem) {
        selectedItemListener?.invoke(item)
        // The listener runs before dismissal, so the caller handles the choice while the sheet is
        // still showing.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
