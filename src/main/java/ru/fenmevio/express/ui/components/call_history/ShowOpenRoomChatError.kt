/*
 * Wraps the given Throwable, unchanged, in a CallHistoryEffect.ShowOpenRoomChatError effect each
 * time it is invoked.
 */
package ru.fenmevio.express.ui.components.call_history

class ShowOpenRoomChatError(
    private val error: Throwable
) : () -> CallHistoryEffect {
    override fun invoke(): CallHistoryEffect {
        return CallHistoryEffect.ShowOpenRoomChatError(
            error = error
        )
    }

}
