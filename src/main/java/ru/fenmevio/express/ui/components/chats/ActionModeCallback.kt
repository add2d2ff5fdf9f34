package ru.fenmevio.express.ui.components.chats

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import ru.fenmevio.express.R

/**
 * Contextual bar of the chat list selection: the menu shows the actions of the selection state
 * it was started with, a tapped action goes to the view model, and closing the bar stops the
 * selection.
 */
class ActionModeCallback(
    private val fragment: ChatsComponentFragment,
    private val selectionState: SelectionState.Action
) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.chat_list_action_menu, menu)
        fragment.updateMenuItems(menu, selectionState)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val actionType = when (item.itemId) {
            R.id.action_pin_chat -> ActionType.PIN_CHAT
            R.id.action_mute_chat -> ActionType.MUTE_CHAT
            R.id.action_mark_as_read -> ActionType.MARK_AS_READ
            R.id.action_delete_chat -> ActionType.DELETE_CHAT
            R.id.action_leave_chat -> ActionType.LEAVE_CHAT
            R.id.action_delete_messages -> ActionType.DELETE_MESSAGES
            R.id.action_debug_info -> ActionType.DEBUG
            R.id.action_subscribe_thread -> ActionType.SUBSCRIBE_THREAD
            else -> return false
        }
        fragment.emitIntent(ChatsComponentIntent.OnChatsItemActionClick(actionType))
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        fragment.actionMode = null
        fragment.deactivateActionMode()
    }
}
