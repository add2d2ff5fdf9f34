/*
 * Puts the chat into message-search mode with one immutable copy of the state. The copy switches
 * the toolbar to its search type, rebuilds the input state, marks search as active and replaces
 * the back-press lockers.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.BackPressedLocker
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatSearchState
import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarType
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Reducer over ChatState; the view model is held only to read the draft that sits in its current
 * input state.
 */
class ChatSearchReducer(val viewModel: ChatViewModel) : Function1<ChatState, ChatState> {
    override fun invoke(chatState: ChatState): ChatState {
        // Draft text and mentions come from viewModel.currentState, not from the chatState
        // argument; if that input is not ChatInputState.Member, the text falls back to an empty
        // string and the mentions to null. The new lockers set holds only SEARCHING, so any
        // earlier lockers are dropped.
        return chatState.copy(
            toolbarState = chatState.toolbarState.copy(type = ChatToolbarType.Search()),
            inputState = ChatViewModel.createInputState(
                true,
                chatState.baseMeta.chatType,
                chatState.baseMeta.isActive,
                chatState.baseMeta.parentIsActive,
                chatState.baseMeta.isLeft,
                chatState.baseMeta.amIAdmin,
                (viewModel.currentState.inputState as? ChatInputState.Member)?.draftInput
                    ?: "",
                (viewModel.currentState.inputState as? ChatInputState.Member)?.draftMentions,
                chatState.baseMeta.isThread,
            ),
            searchState = ChatSearchState.Active(),
            backPressedLockers = setOf(BackPressedLocker.SEARCHING),
        )
    }
}
