/*
 * Sets the toolbar subtitle status to idle and leaves the rest of the subtitle as it is.
 */
package ru.fenmevio.express.ui.screens.chat

object ToolbarIdleStatusReducer : (ChatToolbarState) -> ChatToolbarState {
    override fun invoke(state: ChatToolbarState): ChatToolbarState {
        val newSubtitle = state.subtitle.copy(status = ChatToolbarSubtitle.Status.Idle)

        return state.copy(subtitle = newSubtitle)
    }
}
