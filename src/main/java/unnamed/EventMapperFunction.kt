/*
 * An RxJava Function whose behaviour depends on the action code. Action 0 maps an incoming
 * MessageDB to a Completable that brings the stored stealth mode in line, and any other code maps
 * a Throwable to the error result that CommonCallHangupToDB builds for the given event. The
 * constructor inputs are cast when apply runs, so mismatched inputs throw ClassCastException
 * there.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB

/**
 * Function that performs one of several mappings, chosen by [action], on the passed value.
 */
class EventMapperFunction(
    private val input1: Any,
    private val input2: Any,
    private val action : Int
) : Function<Any, Any> {

    override fun apply(e: Any): Any {
        when(action) {
            0 -> {
                val existingMessage = input1 as MessageDB
                val interactor = input2 as PutChatEventInteractor
                val message = e as MessageDB

                // Equal stealth modes need no write, so an already completed Completable is
                // returned.
                return if (message.stealthMode == existingMessage.stealthMode) {
                    Completable.complete()
                } else {
                    // The written value is the existing message's stealth mode, keyed by its
                    // syncId. Disappearing-message handling runs only after that update completes
                    // and receives the incoming message.
                    interactor.messagesDao.updateStealthMode(existingMessage.syncId, existingMessage.stealthMode)
                        .doOnComplete {
                            interactor.handleDisappearingMessageActions(message)
                        }
                }
            }

            else -> {
                val hangup = input1 as CommonCallHangupToDB

                val event = input2 as CommonAppEvent

                val error = e as Throwable

                // The verify and decryption statuses are both set to RECEIVING_DATA_ERROR, and the
                // throwable is passed along with them.
                return hangup.createErrorResult(
                    event,
                    VerifyResult.RECEIVING_DATA_ERROR.id,
                    DecryptionResult.Status.RECEIVING_DATA_ERROR.id,
                    error
                )
            }
        }


    }
}
