/*
 * Decrypts the downloaded attachment file into the destination file passed to apply. It uses the
 * base64-decoded server key, the given block size and an algorithm parsed from its name, and
 * returns whatever the decryptor returns.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.domain_crypto.encryption.StreamAlgo
import ru.fenmevio.express.domain_crypto.encryption.fromBase64
import ru.fenmevio.express.utils.attachment.AttachFileOutputStream
import java.io.File

public class StreamDecryptFunction(
  private val downloader: AttachmentStreamingDownloader,
  private val serverKey: String?,
  private val afos: AttachFileOutputStream,
  private val blockSize: Int,
  private val algo: String,
) : Function<File, Any?> {
  /**
   * A null serverKey is decoded as an empty string rather than rejected here.
   */
  public override fun apply(dst: File): Any? = downloader.fileDecryptor.decrypt(fromBase64(serverKey ?: ""),
      afos.file, dst, blockSize, StreamAlgo.fromString(algo))
}
