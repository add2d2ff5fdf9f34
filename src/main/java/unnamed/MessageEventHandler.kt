/*
 * Bundles three unrelated callbacks over two untyped values, and each callback casts first and
 * second to the types it needs. One builds last-event meta from a message, one forwards playback
 * parameters to an analytics listener, and one writes bytes to a file for an Observable. Only the
 * callback that matches how the instance was built can run; the others throw ClassCastException.
 */
package unnamed

import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function3
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ParsedBody
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper

class MessageEventHandler(val first: Any, val second: Any) :
    Function3<Map<String, AttachmentVo>, ParsedBody, Map<String, AttachmentsComposite>, VoWithMeta<*, *>>,
    ObservableOnSubscribe<Optional<File>>,
    ListenerSet.Event<AnalyticsListener> {

    override fun apply(profilesMap: Map<String, AttachmentVo>, parsedBody: ParsedBody, attachmentsMap: Map<String, AttachmentsComposite>): VoWithMeta<*, *> {
        return (this.first as EventDbToVoMapper).buildLastEventMeta(this.second as MessageDB, parsedBody, profilesMap, attachmentsMap)
    }

    override fun invoke(listener: AnalyticsListener) {
        listener.onPlaybackParametersChanged(this.first as AnalyticsListener.EventTime, this.second as PlaybackParameters)
    }

    /**
     * Copies the byte array into the file in 4096-byte chunks, then emits the file once and
     * completes; an I/O failure throws out of subscribe before anything is emitted.
     */
    override fun subscribe(emitter: ObservableEmitter<Optional<File>>) {
        ByteArrayInputStream(this.first as ByteArray).use { input ->
            FileOutputStream(this.second as File).use { output ->
                val buffer = ByteArray(4096)
                while (true) {
                    val read = input.read(buffer)
                    // A return of -1 marks the end of the stream; for example, 10000 bytes are
                    // read as 4096, 4096 and 1808.
                    if (read == -1) break
                    output.write(buffer, 0, read)
                }
                output.flush()
                emitter.onNext(Optional.of(this.second as File))
                emitter.onComplete()
            }
        }
    }
}
