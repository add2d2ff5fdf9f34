/*
 * Reducer that switches an input member's link preview to shown and stores the fetched link data
 * and join deep-link object. It also clears lastWrongUrl, which the hidden-preview reducer sets,
 * and keeps every other member field.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkVO

internal class ReduceLinkPreviewMember(
    private val data: LinkData,
    private val vo: JoinDeepLinkVO
) : (ChatInputState.Member) -> ChatInputState.Member {
    override fun invoke(current: ChatInputState.Member) : ChatInputState.Member {
        return current.copy(
            previewLinkState = current.previewLinkState.copy(
                type = PreviewLinkType.SHOW_PREVIEW,
                data = data,
                joinDeepLinkVO = vo,
                lastWrongUrl = null
            ))
    }
}
