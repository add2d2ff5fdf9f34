/*
 * Each call builds a new confirm-selection effect holding the same id list captured at
 * construction.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.members_select.RoomSelectMembersEffect

internal class ConfirmSelectionFactory(
    private val selectedIds: List<String>
) : () -> RoomSelectMembersEffect.ConfirmSelection {

    override fun invoke() = RoomSelectMembersEffect.ConfirmSelection(selectedIds)
}
