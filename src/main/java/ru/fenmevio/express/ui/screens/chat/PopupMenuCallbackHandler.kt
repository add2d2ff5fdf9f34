/*
 * Routes message popup callbacks to view model actions. Menu clicks are dispatched by item type to
 * the matching model method, and dismissal deselects the message this handler was built for. Menu
 * items with no branch are ignored.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent.MenuItem

class PopupMenuCallbackHandler(
    private val model: ChatViewModel,
    private val syncId: String,
) : (MessagePopupCallback) -> Unit {

    override fun invoke(callback: MessagePopupCallback) {
        when (callback) {
            is MessagePopupCallback.OnMenuClick -> when (callback.type) {
                MenuItem.EDIT -> model.onEditMenuItemClick()
                MenuItem.COPY -> model.onCopyMenuItemClick()
                MenuItem.REPLY -> model.processSelectedMessage()
                MenuItem.PERSONAL_REPLY -> model.onPersonalReplyMenuItemClick()
                MenuItem.FORWARD -> model.forwardSelectedMessages()
                MenuItem.SAVE -> model.onSaveMessageMenuItemClick()
                MenuItem.INFO -> model.openMessageInfo()
                MenuItem.DELETE -> model.onDeleteMenuItemClick()
                MenuItem.SHARE -> model.saveSelectedAttachment()
                // Both pin and unpin go to one method, which decides the direction itself.
                MenuItem.PIN,
                MenuItem.UNPIN -> model.togglePinMessage()
                MenuItem.OPEN_CALL_CHAT -> model.openCallChat()
                // Both the parent chat and parent channel items lead to the same parent chat
                // opening.
                MenuItem.OPEN_MESSAGE_IN_PARENT_CHAT,
                MenuItem.OPEN_MESSAGE_IN_PARENT_CHANNEL -> model.openParentChat()
                MenuItem.START_THREAD -> model.onStartThreadMenuItemClick()
                else -> {}
            }
            is MessagePopupCallback.OnDismiss -> {
                // Passes isSelected false with toggle false for this handler's syncId.
                model.changeMessageSelection(syncId, isSelected = false, toggle = false)
            }
        }
    }

}
