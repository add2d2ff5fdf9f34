package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonRoomCallEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonRoomMemberEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomCallEventToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomMemberEventToDB

/**
 * Each handler checks the syncId synchronously on the calling thread when it is invoked, so it
 * sees the database at that moment. An event already stored yields an empty Completable.
 */
class RoomEventHandler(
    private val messagesDao: MessagesDao,
    internal val stealthModeInteractor: StealthModeInteractor,
    private val commonRoomCallEventToDB: CommonRoomCallEventToDB,
    private val commonRoomMemberEventToDB: CommonRoomMemberEventToDB,
    internal val putChatEventInteractor: PutChatEventInteractor,
    internal val missedCallCounterInteractor: MissedCallCounterInteractor,
    internal val envelopeParser: EnvelopeParser
) {

    fun handle(common: CommonRoomCallEvent): Completable {
        return if (!messagesDao.isSyncIdExistsBlocking(common.syncId)) {
            commonRoomCallEventToDB.map(common)
                .flatMapCompletable {
                    putChatEventInteractor.save(it.message)
                }
        } else {
            Completable.complete()
        }
    }

    /**
     * This uses the same duplicate check, mapper and save as handle. A call end gets no extra step
     * here.
     */
    fun handleCallEnd(common: CommonRoomCallEvent): Completable {
        return if (!messagesDao.isSyncIdExistsBlocking(common.syncId)) {
            commonRoomCallEventToDB.map(common)
                .flatMapCompletable { data ->
                    putChatEventInteractor.save(data.message)
                }
        } else {
            Completable.complete()
        }
    }

    /**
     * Member events use their own mapper, but they follow the same duplicate check and save path
     * as call events.
     */
    fun handleMemberEvent(common: CommonRoomMemberEvent): Completable {
        return if (!messagesDao.isSyncIdExistsBlocking(common.syncId)) {
            commonRoomMemberEventToDB.map(common)
                .flatMapCompletable {
                    putChatEventInteractor.save(it.message)
                }
        } else {
            Completable.complete()
        }
    }
}
