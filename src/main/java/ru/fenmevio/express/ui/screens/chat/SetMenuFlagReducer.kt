/*
 * Sets the call and room-call menu items active or inactive together from one flag, keeping the
 * rest of the toolbar.
 */
package ru.fenmevio.express.ui.screens.chat

internal class SetMenuFlagReducer(private val flag: Boolean) :
    (ChatToolbarState) -> ChatToolbarState {

    override fun invoke(toolbarState: ChatToolbarState): ChatToolbarState =
        toolbarState.copy(
            menuState = toolbarState.menuState.copy(
                callItemsActive = flag,
                roomCallItemsActive = flag
            )
        )
}
