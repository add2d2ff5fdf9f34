/*
 * Persists bot events: commands, notifications and command results become chat messages, and
 * status info becomes a status row. Command events and result-type events use different mappers
 * but share saveMapResult. That method chains the attachment insert, the message save, the unread
 * and mention counter updates and the stealth timer in that order. Status requests are
 * acknowledged without work, and other types fail with UnknownEventException.
 */
package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.models.BotXStatusDB
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToStatusDB
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.exceptions.UnknownEventException

class BotXEventHandler(
    private val attachmentsDao: AttachmentsDao,
    private val botXStatusesDao: BotXStatusesDao,
    private val commonBotXToDB: CommonBotXToDB,
    private val commonBotXToStatusDB: CommonBotXToStatusDB,
    private val putChatEventInteractor: PutChatEventInteractor,
    private val mentionsInteractor: MentionsInteractor,
    private val stealthModeInteractor: StealthModeInteractor,
    private val updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
) {
    fun handle(event: CommonAppEvent): Completable {
        return when (event.eventType) {
            "bot_command" -> commonBotXToDB.mapCommand(event).flatMapCompletable(::saveMapResult)
            "bot_notification",
            "bot_command_result" -> commonBotXToDB.mapResult(event).flatMapCompletable(::saveMapResult)
            "bot_status_info_request" -> Completable.complete()
            "bot_status_info" -> rxCompletable {
                // rxCompletable runs the suspend block on subscription, so mapping or insert
                // failures surface as the Completable's error.
                handleEventBotXStatusInfo(event)
            }
            else -> Completable.error(UnknownEventException(event.toString()))
        }
    }

    private fun saveMapResult(result: MapResult): Completable {
        // An attachment whose syncId is already stored is not inserted again; the message is still
        // saved.
        return (if (result.attachment != null && !attachmentsDao.isSyncIdExists(result.attachment!!.syncId)) {
            attachmentsDao.insert(result.attachment!!)
        } else {
            Completable.complete()
        })
            .andThen(putChatEventInteractor.save(result.message))
            .andThen(if (!result.message.isMy) {
                // Only messages not sent by the current user raise the chat's unread counter.
                updateUnreadCountersInteractor.incrementUnreadCounters(result.message.groupChatId)
            } else {
                Completable.complete()
            })
             .andThen(if (mentionsInteractor.checkMyMention(result.message)) {
                 // checkMyMention is evaluated when saveMapResult builds the chain, before the
                 // message save has run.
                 updateUnreadCountersInteractor.incrementUnreadMentionsCounters(result.message.groupChatId)
             } else {
                 Completable.complete()
             })
            .andThen(stealthModeInteractor.addTimer(result.message))
    }

    private suspend fun handleEventBotXStatusInfo(event: CommonAppEvent) {
        // Suspends until the mapper emits its single status entity; a mapping error propagates and
        // skips the insert.
        val dbEntity: BotXStatusDB = commonBotXToStatusDB.map(event).awaitSingle()
        botXStatusesDao.insertSuspended(dbEntity)
    }
}
