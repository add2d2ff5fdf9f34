/*
 * Popup menu listener for a leader chip on the create conference screen. Toggling leadership flips
 * the chip in the members flow and emits an OnAdminUnset intent for that chip's huid.
 */
package unnamed

import android.view.MenuItem
import android.widget.PopupMenu
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.views.chipflow.ChipsFlow
import ru.fenmevio.express.core_presentation.views.chipflow.LeaderChipContent
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent

internal class LeaderChipMenuClickListener(
    private val fragment: CreateConferenceFragment,
    private val leaderChip: LeaderChipContent
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(
        item: MenuItem
    ): Boolean {
        when (item.itemId) {
            R.id.action_toggle_leader -> {
                // The fragment's view must exist here, because !! throws if the menu is clicked
                // after the view is gone.
                fragment.view!!.findViewById<ChipsFlow>(R.id.cf_members).toggleChipLeader(leaderChip.viewContainer.id)
                // A chip without a huid emits OnAdminUnset with an empty string.
                fragment.emitIntent(CreateConferenceIntent.OnAdminUnset(leaderChip.huid ?: ""))
            }
        }
        // Returns true for every item, so the click counts as handled even when its id is not the
        // toggle action.
        return true
    }
}
