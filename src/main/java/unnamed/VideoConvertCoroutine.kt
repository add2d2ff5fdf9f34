/*
 * Transcodes one video track from a MediaExtractor into a MediaMuxer by decoding onto a GL surface
 * and re-encoding from the encoder's input surface. Three child coroutines form a pipeline linked
 * by unbounded channels that the CodecCallback instances fill. A reader feeds extractor samples
 * into decoder input buffers, and a renderer draws each decoded frame onto the encoder surface
 * with its timestamp. A muxing loop on the IO dispatcher writes encoded buffers to the muxer. One
 * CompletableDeferred carries the outcome; convert awaits it, then cancels and joins the stages
 * before releasing codecs, surfaces and channels.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import ru.fenmevio.express.domain.interactors.video.converter.CodecCallback
import ru.fenmevio.express.domain.interactors.video.converter.ConversionResult
import ru.fenmevio.express.domain.interactors.video.converter.ConversionStep
import ru.fenmevio.express.domain.interactors.video.converter.InputSurface
import ru.fenmevio.express.domain.interactors.video.converter.MediaCodecVideoConverter
import ru.fenmevio.express.domain.interactors.video.converter.OutputSurface
import ru.fenmevio.express.domain.interactors.video.converter.VideoTrack
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType
import ru.fenmevio.express.domain.interactors.video.model.VideoFormat
import timber.log.Timber

/**
 * Holds the collaborators for one track conversion; release() leaves the extractor and muxer
 * untouched.
 */
