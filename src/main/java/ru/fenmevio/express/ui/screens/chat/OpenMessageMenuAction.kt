/*
 * Builds and shows the popup menu for one message: it waits for the selection change, passes chat
 * metadata and all selected messages to the menu state mapper, then emits a popup effect with the
 * touch event.
 */
package ru.fenmevio.express.ui.screens.chat

import android.view.MotionEvent

// Selects the message, then shows the popup menu built for the current selection.
suspend fun OpenMessageMenuAction(model: ChatViewModel, messageId: String, event: MotionEvent) {
    // join() suspends until the selection job ends, so selectedMessages read below already
    // includes this message.
    model.changeMessageSelection(messageId, true, false).join()
    val state = model.messageMenuStateMapper.createMessageMenuState(
        chatId = model.baseMeta.chatId,
        chatType = model.baseMeta.chatType,
        amIAdmin = model.baseMeta.amIAdmin,
        isLeft = model.baseMeta.isLeft,
        chatAvailable = model.baseMeta.chatAvailable(),
        stealthEnabled = model.baseMeta.stealthEnabled,
        isGroupChatOrChannel = model.baseMeta.isGroupChatOrChannel(),
        actionsAllowed = model.baseMeta.actionsAllowed(),
        changeMessageActionsAllowed = model.baseMeta.changeMessageActionsAllowed(),
        pinnedSyncId = model.baseMeta.pinnedMessageSyncId,
        selections = model.messagesState.selectedMessages.values.toList(),
        fileSizeLimit = model.fileSizeLimit,
        threadsAvailable = model.baseMeta.threadsEnabled,
        isThread = model.baseMeta.isThread
    )
    // The callback handler is bound to the model and this message id.
    model.sendEffect { ChatEffect.ShowMessagePopup(state, event, PopupMenuCallbackHandler(model, messageId)) }
}
