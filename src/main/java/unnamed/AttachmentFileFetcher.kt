/*
 * Fetches one chat file from the file service at the captured URL, as an RxJava mapping step whose
 * input is an optional key record. The token, server type, chat id and file id go into the request
 * unchanged, so only the key id depends on the input.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor
import ru.fenmevio.express.domain_crypto.model.KeyData

class AttachmentFileFetcher(
    private val interactor: AttachmentDownloadInteractor,
    private val url: String,
    private val serverType: ServerType,
    private val token: String,
    private val chatId: String,
    private val fileId: String
) : Function<Any, Any> {
    override fun apply(
        it: Any
    ): Any {
        // The input must be an Optional, or the cast throws. If it is empty or holds a null
        // KeyData, null is passed as the key id. The getChatFile result is returned as Any.
        return interactor.apiProvider.provideFileServiceV2Api(url)
            .getChatFile(token, serverType.string, "application/json", chatId, fileId, ((it as Optional<*>).getOrNull() as KeyData?)?.keyId)
    }
}
