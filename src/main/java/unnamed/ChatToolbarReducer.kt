/*
 * Chat-screen reducer that applies a fixed toolbar state, resets search to Idle and takes the
 * back-press lockers from a shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.fenmevio.express.ui.screens.chat.BackPressedLocker
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatSearchState
import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarState

// Shows the given toolbar and leaves search mode
class ChatToolbarReducer(
  private val toolbarState: ChatToolbarState,
  private val backPressedLockers: Ref.ObjectRef<Set<BackPressedLocker>>) :
    (ChatState) -> ChatState {
  /**
   * Only a Member input state is forced visible; any other input state passes through unchanged.
   * The lockers are read from the ref when the reducer runs, not when it is built.
   */
  override operator fun invoke(state: ChatState): ChatState = state.copy(toolbarState = toolbarState, inputState
      = (state.inputState as? ChatInputState.Member)?.copy(visible = true) ?: state.inputState, searchState = ChatSearchState.Idle, backPressedLockers
      = backPressedLockers.element)
}
