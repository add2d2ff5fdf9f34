/*
 * Applies one of four RxJava mapping steps chosen by mode, with target as the interactor and
 * argument as the extra input. Mode 0 saves a loaded attachment, mode 1 decrypts a file's
 * symmetric key and mode 2 deletes the events listed in a map. Any other mode builds a reply from
 * parsed mention text.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.chat.ParsedMentionsBody
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.files.FileResponse
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor

class SyncStepFunction(
    private val target: Any,
    private val argument: Any?,
    private val mode: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when(mode) {
            0 -> {
                (target as AttachmentLoaderInteractor).saveLoaded(argument as Attachment, t as Attachment)
            }
            1 -> {
                val access = (target as AttachmentDownloadInteractor)
                val chatId = argument as String
                val result = t as FileResponse
                // Only the first file version is checked; no versions, a missing senderKeyId or a
                // missing key all return an Observable that errors, with no exception thrown here.
                val file = result.result.versions.firstOrNull()
                val senderKeyId = file?.meta?.senderKeyId
                val key = file?.meta?.key?.key
                if (senderKeyId != null && key != null) {
                    access.payloadDecryptor.decryptSymmetricKey(
                        chatId,
                        null,
                        senderKeyId,
                        key
                    )
                } else {
                    Observable.error<Any>(Exception("Can not find file sym key"))
                }
            }
            2 -> {
                val interactor = target as EventDeleteInteractor
                val chatId = argument as String
                val syncIdsMap = t as Map<*, *>
                // Every key is mapped to a Completable through SyncIdDeleteFunction, and merging
                // the collected list runs them together, finishing when all finish. An empty map
                // gives an empty list, so the result completes at once.
                Observable.fromIterable(syncIdsMap.keys)
                    .map(SyncIdDeleteFunction(syncIdsMap, chatId, interactor, 1))
                    .toList()
                    .flatMapCompletable { Completable.merge(it) }
            }
            else -> {
                (target as ReplyInteractor).replyToReplyVo(
                    argument as Reply?,
                    (t as ParsedMentionsBody).text,
                    null
                )
            }
        }
    }
}
