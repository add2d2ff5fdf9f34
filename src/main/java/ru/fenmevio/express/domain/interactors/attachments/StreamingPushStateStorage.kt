/*
 * Keeps push states in a concurrent map keyed by attachment id. createState splits the local
 * payload and the optional preview into chunk ranges and caches the result. setState rebuilds a
 * state the same way, then applies the server's location and done ranges. updateState flags single
 * finished chunks as they are sent. A chunk counts as loaded when a done range contains its last
 * encrypted byte.
 */
package ru.fenmevio.express.domain.interactors.attachments

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentHashMap
import kotlin.ranges.LongRange
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.files.FileUploadData

class StreamingPushStateStorage(
    private val fileHelper: FileHelper,
    private val attachmentChunkSeparator: AttachmentChunkSeparator,
    private val stateMap: ConcurrentHashMap<String, StreamingPushState> = ConcurrentHashMap()
) {

    @Throws(FileNotFoundException::class)
    fun createState(attachment: Attachment): StreamingPushState {
        // A missing payload raises IllegalArgumentException, not FileNotFoundException.
        val localPayload = attachment.localPayload ?: throw IllegalArgumentException("localPayload is null")

        val contentRanges =
            attachmentChunkSeparator.calcRanges(localPayload, attachment.chunkSize)

        val localPreview = attachment.localPreview
        val previewRanges: List<LoadingRange>
        val previewMimeType: String?

        if (localPreview == null) {
            previewRanges = listOf()
            previewMimeType = null
        } else {
            previewRanges = attachmentChunkSeparator.calcRanges(
                localPreview,
                attachment.chunkSize
            )
            // A MIME type is looked up only when a preview file exists; without one, the state has
            // no preview ranges.
            previewMimeType = fileHelper.getMimeType(File(localPreview))
        }
        // Caching happens here, so each createState call, including the one inside setState,
        // overwrites the map entry.
        return StreamingPushState(
            attachmentId = attachment.attachmentId,
            contentRanges = contentRanges,
            previewRanges = previewRanges,
            previewMimeType = previewMimeType
        ).also { stateMap[attachment.attachmentId] = it }
    }

    private fun markLoadedRanges(
        ranges: List<LoadingRange>,
        doneRanges: List<LongRange>?
    ): List<LoadingRange> {
        // Null or empty done lists return the same ranges untouched.
        if (doneRanges === null) return ranges
        if (doneRanges.isEmpty()) return ranges

        return ranges
            .map {
                // Only the chunk's end is tested: done range 0..1023 marks chunk 512..1023 but not
                // 1024..2047, and encRange must be non-null.
                if (!it.loaded && doneRanges.any { doneRange ->
                        doneRange.contains(it.encRange!!.last)
                    } ) {
                    it.copy(loaded = true)
                } else {
                    it
                }
            }
    }

    fun deleteState(attachmentId: String) {
        stateMap.remove(attachmentId)
    }

    @Throws(FileNotFoundException::class)
    fun getOrCreateState(
        attachment: Attachment
    ): StreamingPushState {
        // The lookup and the creation are separate steps; on a miss, the newly created state is
        // stored by createState.
        return stateMap[attachment.attachmentId] ?: createState(attachment)
    }

    fun getState(
        attachmentId: String
    ): StreamingPushState? {
        return stateMap[attachmentId]
    }

    @Throws(FileNotFoundException::class)
    fun setState(
        attachment: Attachment,
        fileUploadData: FileUploadData
    ): StreamingPushState {
        val state = createState(attachment)
        val newState = state.copy(
            location = fileUploadData.location,
            contentRanges = markLoadedRanges(
                state.contentRanges,
                fileUploadData.doneRanges["content"]
            ),
            previewRanges = markLoadedRanges(
                state.previewRanges,
                fileUploadData.doneRanges["preview"]
            )
        )
        return newState.also { stateMap[attachment.attachmentId] =it }
    }

    fun updateState(
        attachmentId: String,
        doneRange: LongRange,
        type: String
    ) {
        // Unknown ids are ignored; for a known id, the copy replaces the entry, and an unknown
        // type stores the state unchanged.
        stateMap[attachmentId]?.let {
            val state = when (type) {
                "content" -> it.copy(
                    contentRanges = markLoadedRanges(
                        it.contentRanges,
                        listOf(doneRange)
                    )
                )
                "preview" -> it.copy(
                    previewRanges = markLoadedRanges(
                        it.previewRanges,
                        listOf(doneRange)
                    )
                )
                else -> it
            }

            stateMap[attachmentId] = state
        }
    }
}
