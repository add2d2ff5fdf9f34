/*
 * Inserts a chosen mention into the attachment preview's message field when the activity's length
 * check allows it, adds a space after it if that also fits, and reports the resulting text to the
 * activity. The field is focused in every case.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

class MentionSelectedHandler(
    val activity: AttachmentPreviewActivity
) : (MentionVo) -> Unit {
    override fun invoke(mention: MentionVo) {
        if (activity.isMessageLengthAllowed(mention.name)) {
            activity.findViewById<MentionsEditText>(R.id.et_new_message).insertMentions(listOf(mention), false)
            // The space gets its own length check, so a mention that only just fits is inserted
            // without a trailing space.
            if (activity.isMessageLengthAllowed(" ")) {
                activity.findViewById<MentionsEditText>(R.id.et_new_message).text
                    ?.insert(activity.findViewById<MentionsEditText>(R.id.et_new_message).selectionEnd, " ")
            }
            // The intent carries the field's full text after insertion, including the space when
            // one was added.
            activity.emitIntent(AttachmentPreviewIntent.OnMentionAdded(mention, activity.findViewById<MentionsEditText>(R.id.et_new_message).editableText.toString()))
        }
        // Focus is requested even when the mention was rejected.
        activity.findViewById<MentionsEditText>(R.id.et_new_message).requestFocus()
    }
}
