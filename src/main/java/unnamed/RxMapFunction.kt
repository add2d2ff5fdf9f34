/*
 * Provides four shared Rx mapping functions, one per kind, exposed as companion fields for reuse.
 * Kinds 0 and 1 combine a list of completables, and kind 2 unwraps the result of a REST reply. Any
 * other kind opens a file for appending, wrapped in an attachment stream.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import ru.fenmevio.express.api.model.RestApiResponse
import ru.fenmevio.express.data.model.websocket.replies.EventReportsInfoReply
import ru.fenmevio.express.utils.attachment.AttachFileOutputStream

class RxMapFunction(
    private val kind: Int,
) : Function<Any, Any?> {
    @Throws(FileNotFoundException::class)
    override fun apply(value: Any): Any? =
        when (kind) {
            0 -> {
                val completables = value as List<CompletableSource>
                // Merge subscribes to all sources at once, while concat in kind 1 runs them one
                // after another.
                Completable.merge(completables)
            }

            1 -> {
                val completables = value as List<CompletableSource>
                Completable.concat(completables)
            }

            2 -> {
                val reply = value as RestApiResponse<EventReportsInfoReply>
                reply.result
            }

            else -> {
                val file = value as File
                AttachFileOutputStream(
                    file,
                    FileOutputStream(file, true)
                )
            }
        }

    companion object {
        @JvmField
        val mergeCompletable: RxMapFunction = RxMapFunction(0)

        @JvmField
        val concatCompletable: RxMapFunction = RxMapFunction(1)

        @JvmField
        val replyResult: RxMapFunction = RxMapFunction(2)

        @JvmField
        val attachStream: RxMapFunction = RxMapFunction(3)
    }
}
