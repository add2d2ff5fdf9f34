/*
 * An RxJava mapping step that turns an existence check into a download request, or throws
 * NoContentException so the stream errors when the file is absent.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader
import ru.fenmevio.express.exceptions.NoContentException

class ExistingFileDownloadMapper(
	private val downloader: AttachmentV2Downloader,
	private val attachmentUrl: String,
	private val attachmentId: String,
	private val useFakeChat: Boolean,
	private val path: String,
) : Function<Boolean, Any> {
	override fun apply(isExists: Boolean): Any {
		return if (isExists) {
			// With useFakeChat the request omits attachmentId; otherwise the id is passed with the
			// URL.
			if (useFakeChat) {
				// The URL is built by plain concatenation; no separator is inserted between
				// attachmentUrl and path.
				downloader.apiProvider.provideFileServiceV2Api(attachmentUrl)
					.download(attachmentUrl + path)
			} else {
				downloader.apiProvider.provideFileServiceV2Api(attachmentUrl)
					.download(attachmentUrl + path, attachmentId)
			}
		} else {
			throw NoContentException()
		}
	}
}
