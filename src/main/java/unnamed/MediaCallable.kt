/*
 * Acts as a Callable whose result depends on kind, casting owner and target as each branch needs.
 * Kind 0 yields an Observable with the full data of a chat media attachment. Any other kind
 * returns a video preview built from a full-screen item's message type and a Uri.
 */
package unnamed

import java.util.concurrent.Callable
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem

class MediaCallable(val owner: Any, val target: Any, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        0 -> {
            // Links are pulled before their full data is read; other attachments are wrapped as they are
            val interactor = owner as ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
            val attachment = target as ru.fenmevio.express.data.database.models.Attachment
            // The type check is an exact, case-sensitive match on "link".
            if (attachment.type == "link") {
                // Because of Maybe.defer, the full data is read only after the pull completes, and
                // only when subscribed; an empty Maybe becomes an empty Observable.
                interactor.attachmentPullInteractor.pullAttachment(attachment, true)
                    .andThen(
                        io.reactivex.Maybe.defer(
                            AttachmentPullDefer(interactor, attachment, 1)
                        )
                    )
                    .map(ActiveChatsMapper.fullAttachmentMapper)
                    .toObservable()
            } else {
                // A non-link attachment is not pulled; it is wrapped with empty lists for both
                // list fields.
                io.reactivex.Observable.just<ru.fenmevio.express.data.database.models.FullAttachmentDB>(
                    ru.fenmevio.express.data.database.models.FullAttachmentDB(attachment, listOf(), listOf())
                )
            }
        }
        else -> {
            val item = owner as ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem
            val uri = target as android.net.Uri
            // The preview is returned as it is, not wrapped in a reactive type.
            FullScreenMediaItem.createPreviewForVideo(item.messageType, uri)
        }
    }
}
