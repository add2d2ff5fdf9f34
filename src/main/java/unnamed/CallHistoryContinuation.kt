/*
 * Resumes a suspended CallHistoryInteractor.getLocalHistory call. Each resume stores the result
 * and calls getLocalHistory again with fixed arguments and this object as continuation, so the
 * saved fields and label carry its progress between resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor

class CallHistoryContinuation(
	private val interactor: CallHistoryInteractor,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

	public var savedFirst: Any? = null

	public var savedSecond: Any? = null

	public var savedThird: Any? = null

	public var savedFourth: Any? = null

	public var savedFifth: Any? = null

	public var savedSixth: Any? = null

	public var label: Int = 0

	public var result: Result<Any?>? = null

	public var label2: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result;
		// Only the top bit is set; any lower bits already in label2 are kept.
		label2 = label2 or Int.MIN_VALUE;
		return interactor.getLocalHistory(null, 0, false, this)
	}
}
