/*
 * Wraps two interactor calls in one RxJava Function, chosen by `kind`. The receiver, key and
 * payload are fixed at construction, and only the stream value varies per call.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor

// kind 0 attaches a loaded link to an event, any other kind saves the event into the chat
class SendPipelineFunction(val receiver: Any?, val key: String?, val payload: Any?, val kind: Int) : Function<Any?, Any?> {
    /**
     * `key` must be non-null, and `receiver`, `payload` and `value` must have the types each
     * branch casts to. Otherwise the call throws.
     */
    override fun apply(value: Any): Any? {
        when (this.kind) {
            0 -> {
                return (this.receiver as EventLinkAttachmentLoader).attachLinkToMessage(this.key!!, this.payload as String, value as LinkData)
            }
            else -> {
                return (this.receiver as SendMessageInteractor).saveEvents(value as ChatDB, this.key!!, listOf(this.payload as EventData))
            }
        }
    }
}
