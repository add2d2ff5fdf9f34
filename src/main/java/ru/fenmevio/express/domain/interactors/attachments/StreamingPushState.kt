/*
 * Tracks one attachment's chunked upload: its server location plus content and preview ranges
 * flagged loaded, from which pending ranges, encrypted sizes and progress derive.
 */
package ru.fenmevio.express.domain.interactors.attachments

data class StreamingPushState(
    val attachmentId: String,
    val location: String = "",
    val contentRanges: List<LoadingRange>,
    val previewRanges: List<LoadingRange>,
    val previewMimeType: String? = null
) {
    val notLoadedContentRanges: List<LoadingRange>
        get() = contentRanges.filter { !it.loaded }
    val notLoadedPreviewRanges: List<LoadingRange>
        get() = previewRanges.filter { !it.loaded }
    /**
     * The encrypted size is the last chunk's end plus one, so ranges 0..99 and 100..199 give 200;
     * with no ranges it is 0.
     */
    val encContentLength: Long
        get() = contentRanges.lastOrNull()?.encRange?.last?.plus(1) ?: 0L
    val encPreviewLength: Long
        get() = previewRanges.lastOrNull()?.encRange?.last?.plus(1) ?: 0L
    /**
     * Percent of loaded chunks, rounded down: 1 of 3 gives 33, and no chunks reads as 100.
     */
    val loadingProgress: Long
        get() = if (contentRanges.isEmpty()) 100L else
            100L * contentRanges.count { it.loaded } / contentRanges.count()
}
