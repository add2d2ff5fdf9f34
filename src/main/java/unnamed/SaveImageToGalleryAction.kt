/*
 * Saves a local image file to downloads through the view model's attachment saver, naming it from
 * the current screen state. The outcome is reported back to the view model as a success or error
 * effect.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageViewModel
import timber.log.Timber
import java.io.File

class SaveImageToGalleryAction(
	private val viewModel: FullScreenChangeImageViewModel,
	private val file: File,
) {
	suspend fun run() {
		// Any exception from naming, URI lookup or the awaited save is caught here, logged and
		// turned into SaveErrorEffect.
		runCatching {
			// This local shadows the constructor's file property, so the source file is reached as
			// this.file below.
			val file = viewModel.fileHelper

			val uri = Uri.parse(viewModel.currentState.changeData.url)
			val ext = file.getExtension(uri)
				.ifBlank { "jpg" }
			// A toolbar title wins, as title plus extension. Otherwise the URI name is kept if it
			// already ends with the extension, ignoring case, else the extension is appended:
			// photo with png becomes photo.png, and a null name becomes image.png.
			val name = viewModel.currentState.changeData.toolbarTitle
				?.let { "$it.$ext" }
				?: file.getNameFromUri(uri).let { fromUri ->
					if (fromUri != null && fromUri.endsWith(".$ext", true)) fromUri
					else "${fromUri ?: "image"}.$ext"
				}

			val fileUrl = file.getUriByUrlOrFile(null, this.file)

			viewModel.attachmentFileSaver.saveAttachmentToDownloads(
				uri = fileUrl,
				name = name
			)
				.await()
		}.onSuccess {
			viewModel.sendEffect(SaveSuccessEffect)
		}.onFailure {
			Timber.e(it, "Error while saving image to gallery")

			viewModel.sendEffect(SaveErrorEffect)
		}
	}
}
