package ru.fenmevio.express.ui.screens.chat

internal object ConnectionRestoredSubtitleLambda : (ChatToolbarState) -> ChatToolbarState {

    /**
     * Only the subtitle's connecting flag changes; the rest of the toolbar is kept.
     */
    override fun invoke(toolbarState: ChatToolbarState): ChatToolbarState =
        toolbarState.copy(
            subtitle = toolbarState.subtitle.copy(connecting = false)
        )

}
