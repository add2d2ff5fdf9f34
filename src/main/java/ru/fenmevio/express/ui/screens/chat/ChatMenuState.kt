/*
 * Holds one immutable snapshot of which chat menu items are visible or active. Every flag defaults
 * to false and pinType defaults to null, so a state built with no arguments turns nothing on; a
 * variant can be made with copy.
 */
package ru.fenmevio.express.ui.screens.chat

data class ChatMenuState(
    val callItemVisible: Boolean = false,
    val roomCallItemVisible: Boolean = false,
    val vinteoCallItemsVisible: Boolean = false,
    val callItemsActive: Boolean = false,
    val roomCallItemsActive: Boolean = false,
    val vinteoCallItemsActive: Boolean = false,
    val routingVisible: Boolean = false,
    val forwardVisible: Boolean = false,
    val saveToNotesVisible: Boolean = false,
    val replyVisible: Boolean = false,
    val personalReplyVisible: Boolean = false,
    val copyVisible: Boolean = false,
    val infoVisible: Boolean = false,
    val editVisible: Boolean = false,
    val deleteVisible: Boolean = false,
    val debugVisible: Boolean = false,
    val saveVisible: Boolean = false,

    val attachmentShareVisible: Boolean = false,
    val isPinActionAllowed: Boolean = false,
    val pinType: PinType? = null,
    val openCallChat: Boolean = false,
    val startThread: Boolean = false,
    val openMessageInParentChat: Boolean = false,
    val openMessageInParentChannel: Boolean = false,
) {

    /**
     * Picks the single pin-related action for the menu; a null pinType on the state means no pin
     * action was chosen.
     */
    enum class PinType {
        PIN, UNPIN, HIDE
    }
}
