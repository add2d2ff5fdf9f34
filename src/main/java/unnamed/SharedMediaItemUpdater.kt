/*
 * Refreshes one shared media item when its attachment changes. It finds the item by sync id,
 * reloads the attachment from the database, writes the updated item back and publishes it as an
 * effect.
 */
package unnamed

import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageEffect
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class SharedMediaItemUpdater(private val pageViewModel: SharedMediaPageViewModel, private val syncId: String) {

  suspend operator fun invoke() {
    try {
      // Holding the mutex from lookup to write stops other code that takes this lock from changing
      // the list in between.
      pageViewModel.mutex.withLock {
        val mediaList = pageViewModel.currentState.mediaList
        val index = mediaList.indexOfFirst { it.attachment?.syncId == syncId }
        // If no item matches, index is -1 and getOrNull returns null, so nothing is updated.
        val media = mediaList.getOrNull(index)
        val attachment = pageViewModel.attachmentsDao.getBySyncId(syncId).awaitSingleOrNull()
        if (media != null && attachment != null) {
          // Keeps components 1–3, 6, 7 and 10 of the item, puts the fresh attachment fourth, and
          // sets the other components to fixed values.
          val updated = media.copy(media.component1(), media.component2(), media.component3(), attachment, 3,
              media.component6(), media.component7(), 0, 0, media.component10())
          pageViewModel.currentState.mediaList[index] = updated
          pageViewModel.sendEffect { SharedMediaPageEffect.OnItemUpdated(updated) }
        }
      }
    } catch (e: Exception) {
      // An exception from the lookup, the load or the update goes to the view model and does not
      // propagate.
      pageViewModel.onMediaLoadingError(e)
    }
  }
}
