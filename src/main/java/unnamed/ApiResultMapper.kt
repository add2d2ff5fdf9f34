/*
 * Holds shared RxJava mapping functions as ApiResultMapper values, each usable wherever an
 * io.reactivex Function is expected, such as in map or flatMap.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.api.model.RestApiResponse
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.webrtc.VoExSession
import ru.fenmevio.express.data.model.websocket.replies.EventUpdateReply
import ru.fenmevio.express.domain.interactors.voex.room.OnSessionConnectedMsg

fun interface ApiResultMapper<T : Any, R> : Function<T, R> {

    companion object {

        /**
         * Emits the list's items in order; an empty list gives an Observable that completes at
         * once.
         */
        val fromList =
            ApiResultMapper<List<Any>, Observable<Any>> { Observable.fromIterable(it) }

        /**
         * Keeps input order inside each group.
         */
        val groupByHuid = ApiResultMapper<List<UserProfileDB>, Map<String, List<UserProfileDB>>> {
            it.groupBy { it.userHuid }
        }

        val sessionMessage = ApiResultMapper<VoExSession, OnSessionConnectedMsg> {
            OnSessionConnectedMsg(it)
        }

        /**
         * A result of any other type throws ClassCastException.
         */
        val eventUpdate = ApiResultMapper<RestApiResponse<*>, EventUpdateReply> { it.result as EventUpdateReply }
    }

}
