/*
 * Reads the listed byte ranges of a local file and emits each one as an AttachmentChunk, then
 * completes. One input stream serves all ranges in list order. The skipped counter tracks the
 * stream position, so skip moves from there to each range's start. The stream is closed even when
 * reading or emitting throws.
 */
package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.FileInputStream
import java.io.FileNotFoundException

import ru.fenmevio.express.domain.interactors.attachments.AttachmentChunk
import ru.fenmevio.express.domain.interactors.attachments.AttachmentChunkSeparator
import ru.fenmevio.express.domain.interactors.attachments.LoadingRange

class FileChunkEmitter(
    private val separator: AttachmentChunkSeparator,
    private val filePath: String,
    private val bufferSize: Int,
    private val ranges: List<LoadingRange>
) : ObservableOnSubscribe<AttachmentChunk> {

    override fun subscribe(emitter: ObservableEmitter<AttachmentChunk>) {
        // A missing file fails the subscription with FileNotFoundException before any chunk is
        // emitted.
        val file = separator.fileHelper.getFileByPath(filePath)
            ?: throw FileNotFoundException(
                "filePath: $filePath"
            )
        val fileInputStream = FileInputStream(
            file
        )
        var buffer = ByteArray(bufferSize)
        var skipped = 0L
        try {
        ranges.forEach { range ->
            if (range.isLast) {
                // Only the last range gets a buffer sized to its own length; earlier ranges read
                // into the bufferSize array.
                buffer = ByteArray((range.range.count()).toInt())
            }
            if (skipped != range.range.first) {
                // skip() is relative to the current stream position
                fileInputStream.skip(range.range.first - skipped)
                skipped = range.range.first
            }
            fileInputStream.read(
                buffer
            )
            // The position is advanced by the buffer length: a 100-byte buffer read at range start
            // 200 leaves skipped at 300.
            skipped += buffer.size
            emitter.onNext(
                AttachmentChunk(
                    buffer,
                    range.encRange,
                    range.seqNum,
                    range.isLast
                )
            )
        }
        } finally {
            fileInputStream.close()
        }
        // Reached only after every range has been emitted and the stream closed.
        emitter.onComplete()
    }
}
