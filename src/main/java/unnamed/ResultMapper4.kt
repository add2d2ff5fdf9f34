/*
 * Packs five unrelated RxJava mapping steps into one class selected by an integer kind, and each
 * companion instance fixes one kind so it can be passed where a Function is expected.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.files.FilesResponse
import ru.fenmevio.express.data.model.websocket.voex.VrPublishReply
import ru.fenmevio.express.domain.interactors.voex.room.ReplyVrPublishMsg
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import java.net.SocketTimeoutException

class ResultMapper4(private val kind: Int) : Function<Any, Any> {
    /**
     * Each branch casts the input to the type its kind expects, so a wrong input fails with
     * ClassCastException; any kind above 3 maps a MessageDB.
     */
    override fun apply(o: Any) = when (kind) {
        0 -> Single.just((o as FilesResponse.Result).files.isNotEmpty())
        1 -> Observable.fromIterable(o as List<*>)
        2 -> ReplyVrPublishMsg(o as VrPublishReply)
        // A socket timeout becomes an empty list, and any other Throwable is rethrown.
        3 -> when (o) {
            is SocketTimeoutException -> emptyList<Any>()
            else -> throw (o as Throwable)
        }
        else -> MapResult(o as MessageDB)
    }

    companion object {
        val filesNotEmpty = ResultMapper4(0)
        val listToObservable = ResultMapper4(1)
        val vrReplyMapper = ResultMapper4(2)
        val timeoutToEmptyList = ResultMapper4(3)
        val messageToMapResult = ResultMapper4(4)
    }
}
