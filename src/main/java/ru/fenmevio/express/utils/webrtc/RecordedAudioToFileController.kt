package ru.fenmevio.express.utils.webrtc

import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Writes the raw microphone samples WebRTC hands over to file, appended in arrival order. The file
 * is opened on the first samples and closed by stop; samples after stop are dropped.
 */
class RecordedAudioToFileController(private val file: File) : JavaAudioDeviceModule.SamplesReadyCallback {

    private val lock = Any()
    private var output: OutputStream? = null
    private var stopped = false

    override fun onWebRtcAudioRecordSamplesReady(samples: JavaAudioDeviceModule.AudioSamples) {
        synchronized(lock) {
            if (stopped) return
            try {
                val stream = output ?: FileOutputStream(file).also { output = it }
                stream.write(samples.data)
            } catch (e: IOException) {
                Log.e("RecordedAudioToFile", "Failed to write recorded audio to ${file.path}: $e")
                stopped = true
            }
        }
    }

    fun stop() {
        synchronized(lock) {
            stopped = true
            try {
                output?.close()
            } catch (e: IOException) {
                Log.e("RecordedAudioToFile", "Failed to close ${file.path}: $e")
            }
            output = null
        }
    }
}
