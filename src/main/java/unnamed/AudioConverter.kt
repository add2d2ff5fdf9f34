/*
 * Transcodes one audio track: MediaExtractor samples go through a decoder MediaCodec, then an
 * encoder MediaCodec, and the encoded output is written to a MediaMuxer. Three coroutines share
 * two codecs and four unlimited channels that are handed to CodecCallback. The feed coroutine
 * fills decoder input, the copy coroutine moves decoded buffers into encoder input, and the write
 * coroutine sends encoder output to the muxer. The whole run ends when decoderDone is completed;
 * then the coroutines are cancelled and the codecs are stopped and released.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaCodec.BUFFER_FLAG_CODEC_CONFIG
import android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM
import android.media.MediaExtractor
import android.media.MediaMuxer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.fenmevio.express.domain.interactors.video.converter.AudioTrack
import ru.fenmevio.express.domain.interactors.video.converter.CodecCallback
import ru.fenmevio.express.domain.interactors.video.converter.ConversionResult
import ru.fenmevio.express.domain.interactors.video.converter.ConversionStep
import timber.log.Timber

/**
 * The extractor and muxer are borrowed: convert selects and seeks the extractor and writes to
 * outputTrack.index, but never releases either one.
 */
class AudioConverter(
        private val inputTrack: AudioTrack,
        private val outputTrack: AudioTrack,
        private val extractor: MediaExtractor,
        private val muxer: MediaMuxer,
        private val progressListener: ((step: ConversionStep, loaded: Int, progress: Int) -> Unit)?
) {

    /**
     * Returns the ConversionResult that completes decoderDone, or ConversionResult.Error if any
     * exception reaches the catch below.
     */
    suspend fun convert() = coroutineScope {
        Timber.d("Audio Input format: ${inputTrack.format}")
        Timber.d("Audio Output format: ${outputTrack.format}")

        // Reading starts at time 0, so the whole track is converted even if the extractor was used
        // before.
        extractor.selectTrack(inputTrack.index)
        extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)

        // Int.MAX_VALUE capacity makes these channels unlimited, so senders never suspend and
        // buffer ids are kept until a coroutine takes them.
        val decoderOutputChannel = Channel<Int>(Int.MAX_VALUE)
        val decoderInputChannel = Channel<Pair<Int, MediaCodec.BufferInfo>>(Int.MAX_VALUE)

        val encoderOutputChannel = Channel<Int>(Int.MAX_VALUE)
        val encoderInputChannel = Channel<Pair<Int, MediaCodec.BufferInfo>>(Int.MAX_VALUE)

        // Only decoderDone is awaited here. It is also passed to the encoder's callback, while
        // encoderDone is never awaited by convert.
        val decoderDone = CompletableDeferred<ConversionResult>()
        val encoderDone = CompletableDeferred<ConversionResult>()

        val encoder = MediaCodec.createEncoderByType(outputTrack.mimeType)
        encoder.configure(outputTrack.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)

        val decoder = MediaCodec.createDecoderByType(inputTrack.mimeType)
        decoder.configure(inputTrack.format, null, null, 0)

        decoder.setCallback(CodecCallback(decoderOutputChannel, decoderInputChannel, decoderDone))
        encoder.setCallback(CodecCallback(encoderOutputChannel, encoderInputChannel, decoderDone, encoderDone))

        try {
            encoder.start()
            decoder.start()

            // Feeds extracted samples into the decoder's free input buffers
            val feedJob = launch {
                // startTime and endTime are only logged; they record the first sample time and the
                // last sample read before advance() returned false.
                var endTime: Long? = null
                var startTime: Long? = null
                var sampleAvailable = true

                while (isActive) {
                    // Ids from decoderOutputChannel are used as decoder input buffer indices.
                    val inputBufferId = decoderOutputChannel.receive()

                    val inputBuffer = decoder.getInputBuffer(inputBufferId)
                    // Once advance() has reported no more samples, the next free buffer is queued
                    // empty with END_OF_STREAM, and this coroutine ends.
                    if (inputBuffer == null || !sampleAvailable) {
                        decoder.queueInputBuffer(inputBufferId, 0, 0, 0, BUFFER_FLAG_END_OF_STREAM)
                        Timber.d("Audio trak startTime: $startTime endTime: $endTime")
                        return@launch
                    }

                    val sampleSize = extractor.readSampleData(inputBuffer, 0)

                    decoder.queueInputBuffer(inputBufferId, 0, sampleSize, extractor.sampleTime, 0)

                    if (startTime == null) {
                        startTime = extractor.sampleTime
                    }
                    val sampleTime = extractor.sampleTime
                    // sampleTime is read before advance() because advance() moves the extractor on
                    // to the next sample.
                    sampleAvailable = extractor.advance()
                    if (!sampleAvailable) {
                        endTime = sampleTime
                    }
                }
            }

            // Copies decoded buffers into the encoder's free input buffers
            val copyJob = launch {
                while (isActive) {
                    // Each loop pairs one decoder output buffer with one free encoder input
                    // buffer; the encoder id is awaited only after a decoded buffer is available.
                    val (outBufferId, outBufferInfo) = decoderInputChannel.receive()
                    val inBufferId = encoderOutputChannel.receive()

                    val outBuffer = decoder.getOutputBuffer(outBufferId)
                    val inBuffer = encoder.getInputBuffer(inBufferId)

                    if (outBuffer != null && outBufferInfo.size >= 0 && inBuffer != null) {
                        val presentationTimeUs = outBufferInfo.presentationTimeUs

                        if (outBufferInfo.size >= 0) {
                            // Position and limit cut the decoded buffer down to its valid bytes,
                            // so put() copies exactly info.size bytes, for example offset 0 and
                            // size 4096 copies 4096 bytes.
                            outBuffer.position(outBufferInfo.offset)
                            outBuffer.limit(outBufferInfo.offset + outBufferInfo.size)
                            inBuffer.position(0)
                            inBuffer.put(outBuffer)

                            // The decoder's flags are passed along, so its END_OF_STREAM reaches
                            // the encoder.
                            encoder.queueInputBuffer(inBufferId, 0, outBufferInfo.size, presentationTimeUs, outBufferInfo.flags)
                        }

                        if (outBufferInfo.size > 0) {
                            decoder.releaseOutputBuffer(outBufferId, false)
                        }
                    }
                }
            }

            // Writes encoded samples to the muxer and completes the awaited result at the end of stream
            val writeJob = launch {
                // The coroutine does nothing if the result has already been decided before it
                // starts.
                if (!isActive) return@launch
                if (decoderDone.isCompleted) return@launch

                while (true) {
                    val (id, info) = encoderInputChannel.receive()
                    val outBuffer = encoder.getOutputBuffer(id)

                    when {
                        outBuffer == null -> {
                            decoderDone.complete(ConversionResult.Error)
                            return@launch
                        }
                        (info.flags and BUFFER_FLAG_END_OF_STREAM) != 0 -> {
                            decoderDone.complete(ConversionResult.AudioStepCompleted)
                            return@launch
                        }
                        (info.flags and BUFFER_FLAG_CODEC_CONFIG) != 0 -> {
                            encoder.releaseOutputBuffer(id, false)
                        }
                        else -> {
                            muxer.writeSampleData(outputTrack.index, outBuffer, info)
                            // A duration of -1 skips progress. Otherwise progress is a percentage,
                            // for example 2_500_000 µs of a 10_000_000 µs track gives 25.
                            if (outputTrack.duration != -1L) {
                                progressListener?.invoke(ConversionStep.CONVERT_AUDIO_STEP, info.size,
                                        ((info.presentationTimeUs / outputTrack.duration.toDouble()) * 100)
                                                .toInt())
                            }
                            encoder.releaseOutputBuffer(id, false)
                        }
                    }

                    if (!isActive) break
                    if (decoderDone.isCompleted) break
                }
            }

            // Waiting for decoderDone, then cancelling, stops the feed and copy loops, which would
            // otherwise stay suspended in receive().
            decoderDone.await().apply {
                feedJob.cancelAndJoin()
                copyJob.cancelAndJoin()
                writeJob.cancelAndJoin()
            }

        } catch (e: Exception) {
            Timber.e(e, "Can't convert audio:")
            ConversionResult.Error
        } finally {
            try {
                // stop() is wrapped on its own, so a failed stop still lets release() run.
                try { decoder.stop() } catch (e: Exception) { Timber.e(e, "Can't stop decoder:") }
                decoder.release()

                try { encoder.stop() } catch (e: Exception) { Timber.e(e, "Can't stop encoder:") }
                encoder.release()


                // The channels are closed only after both codecs are released.
                decoderOutputChannel.close()
                decoderInputChannel.close()

                encoderOutputChannel.close()
                encoderInputChannel.close()
            } catch (e: Exception) {
                Timber.e(e, "Can't release resources:")
            }
        }
    }
}
