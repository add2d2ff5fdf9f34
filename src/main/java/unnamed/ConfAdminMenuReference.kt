/*
 * Adapts a chip callback to the conference screen: each chip content passed in opens that
 * fragment's conference admin popup menu for it.
 */
package unnamed

import ru.fenmevio.express.core_presentation.views.chipflow.LeaderChipContent
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment

class ConfAdminMenuReference(private val fragment: CreateConferenceFragment) : (LeaderChipContent) -> Unit {
    override fun invoke(memberNumber: LeaderChipContent) {
        fragment.showPopupConfAdminMenu(memberNumber)
    }
}
