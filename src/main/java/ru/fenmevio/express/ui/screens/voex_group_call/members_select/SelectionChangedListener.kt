/*
 * Adapts a two-argument callback (member huid, checked flag) into an OnSelectionChanged intent
 * emitted on the given fragment.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select

class SelectionChangedListener(private val fragment: RoomSelectMembersFragment) : Function2<String, Boolean, Unit> {

  override fun invoke(huid: String, selected: Boolean) {
    fragment.emitIntent(
        RoomSelectMembersIntent.OnSelectionChanged(
            huid = huid,
            selected = selected
        )
    )
  }
}
