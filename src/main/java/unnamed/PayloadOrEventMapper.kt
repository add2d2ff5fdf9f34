/*
 * Maps a value in one of two modes picked by mode, casting owner, item and extra to that mode's
 * types. Mode 0 writes uploaded attachment data into the attachment table. Any other mode passes a
 * mapped event to EventChangedInteractor.updateAppEvent with the event's latest change time and
 * the given change date. Either way, the result of that call is returned.
 */
package unnamed

import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.extensions.removeHost
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class PayloadOrEventMapper(
    private val owner: Any,
    private val item: Any,
    private val extra: Any,
    private val mode: Int
) : Function<Any, Any> {
    override fun apply(input: Any): Any = when (mode) {
        0 -> {
            val interactor = owner as AttachmentPushInteractor
            val attachment = item as Attachment
            val url = extra as String
            val data = input as AttachmentData
            // An attachment whose stored payload contains the join-link marker keeps that payload
            // and its loading state. Any other attachment takes the new payload with the url host
            // removed, and its loading state becomes 8.
            val isJoinLink = attachment.payload?.contains("links.example/join") == true
            interactor.attachmentsDao.updatePayload(
                syncId = attachment.syncId,
                fileId = data.fileId,
                preview = data.preview?.removeHost(url),
                payload = when {
                    isJoinLink -> attachment.payload
                    else -> data.payload?.removeHost(url)
                },
                loadingState = when {
                    isJoinLink -> attachment.loadingState
                    else -> 8
                },
                locationForPush = null,
                fileHash = data.fileHash,
                symKey = data.symKey
            )
        }
        else -> {
            val interactor = owner as EventChangedInteractor
            val event = item as MessageDB
            val changedAt = extra as Date
            val result = input as MapResult
            // The latest change time is read when apply runs, not when the mapper is built.
            interactor.updateAppEvent(
                event,
                result,
                interactor.latestChangeTime(event),
                changedAt
            )
        }
    }
}
