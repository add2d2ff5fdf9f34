/*
 * Implements one RxJava mapping function whose behaviour kind selects, with first and second
 * holding the values each branch captured. Kind 0 maps a history event to a common model, kind 1
 * fills an attachment from a saved file, kind 2 turns a response status check into an Observable,
 * and any other kind appends a public key from keysManager to a key list.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import retrofit2.Response
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.exceptions.NoContentException

class ChatDataMapper2 constructor(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function<Any, Any> {

    /**
     * Swaps the argument order so the response lands in first and the url in second, as branch 2
     * reads them.
     */
    constructor(url: String, response: Response<*>) : this(response, url, 2)

    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                val handler = first as EventsHistoryHandler
                val connType = second as String
                val event = t as Event
                return handler.toCommonMapper.mapEvent(event, connType)
            }
            1 -> {
                val attachment = first as Attachment
                val self = second as AttachmentSaveInteractor
                val file = t as File
                return attachment.copy(
                    localPayload = file.path,
                    size = file.length(),
                    mimeType = self.fileHelper.getMimeType(file)
                )
            }
            2 -> {
                val url = second as String
                val response = first as Response<*>
                val alterResponse = t as Response<*>
                // Statuses 404 and 204 both become a NoContentException error; a 200 emits the url
                // paired with the captured response, not with t.
                return if (listOf(404, 204).contains(alterResponse.code())) {
                    Observable.error<Pair<String, Response<*>>>(NoContentException())
                } else {
                    Observable.just(url to response)
                }
            }
            else -> {
                val chat = first as ChatDB
                val self = second as PayloadEncryptor
                @Suppress("UNCHECKED_CAST")
                val keyList = t as List<KeyData>
                // Only a myConnType of exactly "rts" picks the rts key, and any other value uses
                // the cts key; a null key leaves the list unchanged.
                val publicKey = if (chat.myConnType == "rts") {
                    self.keysManager.rtsPublicKeyAsBlocking
                } else {
                    self.keysManager.ctsPublicKeyAsBlocking
                }
                return if (publicKey != null) keyList + publicKey else keyList
            }
        }
    }
}
