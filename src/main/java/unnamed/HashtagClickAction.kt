/*
 * Click handler for a hashtag span in a chat message, which sends the span's tag to the holder's
 * intent handler as an OnTagClick intent.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_markdown.spans.HashtagSpan
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH

class HashtagClickAction(
    private val holder: ChatMessageVH,
    private val span: HashtagSpan
) : (View) -> Unit {

    override fun invoke(v: View) {
        holder.intentHandler(ChatIntent.Messages.OnTagClick(tag = span.tag))
    }

}
