/*
 * Holds stateless Rx mapping functions as shared singletons, exposed as JVM fields so Java callers
 * can reach them without going through the companion.
 */
package unnamed

import androidx.work.ListenableWorker
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Response
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.StealthTimerDb
import ru.fenmevio.express.data.model.profile.UserCtsProfilesResponseV3
import ru.fenmevio.express.data.model.profile.UserCtsProfilesV3
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeReply
import ru.fenmevio.express.domain.interactors.voex.room.ReplyVrSubscribeMsg

/** Shared Rx mapping functions. */
fun interface ResultMapper8<T, R> : Function<T, R> {
    companion object {
        /**
         * True for any status except 204 and 404, so 200 and 500 both give true.
         */
        @JvmField val notFoundCheck: ResultMapper8<Response<Any>, Boolean> = ResultMapper8 { it.code() != 204 && it.code() != 404 }
        /**
         * Milliseconds until burnAt: a timer burning at now plus 3000 ms gives about 3000, a past
         * one gives a negative number, and an absent timer gives 0.
         */
        @JvmField val burnTimeRemaining: ResultMapper8<Optional<StealthTimerDb>, Long> = ResultMapper8 { opt ->
            if (opt.isPresent) opt.get().burnAt.time - System.currentTimeMillis() else 0L
        }
        @JvmField val vrSubscribeWrapper: ResultMapper8<VrSubscribeReply, ReplyVrSubscribeMsg> = ResultMapper8 { ReplyVrSubscribeMsg(it) }
        /**
         * A null result yields an empty list rather than null.
         */
        @JvmField val profileListExtractor: ResultMapper8<UserCtsProfilesResponseV3, List<UserCtsProfilesV3>> = ResultMapper8 { it.result?.toList().orEmpty() }
        @JvmField val iterableFlattener: ResultMapper8<List<Any>, Observable<Any>> = ResultMapper8 { Observable.fromIterable(it) }
        @JvmField val emptyListOnError: ResultMapper8<Throwable, List<Nothing>> = ResultMapper8 { emptyList() }
        @JvmField val retryOnError: ResultMapper8<Throwable, ListenableWorker.Result> = ResultMapper8 { ListenableWorker.Result.retry() }
    }
}
