/*
 * Acts as an RxJava mapping function that casts its single argument and its input according to
 * opCode. Code 0 schedules a burn timer for a stealth message. Code 1 asks whether a call state
 * counts as active. Code 2 reads a SaveKeyResult from a SaveKeyResponse through a property
 * reference. Any other code observes chats by a list of ids.
 */
package unnamed

import io.reactivex.Completable
import kotlin.reflect.KProperty1
import ru.fenmevio.express.core_base.extensions.toSingleOptional
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.kdc.SaveKeyResponse
import ru.fenmevio.express.data.model.kdc.SaveKeyResult
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallState
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor

class MultiStepMapperFunction(
    private val arg1: Any?,
    private val opCode: Int
) : io.reactivex.functions.Function<Any, Any> {

    override fun apply(src: Any): Any {
        return when (opCode) {
            0 -> {
                val stealthRepo = arg1 as StealthModeInteractor
                val message = src as MessageDB
                val stealthInterval = message.stealthMode?.burnIn
                // Stealth events (1023 through 1027 inclusive) never get a burn timer, and neither
                // do messages without a burn interval.
                if (message.eventType !in MessageDB.EVENT_STEALTH_SET..MessageDB.EVENT_STEALTH_VIDEO_RECORDING && stealthInterval != null) {
                    val groupChatId = message.groupChatId
                    val syncId = message.syncId
                    // burnAt is derived from the burn interval in seconds. Any existing timer for
                    // this syncId is passed as an optional to StealthTimerSaveFunction, and the
                    // timer is started only after saving completes without error.
                    val burnAt = stealthRepo.burnAtAfterSeconds(stealthInterval)
                    stealthRepo.stealthTimersDao.getBySyncId(syncId)
                        .toSingleOptional()
                        .flatMapCompletable(
                            StealthTimerSaveFunction(stealthRepo, groupChatId, syncId, burnAt)
                        )
                        .doOnComplete { stealthRepo.startTimer() }
                } else {
                    Completable.complete()
                }
            }

            1 -> {
                (arg1 as UXCallStateInteractor).isCallActive(src as UXCallState)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val property = arg1 as KProperty1<SaveKeyResponse, SaveKeyResult>
                // Invoking the property reference on the response returns that property's value.
                property(src as SaveKeyResponse)
            }

            else -> {
                val repo = arg1 as ChatsDao
                @Suppress("UNCHECKED_CAST")
                repo.observeByChatIds(src as List<String>)
            }
        }
    }
}
