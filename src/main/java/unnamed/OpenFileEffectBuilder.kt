/*
 * Builds the effect that opens the files component to download a file from a smart app event. The
 * nullable SmartAppFile fields become a FilesComponentMode.File config, which is wrapped in a
 * Download mode tied to the chat and the event's ref.
 */
package unnamed

import java.util.Date
import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.data.model.websocket.events.SmartAppFile
import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

class OpenFileEffectBuilder(
    private val state: SmartAppState,
    private val event: JsEvent,
    private val file: SmartAppFile
) : () -> SmartAppEffect {

    override fun invoke(): SmartAppEffect {
        // A missing id becomes an empty string; missing size and preview dimensions become zero; a
        // missing algo becomes StreamAlgo.STREAM. fileId also serves as syncId, file serves as
        // both url and payload, and insertedAt is the current time in milliseconds.
        val componentConfig = FilesComponentMode.File(
            fileId = file.fileId ?: "",
            groupChatId = (state as SmartAppState.Active)
                .chatId,
            type = file.type,
            syncId = file.fileId ?: "",
            name = file.fileName,
            preview = file.filePreview,
            size = file.fileSize ?: 0L,
            mimeType = file.fileMimeType,
            filePreviewWidth = file.filePreviewWidth ?: 0,
            filePreviewHeight = file.filePreviewHeight ?: 0,
            url = file.file,
            chunkSize = file.chunkSize,
            fileHash = file.fileHash,
            fileEncryptionAlgo = file.fileEncryptionAlgo ?: StreamAlgo.STREAM.toString(),
            payload = file.file,
            insertedAt = Date().time
        )

        return SmartAppEffect.OpenFileComponent(
            state.chatId,
            event.ref,
            FilesComponentMode.Download(
                componentConfig
            )
        )
    }
}
