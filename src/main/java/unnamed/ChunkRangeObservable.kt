/*
 * Emits the ranges of a chunked download, starting from the given offset, and then completes.
 */
package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import ru.fenmevio.express.utils.attachment.Range

class ChunkRangeObservable(private val chunkSize: Int,
                           private val totalSize: Long,
                           private val range: Int) : ObservableOnSubscribe<Range> {
    override fun subscribe(emitter: ObservableEmitter<Range>) {
        var sequence: Int
        var start: Int
        if (chunkSize != 0) {
            // rangeSize is the total chunk count, and sequence is the 1-based number of the first
            // emitted chunk. For example, chunkSize 100, totalSize 250 and range 0 give rangeSize
            // 3 and the ranges 0-100, 101-201 and 202-250, numbered 1 to 3.
            val rangeSize = (totalSize / chunkSize).toInt() + 1
            sequence = if (range != 0) {
                (range / chunkSize) + 1
            } else {
                1
            }
            start = range
            while (start <= totalSize) {
                var end = start + chunkSize
                if (end > totalSize) {
                    end = totalSize.toInt()
                }
                emitter.onNext(Range(start, end, sequence, rangeSize))
                sequence++
                start = end + 1
            }
        } else {
            // A chunk size of zero gives one range that covers the whole file.
            emitter.onNext(Range(0, totalSize.toInt(), 1, 1))
        }
        emitter.onComplete()
    }
}
