/*
 * Turns a hash into an upload stream for one attachment. It first derives a boolean from the
 * attachment type and any stored silent-response record. That boolean goes through
 * DispatchingFunction with kind 0, and the result is handed with the hash to
 * AttachmentUploadFunction2.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor

class AttachmentPushFunction(
    private val attachment: Attachment,
    private val pushInteractor: AttachmentPushInteractor,
    private val chatId: String?,
    private val connType: ServerType
) : Function<Any,Any> {
    override fun apply(
        it: Any
    ): Any {
        // The incoming value is the hash, and any input that is not a String throws
        // ClassCastException here.
        val hash = it as String
        // Voice attachments skip the database lookup and start from false. Other types look up a
        // silent-response record by sync id and map the Optional through
        // OptionalResultMapper.isPresentFilter.
        return (if (attachment.type == "voice") {
            Observable.just(false)
        } else {
            pushInteractor.messagesForSilentResponseDao.getBySyncId(attachment.syncId)
                .toObservableOptional()
                .map(OptionalResultMapper.isPresentFilter)
        }).map { DispatchingFunction(attachment, 0).apply(it) as Boolean }
            .flatMap(AttachmentUploadFunction2(pushInteractor, attachment, chatId, connType, hash))
    }
}
