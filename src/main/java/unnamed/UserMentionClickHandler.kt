/*
 * Turns a tapped user-mention span into a mention-click intent on the message view holder, passing
 * its huid, connection type, own-huid flag and user kind.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

class UserMentionClickHandler(private val holder: ChatMessageVH) :
    Function1<ParseMentionsInteractor.UserMentionSpanData, Unit> {
    override fun invoke(mentionData: ParseMentionsInteractor.UserMentionSpanData) {
        // Taps on mentions without a connection type produce no intent.
        if (mentionData.connType != null) {
            holder.intentHandler(
                ChatIntent.Messages.OnUserMentionClick(
                    mentionData.huid,
                    mentionData.connType,
                    mentionData.isMyHuid,
                    mentionData.userKind
                )
            )
        }
    }
}
