package ru.fenmevio.express.domain.interactors.video.converter

import android.media.MediaCodec
import android.media.MediaFormat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel

/**
 * Bridges the asynchronous MediaCodec callbacks to the converter coroutines: free input buffer ids
 * go to [inputBufferIds], filled output buffers with their info to [outputBuffers]. A codec error
 * completes [result] with ConversionResult.Error. When [outputFormat] is given, it is completed
 * with the format the codec reports.
 */
class CodecCallback(
    private val inputBufferIds: Channel<Int>?,
    private val outputBuffers: Channel<Pair<Int, MediaCodec.BufferInfo>>,
    private val result: CompletableDeferred<ConversionResult>,
    private val outputFormat: CompletableDeferred<*>? = null
) : MediaCodec.Callback() {

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        // The channels are unlimited, so a send only fails once they are closed after release.
        inputBufferIds?.trySend(index)
    }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
        outputBuffers.trySend(index to info)
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        result.complete(ConversionResult.Error)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        (outputFormat as CompletableDeferred<Any>?)?.complete(format)
    }
}
