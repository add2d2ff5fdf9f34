/*
 * Fetches missing toolbar info for full-screen media items in one batch and writes it back into
 * the view model's mutable items. Results are matched back by attachment sync id, and screen state
 * is rebuilt only when an updated item is the one currently shown.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenImageItemInfo
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItem

class FullScreenInfoLoader(private val model: FullScreenMediaViewModel) {

    suspend fun load() {
        val mediaItems = model.mediaItems
        val filtered = mediaItems.filter { it.isNotLoadedInfo()  }

        // No request is made when every item already has its info, or when there are no items.
        if(filtered.isEmpty()) {
            return
        }

        // A failed request leaves the items untouched
        val map = try {
            // Items with a null sync id are dropped from the request by mapNotNull, so they stay
            // unloaded.
            model.fullScreenMediaInteractor.getFullScreenImageItemInfo(filtered.mapNotNull { it.attachmentSyncId })
        } catch (t: Exception) {
            emptyMap<String, FullScreenImageItemInfo>()
        }

        map.forEach {
            val fullScreenMediaItem =
                model.mediaItems.firstOrNull { item -> item.attachmentSyncId == it.key }
            if (fullScreenMediaItem != null) {
                fullScreenMediaItem.loadInfoStatus =
                    FullScreenMediaItem.LoadInfoStatus.LOADED
                fullScreenMediaItem.toolbarTitle =
                    it.value.toolbarTitle
                fullScreenMediaItem.toolbarSubtitle =
                    it.value.toolbarSubtitle
                fullScreenMediaItem.userKind = it.value.type
                // Other items change silently; only the displayed item pushes a new
                // currentMediaInfoState through reduceState.
                if (model.currentState.currentMediaItemId == fullScreenMediaItem.id) {
                    model.reduceState {
                        copy(
                            currentMediaInfoState = model.getMediaInfoState(fullScreenMediaItem)
                        )
                    }
                }
            }
        }
    }
}
