/*
 * Plans and emits the chunks of a local file for upload. `calcRanges` walks the file in steps of
 * `chunkSize`. For each chunk it records the plaintext byte range and the matching range in the
 * encrypted output, adding a fixed overhead for each chunk. `split` hands those ranges to an
 * emitter that reads the chunks as an Observable.
 */
package ru.fenmevio.express.domain.interactors.attachments

import io.reactivex.Observable

import java.io.FileNotFoundException

import ru.fenmevio.express.core_file_storage.utils.FileHelper

import unnamed.FileChunkEmitter

class AttachmentChunkSeparator(internal val fileHelper: FileHelper) {

    fun calcRanges(
        filePath: String?,
        chunkSize: Int,
    ): List<LoadingRange> {
        // A path that does not resolve to a file throws instead of returning an empty list. An
        // existing empty file yields no ranges.
        val file = fileHelper.getFileByPath(filePath) ?: throw FileNotFoundException("filePath: $filePath")

        var start = 0L
        var startPlain = 0L
        var startEnc = 0L
        // Running total of the encryption overhead so far. It shifts every later encrypted range
        // to the right.
        var encSize = 0L
        var seqNum = 1
        val fileLen = file.length()

        val ranges: MutableList<LoadingRange> = mutableListOf()

        while (start < fileLen) {
            val end = when {
                // For example, fileLen 10 and chunkSize 4 give plain ranges 0..3, 4..7 and 8..9.
                // The encrypted ranges are 0..44, 45..65 and 66..84, which is 85 bytes in all, or
                // 10 plus 75 of overhead.
                chunkSize < fileLen - start -> start + chunkSize - 1
                else -> fileLen - 1
            }

            // 24-byte header before the first chunk, 17 bytes of overhead per chunk
            if (start == 0L) encSize += 24L
            encSize += 17L

            ranges.add(
                LoadingRange(
                    seqNum = seqNum,
                    isLast = end == fileLen - 1,
                    range = LongRange(startPlain, end),
                    encRange = LongRange(startEnc, end + encSize)
                )
            )

            seqNum++
            startPlain = end + 1
            start = startPlain
            // The next encrypted start is the next plaintext start plus all overhead so far. For
            // example, 4 plus 41 gives 45.
            startEnc = start + encSize
        }

        return ranges
    }

    fun split(
        filePath: String,
        ranges: List<LoadingRange>,
        chunkSize: Int,
    ): Observable<AttachmentChunk> {
        return Observable.create(FileChunkEmitter(this, filePath, chunkSize, ranges))
    }
}
