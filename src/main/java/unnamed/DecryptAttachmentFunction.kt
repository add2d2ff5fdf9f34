/*
 * Rx mapping step that decrypts a downloaded response body into the incoming file, using the
 * downloader's file decryptor with the stored key, mode and algorithm name.
 */
package unnamed

import io.reactivex.functions.Function
import java.io.File
import okhttp3.ResponseBody
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader
import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo
import ru.fenmevio.express.domain_crypto.encryption.fromBase64

class DecryptAttachmentFunction(
    private val downloader: AttachmentV2Downloader,
    private val keyBase64: String?,
    private val response: ResponseBody,
    private val mode: Int,
    private val algo: String,
) : Function<File, Any> {
    override fun apply(file: File): Any {
        return downloader.fileDecryptor.run {
            // When keyBase64 is null, an empty string is passed to fromBase64.
            // StreamAlgo.fromString parses the algorithm name on every apply, and decrypt's result
            // is returned unchanged as the mapped value.
            decrypt(
                fromBase64(keyBase64 ?: ""),
                response,
                file,
                mode,
                StreamAlgo.fromString(algo)
            )
        }
    }
}
