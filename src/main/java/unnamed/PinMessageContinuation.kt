/*
 * Holds the suspended state of a getPinMessage call on the pin message interactor and calls it
 * again when the coroutine resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class PinMessageContinuation(val interactor: PinMessageInteractor,
                                      completion: Continuation<Any?>?): ContinuationImpl(completion) {

    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
    var spilledFourth: Any? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Each resumption stores the resumed value and calls getPinMessage again, with null and this
     * object as its continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value

        // high bit marks the call as a resumption
        label = label or Integer.MIN_VALUE
        return interactor.getPinMessage(null, this)
    }
}
