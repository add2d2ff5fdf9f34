/*
 * Callable with two jobs chosen by opCode. With 0 it drains the SDK heartbeats stored in
 * preferences, labels each one COMBINED or SDK depending on whether a global heartbeat is due,
 * saves the newest global time and returns the list. Storage reads and writes hold the storage
 * object's monitor. Any other opCode returns serverCtsPK from the KeysManager's keys storage.
 */
package unnamed

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.heartbeatinfo.HeartBeatResult
import com.google.firebase.heartbeatinfo.SdkHeartBeatResult
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable
import ru.fenmevio.express.domain.managers.KeysManager

class HeartBeatOrKeyCallable(
    private val target: Any,
    private val opCode: Int
) : Callable<Any?> {
    override fun call(): Any? = when (opCode) {
        0 -> {
            val heartBeatInfo = target as DefaultHeartBeatInfo
            Objects.requireNonNull(heartBeatInfo)
            val list = ArrayList<HeartBeatResult>()
            val storage = heartBeatInfo.a.get()
            // Collect the stored SDK heartbeats (keyed by timestamp) and clear them
            val sdkResults = synchronized(storage) {
                val results = ArrayList<SdkHeartBeatResult>()
                for ((key, value) in storage.sdkPreferences.all) {
                    // Each preference key is parsed as a millisecond timestamp; a non-numeric key
                    // throws NumberFormatException, and a non-String value throws
                    // ClassCastException.
                    val millis = key.toLong()
                    results.add(SdkHeartBeatResult.create(value as String, millis))
                }
                Collections.sort(results)
                synchronized(storage) {
                    // Clearing happens under the same lock as the read, so no heartbeat can be
                    // added between collecting and removing; fire-count is reset with them.
                    storage.sdkPreferences.edit().clear().apply()
                    storage.globalPreferences.edit().remove("fire-count").apply()
                }
                results
            }
            var lastGlobal = synchronized(storage) {
                // -1 means no global heartbeat has been stored.
                storage.globalPreferences.getLong("fire-global", -1L)
            }
            for (result in sdkResults) {
                // Once a result counts as global, its millis become the reference for the results
                // after it.
                val isGlobal = HeartBeatStorage.isGlobalHeartBeatDue(lastGlobal, result.millis)
                val beat = if (isGlobal) HeartBeatInfo.HeartBeat.COMBINED else HeartBeatInfo.HeartBeat.SDK
                if (isGlobal) {
                    lastGlobal = result.millis
                }
                list.add(HeartBeatResult.create(result.sdkName, result.millis, beat))
            }
            // Only a positive time is written back, so the -1 default is never stored.
            if (lastGlobal > 0L) {
                synchronized(storage) {
                    storage.globalPreferences.edit().putLong("fire-global", lastGlobal).apply()
                }
            }
            list
        }

        else -> (target as KeysManager).keysStorage.serverCtsPK
    }
}
