/*
 * Reducer that switches publisher sorting to ByList, taking the selected publisher id and the sort
 * list from a SetSortByListPublisherMode intent.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

class SortModeUpdate(
    private val callState: RoomActiveState.CallState,
    private val intent: RoomActiveIntent
) : (RoomActiveState) -> RoomActiveState {
    override fun invoke(state: RoomActiveState): RoomActiveState {
        // Both casts throw unless callState is CallInProgress and intent is
        // SetSortByListPublisherMode; after the cast, intent.sortList is read directly.
        return state.copy(
            callState = (callState as RoomActiveState.CallState.CallInProgress).copy(
                sortPublisherMode = SortPublisherMode.ByList(
                    selectedPublisherId = (intent as RoomActiveIntent.SetSortByListPublisherMode).publisherId,
                    currentSort = intent.sortList
                )
            )
        )
    }
}
