/*
 * Rx Function whose kind picks one of six fixed mappings, from wrapping an error to unwrapping a
 * reply. The companion holds one named instance per kind, and the input is cast to the type that
 * kind expects.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.api.model.RestApiResponse
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.model.websocket.replies.EventEditReply
import ru.fenmevio.express.data.model.websocket.replies.EventInfoReply
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.domain_crypto.data.UserKeyDB.Companion.toKeyData
import ru.fenmevio.express.exceptions.SendBotXCommandException

class ResultMapper2 (
	private val kind: Int
) : Function<Any, Any?> {
	
	@Suppress("UNCHECKED_CAST")
	override fun apply(p0: Any): Any? {
		// Any kind above 4 falls to the last branch, which unwraps a RestApiResponse and returns
		// its result as a nullable EventEditReply.
		when (kind) {
			// The throwable is wrapped as the cause of a SendBotXCommandException and returned as
			// a failed Single.
			0 -> return Single.error<Any>(SendBotXCommandException(p0 as Throwable))
			// An empty list gives a Completable that completes at once.
			1 -> return Completable.merge(p0 as List<Completable>)
			// The input is ignored; each call returns an empty Optional.
			2 -> return Optional.empty<Any>()
			3 -> return (p0 as EventInfoReply).events
			4 -> return (p0 as UserKeyDB).toKeyData()
			else -> return (p0 as RestApiResponse<*>).result as EventEditReply?
		}
	}
	/**
	 * The only state is kind, so each shared instance can be reused in any number of streams.
	 */
	companion object {

		val SEND_COMMAND_ERROR = ResultMapper2(0)

		val MERGE_COMPLETABLE = ResultMapper2(1)

		val EMPTY_OPTIONAL = ResultMapper2(2)

		val EVENTS_OF_REPLY = ResultMapper2(3)

		val KEY_DATA_MAPPER = ResultMapper2(4)

		val EDIT_REPLY_RESULT = ResultMapper2(5)
	}
}
