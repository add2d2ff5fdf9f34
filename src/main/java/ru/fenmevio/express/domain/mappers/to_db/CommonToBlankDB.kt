/*
 * Builds a placeholder MessageDB row for an event that could not be handled, returns it at once,
 * and reports the failure in the background along with key data for the chat. map first checks
 * whether the sender is the current user and creates a backward boundary for the chat, then fills
 * the row. It then combines the chat's key ids with the user's public keys through
 * MessageNotHandledMapper and sends that result, with the given throwable, to the crash reporter.
 * The running subscription stays in a shared CompositeDisposable until it ends.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver

import ru.fenmevio.express.analytics.CrashlyticsEventReporter
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

import timber.log.Timber

import unnamed.MessageNotHandledMapper

class CommonToBlankDB(
    internal val userStateProvider: UserStateProvider,
    private val boundaryMapper: BoundaryMapper,
    private val keysManager: KeysManager
) {

    private val disposables = CompositeDisposable()

    fun map(
        chatId: String,
        eventType: Int,
        serverType: String?,
        syncId: String,
        senderHuid: String?,
        insertedAt: Long,
        verifyStatus: Int,
        decryptionStatus: Int,
        dto: CommonDto,
        t: Throwable
    ): MapResult {
        // senderHuid arrives as null for the events mapped by CommonUnknownEventToDB.
        val isMy = userStateProvider.isMyHuid(senderHuid)

        val boundary = boundaryMapper.createBoundary(chatId)

        // Whether the row affects chat ordering comes from the event type; timestamp simply
        // reuses insertedAt.
        val affectingSorting = MessageDB.isAffectingSorting(eventType)
        // This builds a "text" placeholder row with an empty body, the forward boundary unset
        // (-1). The statuses passed in are stored unchanged.
        val message = MessageDB(
            syncId = syncId,
            groupChatId = chatId,
            type = "text",
            eventType = eventType,
            sender = senderHuid,
            body = "",
            insertedAt = insertedAt,
            timestamp = insertedAt,
            isMy = isMy,
            verification = verifyStatus,
            decryption = decryptionStatus,
            connType = serverType,
            backwardBoundary = boundary,
            forwardBoundary = MessageDB.BOUNDARY_NONE,
            affectSorting = affectingSorting
        )

        // The key lookup uses the row's groupChatId, which is the chatId passed in.
        val keyIdsFlow =
            keysManager.getKeyIdsByChatId(message.groupChatId).toObservable()

        val myKeysFlow =
            keysManager.myPublicKeys.toObservable()

        // singleOrError turns anything other than exactly one combined item into an error, which
        // reaches onError and is only logged; the return below does not wait for this chain to
        // finish.
        Observable.combineLatest(
            keyIdsFlow,
            myKeysFlow,
            MessageNotHandledMapper(this, dto, message)
        )
            .singleOrError()
            .flatMapCompletable {
                // The report carries the throwable given to map. Any failure here is only
                // logged, and the placeholder is still returned.
                Completable.fromAction { CrashlyticsEventReporter.reportMsgNotHandled(t, it) }
            }
            .applyIoSchedulers()
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onStart() {
                    // The observer adds itself on subscribe and removes itself on completion or
                    // error, so disposables holds only chains still running; delete removes an
                    // entry without disposing it.
                    disposables.add(this)
                }

                override fun onComplete() {
                    disposables.delete(this)
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    disposables.delete(this)
                }
            })

        return MapResult(
            message =  message
        )
    }
}
