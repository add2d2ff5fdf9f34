/*
 * Two RxJava mapping functions turn a looked-up optional row into a Completable.
 * StackMessageSendFunction sends a stacked message. If a silent-response row exists, it builds a
 * request limited to that row's recipients, then syncs and deletes, and it falls back to a sync on
 * error. If not, it builds a plain request and runs the multi-action and multiplex steps, then the
 * status and sync actions. StealthTimerUpdateFunction inserts a burn timer or moves an existing
 * one earlier.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Date
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessagesForSilentResponseDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.database.models.StealthTimerDb
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo

class StackMessageSendFunction(
    private val handler: StackHandler,
    private val data: StackDB,
    private val id: String,
    private val symKey: String
) : Function<Optional<MessagesForSilentResponseDB>, Completable> {

    override fun apply(optional: Optional<MessagesForSilentResponseDB>): Completable {
        return if (optional.isPresent()) {
            val db = optional.get()!!
            // The recipients list and the four false flags exist only in this branch. Deletion
            // runs only after the sync Completable finishes without error, and any error goes to
            // SyncFunction instead.
            this.handler.sendMessageInteractor.createRequest(
                this.data.chatId,
                this.id,
                this.data.payload,
                this.symKey,
                this.data.algo ?: PlainAlgo.default().string,
                db.recipients.strings,
                false,
                false,
                false,
                false
            ).flatMapCompletable { StackSyncFunction(this.handler, this.data, this.id, 0).apply(it) as Completable }
                .doOnComplete(DeleteActions(this.handler, this.data, this.id, 0))
                .onErrorResumeNext { SyncFunction(this.handler, this.data, this.id).apply(it) as Completable }!!
        } else {
            // This request carries no explicit recipients. The two doOnComplete actions run in
            // order, status first, and errors are handed to StackErrorHandler2.
            this.handler.sendMessageInteractor.createRequest(
                this.data.chatId,
                this.id,
                this.data.payload,
                this.symKey,
                this.data.algo ?: PlainAlgo.default().string
            ).flatMap { MultiActionFunction(this.handler, this.data, 0).apply(it) as Observable<Any> }
                .flatMapCompletable { MultiplexFunction(this.handler, this.id, 0).apply(it) as Completable }
                .doOnComplete(StackSendStatusAction(this.handler, this.data, this.id))
                .doOnComplete(StackSyncAction(this.handler, this.data, this.id))
                .onErrorResumeNext(StackErrorHandler2(this.handler, this.data, this.id))!!
        }
    }
}

class StealthTimerUpdateFunction(
    private val interactor: StealthModeInteractor,
    private val chatId: String,
    private val syncId: String,
    private val burnAt: Date
) : Function<Optional<StealthTimerDb>, Completable> {

    // Inserts a new timer, or moves an existing one to the earlier burn date
    override fun apply(optional: Optional<StealthTimerDb>): Completable {
        return if (optional.isNotPresent()) {
            this.interactor.stealthTimersDao.insert(
                StealthTimerDb(chatId = this.chatId, syncId = this.syncId, burnAt = this.burnAt)
            )
        } else if (optional.get()!!.burnAt.time > this.burnAt.time) {
            // For example, a stored time of 5000 ms and a new one of 3000 ms triggers this update,
            // while a stored 3000 ms with a new 5000 ms, or equal times, completes with no write.
            this.interactor.stealthTimersDao.updateBurnAt(this.syncId, this.burnAt)
        } else {
            Completable.complete()
        }
    }
}
