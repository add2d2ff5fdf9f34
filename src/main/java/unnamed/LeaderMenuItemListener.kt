/*
 * Handles the popup menu for a conference member chip: the leader-toggle action flips the chip's
 * leader mark in the members flow and emits OnAdminSet with the chip's huid. Every item returns
 * true, so each click is consumed.
 */
package unnamed

import android.view.MenuItem
import android.widget.PopupMenu
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.views.chipflow.ChipsFlow
import ru.fenmevio.express.core_presentation.views.chipflow.LeaderChipContent
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent

class LeaderMenuItemListener(
    private val fragment: CreateConferenceFragment,
    private val chip: LeaderChipContent
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_toggle_leader) {
            // Throws if the fragment has no view when the item is clicked.
            fragment.view!!.findViewById<ChipsFlow>(R.id.cf_members)
                .toggleChipLeader(chip.viewContainer.id)
            fragment.emitIntent(CreateConferenceIntent.OnAdminSet(chip.huid.orEmpty()))
        }
        return true
    }
}
