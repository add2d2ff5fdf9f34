/*
 * Decides which actions the chat menu offers for each kind of chat. Most states are singletons
 * whose sets are built once from commonActions by adding or removing entries. ThreadChat is the
 * only one that builds its set per instance from two flags.
 */
package ru.fenmevio.express.ui.components.chats

sealed class ActionsMenuState(
    val menuItems: Set<ActionType>
) {
    object Empty : ActionsMenuState(emptySet())

    object OneToOneChat : ActionsMenuState(commonActions)

    /**
     * The notes chat keeps pinning, marking as read, deleting messages and debug.
     */
    object NotesChat : ActionsMenuState(
        commonActions - ActionType.DELETE_CHAT - ActionType.MUTE_CHAT
    )

    object GroupChat : ActionsMenuState(
        commonActions + ActionType.LEAVE_CHAT
    )

    object GlobalChat : ActionsMenuState(commonActions)

    /**
     * Example: a thread outside the main list that the user is not subscribed to ends with
     * MARK_AS_READ, DELETE_MESSAGES, DEBUG and SUBSCRIBE_THREAD.
     */
    class ThreadChat(
        inMainChatList: Boolean,
        isSubscribed: Boolean,
    ) : ActionsMenuState(
        buildSet {
            addAll(commonActions)
            // Pinning is only offered for threads shown in the main chat list
            if (!inMainChatList) {
                remove(ActionType.PIN_CHAT)
            }

            /**
             * Subscribed threads get leaving; unsubscribed ones get subscribing instead and also
             * lose muting.
             */
            if (isSubscribed) {
                add(ActionType.LEAVE_CHAT)
            } else {
                add(ActionType.SUBSCRIBE_THREAD)
                remove(ActionType.MUTE_CHAT)
            }

            /**
             * Threads never offer DELETE_CHAT, whatever the flags are.
             */
            remove(ActionType.DELETE_CHAT)
        }
    )

    /**
     * This set is not derived from commonActions, so adding a common action does not change it.
     */
    object MultipleChat : ActionsMenuState(
        setOf(
            ActionType.MUTE_CHAT,
            ActionType.MARK_AS_READ
        )
    )

    companion object {
        val commonActions = setOf(
            ActionType.PIN_CHAT,
            ActionType.MUTE_CHAT,
            ActionType.MARK_AS_READ,
            ActionType.DELETE_CHAT,
            ActionType.DELETE_MESSAGES,
            ActionType.DEBUG
        )
    }
}
