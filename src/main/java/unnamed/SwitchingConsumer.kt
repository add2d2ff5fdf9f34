/*
 * Consumer whose behaviour is chosen by mode. Mode 0 copies a content URI's data into the received
 * file, and any other mode closes a finished history gap and starts the next one. The two captured
 * values are cast differently per mode, so they must match it.
 */
package unnamed

import android.content.Context
import android.net.Uri

import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import ru.fenmevio.express.domain.interactors.chat.history_resolver.Gap
import ru.fenmevio.express.domain.interactors.chat.history_resolver.GapsResolver
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEvent

class SwitchingConsumer(
    private val first: Any?,
    private val second: Any?,
    private val mode: Int
) : Consumer<Any> {

    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                // copies the content behind the uri into the file
                val uri = first as Uri?
                val context = second as Context
                val file = it as File
                // With a null uri or no content resolver the stream stays null, and the file is
                // still created or truncated to empty.
                var stream: InputStream? = null
                if (uri != null) {
                    val contentResolver = context.contentResolver
                    if (contentResolver != null) {
                        stream = contentResolver.openInputStream(uri)
                    }
                }
                stream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(1024)
                        if (input != null) {
                            // Copies in 1024-byte chunks until read returns 0 or -1, and use
                            // closes both streams even if copying throws.
                            while (true) {
                                val read = input.read(buffer)
                                if (read <= 0) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                }
            }
            else -> {
                // finishes the current gap and goes on with the next one while the limit allows
                val resolver = first as GapsResolver
                val gap = second as Gap
                // Posts a stop event for this gap's start before moving on.
                resolver.historyLoadingEventBus.postEvent(HistoryLoadingEvent.Stop(resolver.chatId, gap.fromSyncId))
                // Increments the resolver's shared counter before the check; for example, with 3
                // gaps and a count of 1, the next index is 2 and gap 2 is resolved.
                val nextIndex = ++resolver.resolvedGapCount
                // Stops once 100 or more events are loaded or no gaps remain, and tells the
                // lifecycle the resolver stopped.
                if (resolver.loadedEventCount < 100 && nextIndex < resolver.gaps.size) {
                    resolver.resolveGap(resolver.gaps[resolver.resolvedGapCount])
                } else {
                    resolver.lifecycle.onResolverStopped(resolver)
                }
            }
        }
    }
}
