/*
 * Opens the full-screen media viewer on one attachment in a single suspending call. It fetches the
 * attachment, sets the transition name, and loads local media on both sides of its insertion time.
 * It then waits for the opening item's own content before loading foreign media. A failed fetch
 * stops every later step after a toast effect is sent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageState
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel.LoadDirection

class FullScreenMediaLoader @JvmOverloads constructor(
   val viewModel: FullScreenMediaViewModel,
   val attachmentSyncId: String,
   val chatId: String,
   val foreignMessageSyncId: String?
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val attachment: Attachment
      try {
         attachment = viewModel.fullScreenMediaInteractor.getAttachment(attachmentSyncId)
      } catch (e: Exception) {
         // Any exception from the fetch ends the load here, so no state is reduced and no media is
         // loaded.
         viewModel.sendEffect(FullScreenImageErrorToastEffect)
         return
      }

      viewModel.reduceState(
         FullScreenImageSourceReducer(
            attachmentSyncId, foreignMessageSyncId
         )
      )
      viewModel.loadLocalMedia(chatId, attachment.insertedAt, LoadDirection.BEFORE)
      viewModel.loadLocalMedia(chatId, attachment.insertedAt, LoadDirection.AFTER)
      // The opening item is looked up only after both local loads have run; if no item has this
      // sync id, the foreign loads are skipped too.
      val item = viewModel.mediaItems.firstOrNull { it.attachmentSyncId == attachmentSyncId }
      if (item == null) {
         return
      }

      item.isOpeningItem = true
      val job = viewModel.loadAttachmentForItem(item.id)
      if (job != null) {
         // Join suspends until the opening item's load finishes, so foreign media loads start only
         // after it.
         job.join()
      }

      val foreignSyncId = foreignMessageSyncId ?: return
      viewModel.loadForeignMedia(chatId, foreignSyncId, LoadDirection.BEFORE)
      viewModel.loadForeignMedia(chatId, foreignSyncId, LoadDirection.AFTER)
   }

   class FullScreenImageSourceReducer @JvmOverloads constructor(
      val attachmentSyncId: String,
      val foreignMessageSyncId: String?
   ) : (FullScreenImageState) -> FullScreenImageState {
      override operator fun invoke(
         state: FullScreenImageState
      ): FullScreenImageState {
         // Concatenates the two ids: "a1" and "f9" give "a1f9", and a null foreign id is appended
         // by Kotlin as the text null.
         return state.copy(transitionName = attachmentSyncId + foreignMessageSyncId)
      }
   }

   object FullScreenImageErrorToastEffect : () -> FullScreenImageEffect {
      override operator fun invoke(): FullScreenImageEffect {
         return FullScreenImageEffect.ShowToast(R.string.full_screen_img_error_loading_image)
      }
   }
}
