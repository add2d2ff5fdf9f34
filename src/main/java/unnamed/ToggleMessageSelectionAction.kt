/*
 * Selects or deselects one chat message and updates the UI to match. It changes the selection map
 * in the view model's messages state and queues a background redraw of that row. It then works out
 * the toolbar type and the back-press lockers from how many messages are still selected. With
 * withToolbar set, it rebuilds the toolbar and its menu and reduces them together with the
 * lockers; otherwise only the lockers are reduced. The collected list changes are dispatched last.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.fenmevio.express.ui.screens.chat.BackPressedLocker
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatSearchState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarType
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ToggleMessageSelectionAction(
    private val viewModel: ChatViewModel,
    private val messageId: String,
    private val selected: Boolean,
    private val withToolbar: Boolean
): (ChatMessagesState) -> Unit {

    override fun invoke(it: ChatMessagesState) {
        val state = viewModel.getMessagesState()
        // If the id is not found in the state, the call ends with no change.
        val (index, message) = state.getMessageStateIndexed(messageId) ?: return
        if (selected) {
            state.selectedMessages[messageId] = message
        } else {
            state.selectedMessages.remove(messageId)
        }
        val changes = mutableListOf<ChatMessagesData>(
            ChatMessagesData.Update(
                index = index.toInt(),
                updateType = ChatMessagesData.Update.UpdateType.BACKGROUND
            )
        )
        var backPressedLockers = viewModel.currentState.backPressedLockers
        // For example, selecting a second message gives SelectedMessages(2) and adds the selection
        // locker, while deselecting the only selected message gives Chat and removes that locker.
        val chatToolbarType: ChatToolbarType = if (state.selectedMessages.isNotEmpty()) {
            backPressedLockers += BackPressedLocker.MESSAGES_IN_SELECTION
            ChatToolbarType.SelectedMessages(state.selectedMessages.size)
        } else {
            backPressedLockers -= BackPressedLocker.MESSAGES_IN_SELECTION
            ChatToolbarType.Chat
        }
        if (withToolbar) {
            // While search is active, this drops the search locker and appends the current search
            // highlights to the list changes.
            if (viewModel.currentState.searchState is ChatSearchState.Active) {
                backPressedLockers -= BackPressedLocker.SEARCHING
                changes += viewModel.getSearchHighlights().orEmpty()
            }

            val newToolbarState = viewModel.currentState.toolbarState
                .copy(
                    type = chatToolbarType,
                    menuState = viewModel.createMenuState(
                        type = chatToolbarType,
                        state = viewModel.currentState.toolbarState.menuState,
                        meta = viewModel.getBaseMeta()
                    )
                )

            viewModel.reduceState(
                ChatToolbarReducer(
                    toolbarState = newToolbarState,
                    backPressedLockers = Ref.ObjectRef<Set<BackPressedLocker>>().also { it.element = backPressedLockers }
                )
            )
        } else {
            viewModel.reduceState(
                LockerStateReducer(
                    lockers = Ref.ObjectRef<Set<BackPressedLocker>>().also { it.element = backPressedLockers }
                )
            )
        }
        // This runs after the reducers and carries the row update plus any highlights.
        dispatch(changes, viewModel)
    }

}
