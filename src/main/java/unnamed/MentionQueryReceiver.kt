/*
 * Answers mention queries in the attachment preview's message field by asking the screen to load
 * mentions, not by returning suggestions directly.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent
import ru.fenmevio.express.ui.views.mention.tokenization.QueryToken
import ru.fenmevio.express.ui.views.mention.tokenization.interfaces.QueryTokenReceiver
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

class MentionQueryReceiver(private val activity: AttachmentPreviewActivity, private val usePrevMentions: Boolean) : QueryTokenReceiver {
    override fun onQueryReceived(queryToken: QueryToken): List<String?> {
        // Mentions load only when the field is in explicit mention mode and usePrevMentions is
        // set. In every case the empty list means no suggestions are returned synchronously.
        if (activity.findViewById<MentionsEditText>(R.id.et_new_message).isCurrentlyExplicit()) {
            if (usePrevMentions) activity.emitIntent(AttachmentPreviewIntent.LoadMentions(queryToken))
        }
        return listOf()
    }
}
