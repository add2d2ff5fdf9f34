/*
 * Reacts to system audio focus changes for an AppRTCAudioManager. Regaining focus cancels any
 * audioJob and refreshes the audio device state. A transient loss replaces audioJob with a
 * coroutine running monitorGsmCalls on the IO dispatcher and stops Bluetooth SCO audio. Each
 * change is logged by name.
 */
package unnamed

import android.annotation.SuppressLint
import android.media.AudioManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager
import timber.log.Timber

class AudioFocusListener(
    private val audioManager: AppRTCAudioManager
) : AudioManager.OnAudioFocusChangeListener {

    @SuppressLint("SwitchIntDef")
    override fun onAudioFocusChange(focusChange: Int) {
        // Only the two gain cases and the transient loss act; every other code, even a permanent
        // loss, is only named for the log.
        val typeOfChange = when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN ->{
                audioManager.audioJob?.cancel()
                audioManager.updateAudioDeviceState()
                "AUDIOFOCUS_GAIN"
            }

            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT ->{
                audioManager.audioJob?.cancel()
                audioManager.updateAudioDeviceState()
                "AUDIOFOCUS_GAIN_TRANSIENT"

            }

            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE ->"AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE"

            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK ->"AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK"

            AudioManager.AUDIOFOCUS_LOSS ->"AUDIOFOCUS_LOSS"

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ->{
                // Cancelling first keeps an earlier monitoring job from being left running once
                // audioJob is overwritten.
                audioManager.audioJob?.cancel()
                audioManager.audioJob = MainScope().launch(Dispatchers.IO) { audioManager.monitorGsmCalls() }
                audioManager.bluetoothManager.stopScoAudio()
                "AUDIOFOCUS_LOSS_TRANSIENT"
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ->"AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK"

            else -> "AUDIOFOCUS_INVALID"
        }
        Timber.d("onAudioFocusChange: $typeOfChange")
    }
}
