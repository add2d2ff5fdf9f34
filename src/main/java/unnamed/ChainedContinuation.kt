/*
 * Continuation that records the result on each resume, sets the top bit of label2 and passes
 * itself back to owner.resume, so owner can continue from the four saved fields.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChainedContinuation(
	private val owner: SuspendFunctionHost<Any?>,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	public var savedFirst: Any? = null

	public var savedSecond: Any? = null

	public var savedThird: Any? = null

	public var savedFourth: Any? = null

	public var result: Result<Any?>? = null

	public var label2: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result;
		label2 = label2 or Int.MIN_VALUE;
		return owner.resume(this)
	}
}
