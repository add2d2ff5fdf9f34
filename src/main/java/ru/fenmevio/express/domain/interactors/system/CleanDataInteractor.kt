/*
 * Turns a clean-data event into one Completable that runs a cleanup for each requested type. The
 * types are collected into a set of Completables, each wrapped so its errors are logged and
 * swallowed, and the set is then merged. The returned Completable completes once every cleanup has
 * finished and does not signal their errors.
 */
package ru.fenmevio.express.domain.interactors.system

import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.model.websocket.events.CleanDataEvent
import timber.log.Timber

class CleanDataInteractor (
    internal val cleanGroupChatsInteractor: CleanGroupChatsInteractor,
    internal val cleanPhonebookInteractor: CleanPhonebookInteractor
) {
    /**
     * doOnError logs through Timber, then onErrorComplete turns the error into completion, so one
     * failing cleanup cannot end the merge early.
     */
    internal fun Completable.logAndSuppressErrors() = this.doOnError(Timber.Forest::e)
        .onErrorComplete()

    fun cleanData(event: CleanDataEvent): Completable {
        // An empty cleanType list yields an empty set, and merging that set completes at once.
        return Observable.fromIterable(event.payload.cleanType)
            .collect(
                { mutableSetOf<Completable>() },
                { acc, value ->
                    when (value) {
                        // Completes immediately; this type performs no cleanup here.
                        CleanType.APP_CACHE            -> acc += Completable.complete().logAndSuppressErrors()
                        // Five types each add their own clean(true) call, so an event listing
                        // several of them queues several runs.
                        CleanType.ACTIVE_CHATS         -> acc += cleanGroupChatsInteractor.clean(true).logAndSuppressErrors()
                        CleanType.EMPLOYEE_LIST        -> acc += rxCompletable { cleanPhonebookInteractor.clean() }.logAndSuppressErrors()
                        CleanType.ACTIVE_BROADCASTS    -> acc += cleanGroupChatsInteractor.clean(true).logAndSuppressErrors()
                        CleanType.GROUP_CHANNELS       -> acc += cleanGroupChatsInteractor.clean(true).logAndSuppressErrors()
                        CleanType.PRIVATE_GROUPS       -> acc += cleanGroupChatsInteractor.clean(true).logAndSuppressErrors()
                        CleanType.PUBLIC_GROUPS        -> acc += cleanGroupChatsInteractor.clean(true).logAndSuppressErrors()
                    }
                }
            )
            .flatMapCompletable { sources -> Completable.merge(sources) }
    }
}
