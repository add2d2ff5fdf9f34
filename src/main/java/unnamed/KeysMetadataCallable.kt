/*
 * Does one of two jobs, chosen by kind. Kind 0 takes a UserMetadata.a and, when its field a is
 * marked, writes that map as JSON to a session file, then returns null. Any other kind returns the
 * result of getServerCtsPK() from the KeysManager's store, wrapped as an Optional.
 */
package unnamed

import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import org.json.JSONObject
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.domain.managers.KeysManager
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.Callable

class KeysMetadataCallable(val source: Any, val kind: Int) : Callable<Any?> {
    override
    fun call(): Any? {
        when (kind) {
            0 -> {
                val keysState = source as UserMetadata.a
                var fos: Writer? = null
                keysState.b.set(null)
                val keys: MutableMap<String, String>?
                synchronized(keysState) {
                    keys = if (keysState.a.isMarked) {
                        val keys = keysState.a.reference.asMap()
                        keysState.a.set(keysState.a.reference, false)
                        keys
                    } else {
                        null
                    }
                }

                if (keys != null) {
                    val metadataStorePerSession = keysState.`this$0`.a
                    val sessionId = keysState.`this$0`.c
                    // c picks the internal-keys file or the keys file of the same session.
                    val file = if (keysState.c) {
                        metadataStorePerSession.fileStore.getSessionFile(sessionId, "internal-keys")
                    } else {
                        metadataStorePerSession.fileStore.getSessionFile(sessionId, "keys")
                    }
                    // Any failure while serializing or writing is logged, not thrown. closeOrLog
                    // runs in finally even when fos is still null.
                    try {
                        val json = JSONObject(keys).toString()
                        fos = BufferedWriter(OutputStreamWriter(FileOutputStream(file), MetadataStore.charset))
                        fos.write(json)
                        fos.flush()
                    } catch (e: Exception) {
                        Logger.getLogger().e("Error serializing key/value metadata.", e)
                    } finally {
                        CommonUtils.closeOrLog(fos, "Failed to close key/value metadata file.")
                    }
                }
                return null
            }

            else -> {
                val it = source as KeysManager
                return it.myKeysStore.getServerCtsPK().asOptional()
            }
        }
    }

}
