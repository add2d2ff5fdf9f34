/*
 * Reducer that hides an input member's link preview, drops its data and records the given link as
 * the last wrong URL, keeping every other field.
 */
package ru.fenmevio.express.ui.screens.chat

internal class ReduceHiddenPreviewMember(
    private val link: String
) : (ChatInputState.Member) -> ChatInputState.Member {
    override fun invoke(current: ChatInputState.Member): ChatInputState.Member {
        return current.copy(
            previewLinkState = current.previewLinkState.copy(
                type = PreviewLinkType.HIDDEN,
                data = null,
                lastWrongUrl = link
            ))
    }
}
