/*
 * Emits the chunk ranges for a file of the given size, starting at startPosition, from a
 * ChunkRangeObservable source.
 */
package ru.fenmevio.express.utils.attachment

import io.reactivex.Observable
import unnamed.ChunkRangeObservable

class AttachmentRangeHelper {


    fun getRange(startPosition: Int, chunkSize: Int, fileSize: Long): Observable<Range> {
        return Observable.create(ChunkRangeObservable(chunkSize, fileSize, startPosition))
    }

}
