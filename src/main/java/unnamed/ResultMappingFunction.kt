/*
 * Maps a stream value by kind. Kind 0 turns the error body of a failed attachment download into an
 * error Observable, and first records a restriction when the server reports one. Any other kind
 * wraps a page of attachments and its pagination into a SharedMediaResult. Each branch casts
 * target, subject, extra and value to fixed types, so they must be passed to match that kind.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.Date

import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB
import ru.fenmevio.express.data.database.models.FullAttachmentDB
import ru.fenmevio.express.data.model.files.FilesResponse
import ru.fenmevio.express.data.model.shared_media.SharedMediaResult
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import ru.fenmevio.express.exceptions.FileSendException
import ru.fenmevio.express.exceptions.RequestTooLargeException

// Maps a value in one of two ways, selected by kind.
internal class ResultMappingFunction(
    private val target: Any?,
    private val subject: Any?,
    private val extra: Any?,
    private val kind: Int
) : Function<Any?, Any> {

    override fun apply(value: Any): Any {
        when (kind) {
            0 -> {
                target as AttachmentPushInteractor
                subject as Attachment
                extra as Throwable
                value as String

                target.fileServiceLogger.addLog(
                    attachmentId = subject.attachmentId,
                    info = "Downloading error",
                    data = extra.toString()
                )

                val apiError = target.envelopeParser.fromJson(
                    value,
                    ApiError::class.java
                )
                // Falls back to the throwable's message when the body parses to null. If both are
                // null, the reason matches no case and extra is re-emitted.
                val reason = apiError?.reason ?: extra.message

                when (reason) {
                    "foreign_contour" -> {
                        // The restriction row is written before the FileSendException is emitted,
                        // because andThen subscribes to the error only after the insert completes.
                        return target.attachmentRestrictedReasonsDao
                            .insert(
                                AttachmentRestrictedReasonsDB(
                                    attachmentId = subject.attachmentId,
                                    reason = 2
                                )
                            ).andThen(
                                Observable.error<Any>(FileSendException())
                            )
                    }

                    "request_too_large" -> {
                        return Observable.error<Any>(RequestTooLargeException())
                    }

                    else -> {
                        return Observable.error<Any>(extra)
                    }
                }
            }

            else -> {
                target as ChatMediaInteractor
                subject as Date?
                extra as FilesResponse.Result
                value as List<*>

                // The list is cast unchecked to FullAttachmentDB, and subject may be null and is
                // passed through as is.
                return SharedMediaResult(
                    items = target.toSharedMediaVO(value as List<FullAttachmentDB>, subject),
                    pagination = extra.pagination
                )
            }
        }
    }
}
