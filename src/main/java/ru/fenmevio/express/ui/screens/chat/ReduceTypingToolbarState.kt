package ru.fenmevio.express.ui.screens.chat

class ReduceTypingToolbarState (
    private val typing: ChatToolbarSubtitle.Typing?
) : (ChatToolbarState) -> ChatToolbarState  {
    override fun invoke(current: ChatToolbarState): ChatToolbarState {
        // Replaces only the typing part of the subtitle and keeps all other toolbar fields. A null
        // typing clears it.
        return current.copy(
            subtitle = current.subtitle.copy(
                typing = typing
            )
        )
    }
}
