/*
 * Selection is idle, selecting, or acting, with a menu state and menu item info for each action
 * type.
 */
package ru.fenmevio.express.ui.components.chats

sealed class SelectionState {


    object Idle: SelectionState()

    object Select: SelectionState()

    data class Action(val menuState: ActionsMenuState,
                          val menuItemsInfo: Map<ActionType, MenuItemInfo>): SelectionState()

}
