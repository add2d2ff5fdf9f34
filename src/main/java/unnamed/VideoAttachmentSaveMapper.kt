/*
 * Builds the saved video attachment from an optional compressed preview by copying the given
 * attachment with the file name, the source uri and its size, plus the preview's local path,
 * dimensions and blur preview. An empty Optional leaves path and blur preview null and both
 * dimensions 0.
 */
package unnamed

import android.net.Uri
import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_presentation.utils.image.CompressedImage
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.VideoData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.video.model.MediaQualityType

class VideoAttachmentSaveMapper(
  val uri: Uri,
  val interactor: AttachmentSaveInteractor,
  val keepOriginal: Boolean,
  val videoData: VideoData,
  val attachment: Attachment,
  val fileName: String
  ) : Function<Optional<CompressedImage?>, Attachment> {

  override fun apply(compressedImage: Optional<CompressedImage?>): Attachment {
    val uriString = uri.toString()
    // The size is 0 when the helper cannot determine it from the uri.
    val size = interactor.fileHelper.getSizeFromUri(uri) ?: 0L
    val path = compressedImage.getOrNull()?.image?.path
    val width = compressedImage.getOrNull()?.width ?: 0
    val height = compressedImage.getOrNull()?.height ?: 0
    val blurPreview = compressedImage.getOrNull()?.blurPreview
    // With keepOriginal the send quality is 0. Otherwise it is the video's chosen quality,
    // converted with MediaQualityType's toInt.
    return attachment.copy(
        name = fileName,
        size = size,
        sourcePayload = uriString,
        localPayload = path,
        filePreviewHeight = height,
        filePreviewWidth = width,
        blurPreviewFile = blurPreview,
        sendQuality = if (keepOriginal) 0 else with(MediaQualityType) { videoData.sendQuality.toInt() }
    )
  }
}
