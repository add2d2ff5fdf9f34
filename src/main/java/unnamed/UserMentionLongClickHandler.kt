/*
 * Long-click callback for user mention spans: it forwards the mention's data and the clicked view
 * to the view holder's intent handler as an OnUserMentionLongClick intent.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

class UserMentionLongClickHandler(
    private val messageViewHolder: ChatMessageVH
) : (ParseMentionsInteractor.UserMentionSpanData, View) -> Unit {
    override fun invoke(data: ParseMentionsInteractor.UserMentionSpanData, widget: View) {
        // A mention without a connection type is ignored, and no intent is sent.
        data.connType
            ?.let {
                messageViewHolder.intentHandler(
                    ChatIntent.Messages.OnUserMentionLongClick(
                        data.huid,
                        it,
                        data.isMyHuid,
                        data.userKind,
                        widget
                    )
                )
            }
    }
}
