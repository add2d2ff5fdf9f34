/*
 * State reducer that rebuilds the toolbar menu from the incoming state's toolbar type and base
 * meta together with the view model's current menu state. It also marks the state to be
 * force-rendered after recreate.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ToolbarMenuStateReducer(
    private val viewModel: ChatViewModel
) : (ChatState) -> ChatState {
    override fun invoke(state: ChatState): ChatState {
        val menuState = viewModel.createMenuState(
            state.toolbarState.type,
            viewModel.currentState.toolbarState.menuState,
            state.baseMeta
        )

        return state.copy(
            toolbarState = state.toolbarState.copy(menuState = menuState),
            forceRenderStateAfterRecreate = true
        )
    }
}
