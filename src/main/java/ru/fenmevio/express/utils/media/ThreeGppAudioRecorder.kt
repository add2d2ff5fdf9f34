/*
 * Records microphone audio as AAC in an MPEG-4 container, writing to the temporary path that
 * AttachmentFileSaver supplies. startRecord prepares and starts a MediaRecorder. A main-looper
 * Handler then ticks every 300 ms, adds to elapsedTime and reports whether the peak amplitude
 * since the last read is above 1000. stopRecord clears the handler and recorder, which ends the
 * ticks. It then reads the duration of that same temporary file and passes it to the caller,
 * together with the file.
 */
package ru.fenmevio.express.utils.media

import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.exceptions.AudioRecordException
import timber.log.Timber
import unnamed.RecorderErrorListener
import java.io.File

class ThreeGppAudioRecorder(private val attachmentFileSaver: AttachmentFileSaver) : AudioRecorder {

    private var recorder: MediaRecorder? = null
    private var handler: Handler? = null
    private var recording = false
    private var elapsedTime = 0L

    override fun startRecord(
        onRecord: (Long, Boolean) -> Unit,
        onError: (AudioRecordException) -> Unit
    ) {
        val recorder = MediaRecorder()
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setAudioEncodingBitRate(MEDIA_RECORDER_BIT_RATE)
        recorder.setAudioSamplingRate(MEDIA_RECORDER_SAMPLING_RATE)
        val path = attachmentFileSaver.getTmpAudioFilePath()
        recorder.setOutputFile(path)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder.setOnErrorListener(RecorderErrorListener(onError))
        // If prepare or start throws, the recorder is released and the error is reported.
        // this.recorder is left unchanged and no ticking starts.
        try {
            recorder.prepare()
            recorder.start()
            recording = true
            elapsedTime = 0L
            // The first report is sent right away at 0 ms, with no amplitude flag.
            onRecord(elapsedTime, false)
        } catch (e: Exception) {
            recorder.release()
            val recordExc = AudioRecordException(e)
            Timber.e(recordExc)
            onError.invoke(recordExc)
            return
        }
        this.recorder = recorder
        val handler = Handler(Looper.getMainLooper())
        this.handler = handler
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Each tick adds 300 ms, so the third report carries 900.
                elapsedTime += MEDIA_RECORDER_RECORD_STEP
                if (recording) {
                    // Reads the current recorder and handler so a stopped recording ends the polling
                    val maxAmplitude = this@ThreeGppAudioRecorder.recorder?.maxAmplitude ?: 0
                    onRecord(elapsedTime, maxAmplitude > MAX_AMPLITUDE_GATE)
                    this@ThreeGppAudioRecorder.handler?.postDelayed(this, MEDIA_RECORDER_RECORD_STEP)
                }
            }
        }, MEDIA_RECORDER_RECORD_STEP)
    }

    override fun stopRecord(onStop: ((Long, File?) -> Unit)?) {
        recording = false
        // Removing every queued message ends the tick loop, even when a tick is already pending.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        recorder?.apply {
            // stop() can throw when no audio was captured yet. The exception is only logged, so
            // release() still runs.
            try {
                stop()
            } catch (e: Exception) {
                Timber.d("Audio recorder catched exception on stop() calling: $e")
            }
            release()
        }
        recorder = null

        val tmpFilePath = attachmentFileSaver.getTmpAudioFilePath()
        // With no callback or no temporary path, nothing is read or reported.
        if (onStop != null && tmpFilePath != null) {
            // The metadata duration is in milliseconds and is cut to whole seconds, so 1999 ms
            // becomes 1. Any failure gives 0.
            val durationSec = runCatching {
                val duration = MediaMetadataRetriever().run {
                    try {
                        setDataSource(File(tmpFilePath).path)
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    } finally {
                        release()
                    }
                }
                duration?.toLong() ?: 0L
            }.onFailure { Timber.e(it) }.getOrDefault(0L) / 1000
            onStop(durationSec, durationSec.takeIf { it >= 1 }?.run { File(tmpFilePath) }) // recordings shorter than 1 sec give no file
        }
    }

    companion object {
        const val MAX_AMPLITUDE_GATE = 1000
        const val MEDIA_RECORDER_RECORD_STEP = 300L
        const val MEDIA_RECORDER_BIT_RATE = 705600
        const val MEDIA_RECORDER_SAMPLING_RATE = 44100
    }
}
