/*
 * Reducer for the chat input state of a member that hides the link preview but keeps the URL it
 * was showing.
 */
package unnamed

import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.PreviewLinkState
import ru.fenmevio.express.ui.screens.chat.PreviewLinkType

object ChatInputMemberReducer : (ChatInputState.Member) -> ChatInputState.Member {

    override fun invoke(member: ChatInputState.Member): ChatInputState.Member {
        // The preview type becomes HIDDEN, and a new LinkData is built from just the old url,
        // which is null when there was no link data.
        return member.copy(
            previewLinkState = member.previewLinkState.copy(
                PreviewLinkType.HIDDEN,
                data = LinkData(url = member.previewLinkState.data?.url)
            )
        )
    }
}
