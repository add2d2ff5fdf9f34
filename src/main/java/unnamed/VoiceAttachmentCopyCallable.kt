/*
 * Returns a copy of the attachment that points at the recorded file, with its name, byte length
 * and path, and the duration from the voice data.
 */
package unnamed

import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.VoiceData
import java.io.File
import java.util.concurrent.Callable

class VoiceAttachmentCopyCallable(val file: File, val voiceData: VoiceData, val attachment:  Attachment) :  Callable<Attachment> {
    override
    fun call(): Attachment  = with(file) { attachment.copy(name = file.name, size = file.length(), localPayload = file.path, duration = voiceData.duration) }
}