class VideoConvertCoroutine(
    private val extractor: MediaExtractor,
    private val videoTrack: VideoTrack,
    private val converter: MediaCodecVideoConverter,
    private val outputFormat: VideoFormat,
    private val quality: MediaQualityType.VideoQuality,
    private val muxer: MediaMuxer,
    private val progressListener: ((ConversionStep, Int, Int) -> Unit)?,
) {
    /**
     * Declared as a CoroutineScope extension so each launch below becomes a child of the caller's
     * scope; returns the deferred result, or Error if setup or awaiting throws.
     */
    suspend fun CoroutineScope.convert(): ConversionResult {
        // The track must be selected before readSampleData and advance return its samples.
        extractor.selectTrack(videoTrack.index)
        val inputFormat = extractor.getTrackFormat(videoTrack.index)
        val outputFormatType = converter.prepareOutputMediaFormat(
            videoTrack,
            inputFormat,
            outputFormat,
            quality
        )
        Timber.d("Video Input format: $inputFormat")
        Timber.d("Video Output format: $outputFormatType")
        // A value of -1 means no muxer track has been added yet; only the muxing coroutine changes
        // it or headerOffset.
        var muxerTrackIndex = -1
        var headerOffset = 0
        //#1 RECEIVING DECODER INPUT BUFFER IDS
        val inputBufferIdChannel: Channel<Int> =
            Channel(Channel.UNLIMITED)
        //#2 RECEIVING DECODER OUTPUT BUFFER IDS
        val decodedFrameBufferIdChannel: Channel<Pair<Int, MediaCodec.BufferInfo>> = Channel(Channel.UNLIMITED)
        //#3 RECEIVING READY TO MUX BUFFERS
        val encoderBufferIdChannel: Channel<Pair<Int, MediaCodec.BufferInfo>> = Channel(Channel.UNLIMITED)
        //#4 RESULT
        val videoCodeChangeResultChannel = CompletableDeferred<ConversionResult>()
        // Passed only to the encoder's callback; the muxing loop awaits it only after isCompleted
        // is true, so that await never suspends.
        val outputFormatChannel = CompletableDeferred<MediaFormat>()

        val encoder = MediaCodec.createEncoderByType(outputFormat.videoMimeType)
        // configure must precede createInputSurface, which in turn must precede start.
        encoder.configure(outputFormatType, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        // started makes muxer.start run once, and firstTune stays true until
        // converter.firstEncodeTune returns false.
        var started = AtomicBoolean(false)
        var firstTune = true
        val glEncoderSurface = InputSurface(encoder.createInputSurface())
        glEncoderSurface.makeCurrent()

        val glDecoderSurface = OutputSurface()

        val decoder = MediaCodec.createDecoderByType(videoTrack.mimeType)
        // Decoded frames go to this surface rather than to CPU-readable buffers, so the renderer
        // stage moves them on by rendering.
        decoder.configure(inputFormat, glDecoderSurface.surface, null, 0)

        decoder.setCallback(CodecCallback(inputBufferIdChannel, decodedFrameBufferIdChannel, videoCodeChangeResultChannel))
        // The encoder gets no input-buffer channel because its input comes from the surface, not
        // from queued buffers.
        encoder.setCallback(CodecCallback(null, encoderBufferIdChannel, videoCodeChangeResultChannel, outputFormatChannel))

        // Stop failures are logged and skipped so that release() still runs; an exception in any
        // later step skips the remaining steps and is only logged.
        fun release() {
            try {
                try { decoder.stop() } catch (e: Exception) { Timber.e(e, "Can't stop decoder:") }
                decoder.release()
                try { encoder.stop() } catch (e: Exception) { Timber.e(e, "Can't stop encoder:") }
                encoder.release()
                glEncoderSurface.release()
                glDecoderSurface.release()
                inputBufferIdChannel.close()
                decodedFrameBufferIdChannel.close()
                encoderBufferIdChannel.close()
            } catch (e: Exception) {
                Timber.e(e, "Can't release resources:")
            }
        }
        // Kept so the finally block can cancel and join every stage.
        val stageJobs = ArrayList<Job>()
        try {
            encoder.start()
            decoder.start()
            //READ INPUT BUFFERS
            stageJobs += launch {
                if (!isActive) return@launch

                var currentSampleSize: Int? = null
                var currentSampleTime: Long? = null
                var startTime: Long? = null
                // Suspends until the decoder callback reports the first free input buffer.
                var bufferIndexToFill = inputBufferIdChannel.receive()
                // Becomes false once extractor.advance() reports no more samples, which sends end
                // of stream on the next pass.
                var sampleAdvanced = true
                while (true) {
                    val inputBuffer = decoder.getInputBuffer(bufferIndexToFill)

                    // End of stream is queued with zero size when no buffer is available, when the
                    // extractor is exhausted, or when it has no current sample (negative time);
                    // the loop then ends.
                    if (inputBuffer == null || !sampleAdvanced || extractor.sampleTime < 0) {
                        decoder.queueInputBuffer(
                            bufferIndexToFill,
                            0,
                            0,
                            0,
                            MediaCodec.BUFFER_FLAG_END_OF_STREAM
                        )
                        Timber.d("Video track startTime: $startTime endTime: $currentSampleTime")
                        break
                    }

                    currentSampleSize = extractor.readSampleData(inputBuffer, 0)
                    // A failed queue is only logged; the loop still advances to the next sample.
                    try {
                        decoder.queueInputBuffer(
                            bufferIndexToFill,
                            0,
                            currentSampleSize,
                            extractor.sampleTime,
                            0
                        )
                    } catch (e: Exception) {
                        Timber.e(
                            "Error queueing: sampleSize: $currentSampleSize" +
                                    " bufferSize:${inputBuffer.capacity()}" +
                                    " currentSampleTime: $currentSampleTime"
                        )
                    }

                    // startTime is set by the first sample and used only in the closing log line.
                    if (startTime == null) startTime = extractor.sampleTime
                    currentSampleTime = extractor.sampleTime
                    sampleAdvanced = extractor.advance()

                    if (!isActive) return@launch
                    // Each pass waits for the callback to return another free input buffer.
                    bufferIndexToFill = inputBufferIdChannel.receive()
                }

            }

            //PROCEES DECODED OUTPUT BUFFERS
            stageJobs += launch {
                if (!isActive) return@launch

                var decoded = decodedFrameBufferIdChannel.receive()
                while (true) {
                    val (bufferId, bufferInfo) = decoded

                    // Zero-size outputs, such as a bare end-of-stream buffer, carry no frame and
                    // are not drawn.
                    if (bufferInfo.size > 0) {
                        // Releasing with render=true sends the frame to the decoder surface;
                        // awaitNewImage then waits for it before drawing onto the encoder surface.
                        decoder.releaseOutputBuffer(bufferId, true)
                        glDecoderSurface.awaitNewImage()
                        glDecoderSurface.drawImage()

                        // Microseconds are converted to the nanoseconds the surface expects, e.g.
                        // 33,366 µs becomes 33,366,000 ns.
                        glEncoderSurface.setPresentationTime(bufferInfo.presentationTimeUs * 1000)
                        glEncoderSurface.swapBuffers()
                    }

                    // An end-of-stream buffer that also holds a frame is drawn first, then the
                    // loop stops.
                    if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                        break

                    if (!isActive) return@launch
                    decoded = decodedFrameBufferIdChannel.receive()
                }
                // Tells the surface-fed encoder no more frames follow, so it can emit the
                // end-of-stream output that the muxing loop waits for.
                encoder.signalEndOfInputStream()
                Timber.d("Encoded frames count: ${glDecoderSurface.framesCounts}")
            }

            //ENCODED OUTPUT BUFFERS
            stageJobs += launch(Dispatchers.IO) { //muxing
                // Runs until the result is completed, either here or by a codec callback.
                while (isActive and !videoCodeChangeResultChannel.isCompleted) {

                    val (bufferId, bufferInfo) = encoderBufferIdChannel.receive()
                    val encoderBuffer = encoder.getOutputBuffer(bufferId)

                    // The result becomes Error and the loop ends on its next check; this buffer is
                    // not released back to the encoder.
                    if (encoderBuffer == null) {
                        videoCodeChangeResultChannel.complete(ConversionResult.Error)
                        continue
                    }

                    // Once the encoder's format has arrived, the track is added from it, and any
                    // header length reported by the converter is skipped later (null means 0).
                    if (muxerTrackIndex == -1 && outputFormatChannel.isCompleted) {
                        val outputFormat = outputFormatChannel.await()
                        muxerTrackIndex = muxer.addTrack(outputFormat)
                        val offset = converter.checkPrependHeader(outputFormat)
                        headerOffset = offset ?: 0
                    }

                    val flag = bufferInfo.flags
                    // The end-of-stream buffer's data is not written; completing the result ends
                    // this loop and lets convert return.
                    if ((flag and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        videoCodeChangeResultChannel.complete(ConversionResult.VideoStepCompleted)
                    } else {//SAVE DATA
                        when {
                            // A codec-config buffer arriving before any track exists is handed to
                            // the converter to create the track.
                            muxerTrackIndex == -1 && (flag and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0 -> {
                                muxerTrackIndex = converter.addVideoWithCsdTrack(
                                    videoTrack,
                                    encoderBuffer,
                                    bufferInfo,
                                    muxer
                                )
                            }
                            (flag and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 -> {
                                // If neither path added a track, the format prepared at setup is
                                // used.
                                if (muxerTrackIndex == -1)
                                    muxerTrackIndex = muxer.addTrack(outputFormatType)
                                // The muxer must have its track before start, and must be started
                                // before writeSampleData.
                                if (started.compareAndSet(false, true)) muxer.start()

                                // Skip the prepended header on key frames
                                if (headerOffset != 0 && (bufferInfo.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                                    // For example, offset 0, size 5000 and a 30-byte header become
                                    // offset 30, size 4970.
                                    bufferInfo.offset += headerOffset
                                    bufferInfo.size -= headerOffset
                                }

                                if (firstTune){
                                    firstTune = converter.firstEncodeTune(encoderBuffer, bufferInfo)
                                }

                                muxer.writeSampleData(muxerTrackIndex, encoderBuffer, bufferInfo)

                                // A duration of -1 skips progress; otherwise a timestamp of
                                // 2,500,000 with duration 10,000,000 reports 25.
                                if (videoTrack.duration != -1L) {
                                    progressListener?.invoke(
                                        ConversionStep.CONVERT_VIDEO_STEP,
                                        bufferInfo.size,
                                        (bufferInfo.presentationTimeUs / videoTrack.duration.toDouble() * 100).toInt()
                                    )
                                }
                            }
                        }
                    }
                    // Each processed buffer is returned to the encoder without rendering so the
                    // codec can reuse it.
                    encoder.releaseOutputBuffer(bufferId, false)
                }
            }
            // Completed by the muxing loop on end of stream or by a codec callback on failure.
            return videoCodeChangeResultChannel.await()

        } catch (e: Exception) {
            Timber.e(e, "Can't convert video:")
            return ConversionResult.Error
        } finally {
            // NonCancellable lets the joins finish even if the caller was cancelled, so no stage
            // is still using a codec when release() runs.
            withContext(NonCancellable) { stageJobs.forEach { it.cancelAndJoin() } }
            release()
        }
    }
}
