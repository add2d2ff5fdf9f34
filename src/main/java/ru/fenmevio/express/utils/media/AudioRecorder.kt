/*
 * Contract for recording audio: startRecord reports elapsed time and an amplitude flag, or an
 * error, and stopRecord may return the duration and a possibly null file.
 */
package ru.fenmevio.express.utils.media

import ru.fenmevio.express.exceptions.AudioRecordException
import java.io.File

interface AudioRecorder {

    fun startRecord(
        onRecord: (elapsed: Long, hasAmplitude: Boolean) -> Unit,
        onError: (AudioRecordException) -> Unit
    )

    fun stopRecord(onStop: ((duration: Long, recordFile: File?) -> Unit)? = null)
}
