package unnamed

import android.media.AudioManager
import kotlinx.coroutines.delay
import ru.fenmevio.express.domain.event_bus.AudioManagerEvent
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager

/**
 * Polls the state of the AudioManager every 500 ms and posts
 * [AudioManagerEvent.GSMCallInProgress] while a phone call is in progress.
 */
suspend fun AppRTCAudioManager.monitorGsmCall() {
    // This loop never ends by itself. It stops only when the coroutine is cancelled at delay.
    while (true) {
        if (audioManager?.mode == AudioManager.MODE_IN_CALL) {
            // This event is posted again every 500 ms while the call lasts. A null audioManager
            // posts nothing.
            audioManagerEventBus.postEvent(AudioManagerEvent.GSMCallInProgress)
        }
        delay(500L)
    }
}
