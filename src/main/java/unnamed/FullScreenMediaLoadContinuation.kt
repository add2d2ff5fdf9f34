/*
 * Holds the suspend state of FullScreenMediaViewModel.loadLocalMedia. invokeSuspend stores the
 * result and re-enters loadLocalMedia with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel

class FullScreenMediaLoadContinuation(
  val fullScreenMediaViewModel: FullScreenMediaViewModel,
  continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
  var label: Int = 0
  var result: Result<Any?> = Result.success(null)
  var localMedia: Any? = null
  var remoteMedia: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Setting the sign bit of label lets loadLocalMedia tell a resumed call from a fresh one.
    this.label = this.label or Int.MIN_VALUE
    return fullScreenMediaViewModel.loadLocalMedia(null, 0L, null, this)
  }
}
