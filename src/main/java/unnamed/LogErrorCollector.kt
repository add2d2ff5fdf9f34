/*
 * Three-argument suspend lambda that logs the given failure cause through Timber and returns Unit.
 * invoke logs the cause at once on a fresh instance, and invokeSuspend logs the stored exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import timber.log.Timber

internal class LogErrorCollector(
  continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
  var exception: Throwable? = null

  override fun invoke(flowCollector: Any?, cause: Any?, continuation: Any?): Any? {
    val lambda = LogErrorCollector(continuation as Continuation<Any?>?)
    lambda.exception = cause as Throwable?
    Timber.e(lambda.exception)
    return Unit
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    Timber.e(this.exception)
    return Unit
  }
}
