/*
 * Suspends for four seconds, then calls the manager's bluetoothTimeout on the main thread;
 * cancelling the caller during the delay skips the call.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.fenmevio.express.utils.webrtc.AppRTCBluetoothManager

class BluetoothTimeoutScheduler(val manager: AppRTCBluetoothManager) {
    suspend fun run() {
        delay(4000L)
        withContext(Dispatchers.Main) {
            manager.bluetoothTimeout()
        }
    }
}
