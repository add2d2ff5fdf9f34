/*
 * Two Callable tasks, chosen by type, share one class, with target cast to a different type in
 * each. The metadata branch checks the mark on f and clears it inside one synchronized block. It
 * writes the user id as JSON to the session's "user-data" file only when the mark was set. Errors
 * during the write are logged, not thrown, and the branch always returns null. The other branch
 * returns the server RTS public key wrapped by asOptional.
 */
package unnamed

import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.domain.managers.KeysManager
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.Callable

// Type 0 writes a changed user id to the session's user data file; any other type reads the server RTS public key.
public class UserMetadataTask(private val target: Any, private val type: Int) : Callable<Any?> {
  public override fun call(): Any? {
    when (type) {
      0 -> {
        val metadata = target as UserMetadata
        var currentUserIdMarked = false
        var userIdToSave: String? = null
        // Checking and clearing in one locked step means concurrent calls write a given change
        // only once. The file I/O happens after the lock is released.
        synchronized(metadata.f) {
          if (metadata.f.isMarked) {
            userIdToSave = metadata.userId
            metadata.f.set(userIdToSave, false)
            currentUserIdMarked = true
          }
        }
        if (currentUserIdMarked) {
          val userDataFile = metadata.a.sessionFiles.getSessionFile(metadata.c, "user-data")
          var writer: Writer? = null
          // Serialization or I/O failures are caught and logged, so the caller sees no exception.
          try {
            val userMetadataJson = UserMetadataJson(userIdToSave).toString()
            writer = BufferedWriter(OutputStreamWriter(FileOutputStream(userDataFile), UserMetadataFiles.CHARSET))
            writer.write(userMetadataJson)
            writer.flush()
          } catch (ex: Exception) {
            Logger.getLogger().e("Error serializing user metadata.", ex)
          } finally {
            // The finally block also runs when opening the file failed and writer is still null.
            CommonUtils.closeOrLog(writer, "Failed to close user metadata file.")
          }
        }
        return null
      }
      else -> {
        val keysManager = target as KeysManager
        return keysManager.keysStore.serverRtsPK.asOptional()
      }
    }
  }
}
