/*
 * An RxJava Function whose mapping is chosen by tag, with one shared instance per tag in the
 * companion. apply casts value to the type its tag expects without a check, so a mismatched input
 * throws ClassCastException.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.domain.event_bus.AudioManagerEvent
import ru.fenmevio.express.domain.interactors.voex.mind.UXGsmCallInProgressMsg

class MultiStepFunction3(val tag: Int) : Function<Any, Any> {
  override fun apply(value: Any): Any {
    return when (tag) {
      0 -> AttachmentImageHelper.createPreview((value as Optional<File>).getOrNull()).toObservable()
      1 -> {
        (value as List<Any>).run { Observable.fromIterable(this) }
      }
      // The throwable is only cast, never inspected, so every error maps to a DECRYPTION_FAILED
      // result.
      2 -> {
        value as Throwable
        DecryptionResult<Any>(DecryptionResult.Status.DECRYPTION_FAILED)
      }
      3 -> Completable.merge(value as ArrayList<CompletableSource>)
      // Only a GSM call in progress becomes UXGsmCallInProgressMsg; every other audio event maps
      // to Idle.
      4 -> when (value as AudioManagerEvent) {
        is AudioManagerEvent.GSMCallInProgress -> UXGsmCallInProgressMsg
        else -> Idle
      }
      else -> (value as List<ChatListVO.Thread>).first()
    }
  }

  companion object {
    val ToPreviewObservable = MultiStepFunction3(0)
    val FromIterable = MultiStepFunction3(1)
    val DecryptionFailed = MultiStepFunction3(2)
    val MergeCompletable = MultiStepFunction3(3)
    val CallStateMapper = MultiStepFunction3(4)
    /**
     * ThreadFirst uses first(), so an empty thread list throws NoSuchElementException.
     */
    val ThreadFirst = MultiStepFunction3(5)
  }

}
