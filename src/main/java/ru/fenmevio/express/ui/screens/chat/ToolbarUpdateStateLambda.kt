/*
 * Applies the update to the model's current toolbar, not to the incoming state's toolbar, and
 * stores the result in the incoming state.
 */
package ru.fenmevio.express.ui.screens.chat

private class ToolbarUpdateStateLambda(
    private val update: (ChatToolbarState) -> ChatToolbarState,
    private val model: ChatViewModel
) : (ChatState) -> ChatState {

    override fun invoke(state: ChatState): ChatState {
        return state.copy(
            toolbarState = update(model.currentState.toolbarState)
        )
    }

}
