/*
 * Downloads an attachment, rereads its stored row, puts it into the matching media item and copies
 * it to downloads, with isLoading set while this runs. Any exception is logged and passed to
 * onMediaLoadingError, and isLoading is cleared on every exit.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel
import timber.log.Timber

/**
 * Загружаем аттачмент и обновляем его в списке медиа
 * */
suspend fun SharedMediaPageViewModel.loadAttachment(attachment: Attachment) {
	reduceState { currentState.copy(isLoading = true) }
	try {
		attachmentLoaderInteractor.load(attachment, true).await()

		val att = attachmentsDao
			.getByAttachmentId(attachment.attachmentId)
			.awaitSingleOrNull() ?: run {
				reduceState { currentState.copy(isLoading = false) }
				return
			}

		val vo = currentState.mediaList.firstOrNull {
			it.attachment?.attachmentId == att.attachmentId
		}

		// The matching item is changed in place, not through reduceState. If nothing matches, the
		// file is still saved.
		vo?.attachment = att
		saveAttachmentToDownloads(att)
	} catch (e: Exception) {
		Timber.e(e)
		onMediaLoadingError(e)
	}

	reduceState { currentState.copy(isLoading = false) }
}
