package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.domain.event_bus.LoadProgressEvent
import timber.log.Timber

/**
 * Kinds 0 to 4 log value as an error through Timber. Any other kind handles value as a
 * LoadProgressEvent.
 */
class ErrorOrLoadProgressConsumer(private val target: Any, private val kind: Int) : Consumer<Any?> {
    override fun accept( value: Any?) {
        when (kind) {
            0, 1, 2, 3, 4 -> (target as Timber.Forest).e(value as Throwable?)
            else -> with(target as AttachmentLoader) {
                val event = value as LoadProgressEvent
                val id = event.id
                val seqSum = event.seqSum
                val seqNum = event.seqNum
                // Sequence numbers, when present, replace the byte counters
                val resolvedBytesRead: Long = seqNum?.toLong() ?: event.bytesRead
                // Each value falls back on its own: seqNum 3 and seqSum 10 report 3 of 10.
                val resolvedContentLength: Long = seqSum?.toLong() ?: event.contentLength

                // An id with no loading holder is ignored.
                loadingHolders[id]?.setLoadingProgress(
                    resolvedBytesRead,
                    resolvedContentLength
                )
            }
        }
    }
}
