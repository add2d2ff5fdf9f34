/*
 * Acts as an RxJava Consumer whose behaviour kind selects. Kind 0 writes the bytes in target to
 * the received file. Kind 1 loads the stack for the received event and hands it to further
 * consumers. Any other kind records pause state on a pin code interactor.
 */
package unnamed

import android.os.SystemClock
import io.reactivex.functions.Consumer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.model.database_events.stack.StackEvent
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import timber.log.Timber

// Merged Consumer anonymous classes, selected by [kind].
class MultiConsumer3(val target: Any, val kind: Int) : Consumer<Any> {

  override fun accept(value: Any) {
    when (kind) {
      0 -> run {
        // Copies the captured bytes into the given file.
        val bytes = target as ByteArray
        val file = value as File
        val input = ByteArrayInputStream(bytes)
        val output: OutputStream = FileOutputStream(file)
        // Copies in chunks of 4096 bytes until read returns -1; an empty array still creates or
        // truncates the file but writes nothing.
        val buffer = ByteArray(4096)
        while (true) {
          val read = input.read(buffer)
          if (read == -1) {
            break
          }
          output.write(buffer, 0, read)
        }
        output.flush()
        input.close()
        output.close()
      }
      1 -> run {
        val handler = target as StackHandler
        val event = value as StackEvent
        val maybe = handler.stackDao.getById(event.stackId).applyIoSchedulers()
        maybe.subscribe(StackHandlerConsumer(handler, 0), TimberConsumer(Timber.Forest, 0))
      }
      else -> run {
        val interactor = target as PinCodeInteractor
        // Only the first pause after lastPauseTime was cleared is recorded, so repeated pauses
        // keep the earliest timestamp.
        if (interactor.lastPauseTime == null) {
          interactor.lastPauseTime = SystemClock.elapsedRealtime()
        }
        interactor.isResumed = false
      }
    }
  }
}
