/*
 * Runs one of two UI actions chosen by type when an Rx item arrives: type 0 dismisses the
 * share-preparation dialog and ignores the item, while any other type binds the received
 * attachment to a media list item and redraws it.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.PrepareShareDialogFragment
import ru.fenmevio.express.ui.screens.shared_media.list_item.MediaItemVH

class UiActionConsumer(
    private val target: Any,
    private val type: Int
) : Consumer<Any> {
    override fun accept(attachment: Any?) {
        when (type) {
            0 -> {
                val dialogFragment = target as PrepareShareDialogFragment
                dialogFragment.dismiss()
                return
            }
            else -> {
                val media = target as MediaItemVH
                // For non-zero types target must be a MediaItemVH and the item an Attachment,
                // otherwise these casts throw ClassCastException.
                val mediaAttachment = attachment as Attachment
                media.media.attachment = mediaAttachment
                media.media.attachmentId = mediaAttachment.attachmentId
                media.setupView()
                return
            }
        }
    }
}
