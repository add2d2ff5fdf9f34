/*
 * Applies list updates from the full-screen media view model to the activity's adapter and layout
 * manager, one branch per FullScreenMediaItemsData case.
 */
package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItemsData

class FullScreenMediaDataConsumer(private val activity: FullScreenMediaActivity) {

    fun consume(data: FullScreenMediaItemsData) {
        when (data) {
            is FullScreenMediaItemsData.Updated -> {
                // New data is set before the diff result is dispatched, so notifications refer to
                // the list the diff describes; the pager then jumps to the new selected index.
                activity.adapter.setData(data.newData)
                activity.adapter.updateItems(data.diffResult)
                activity.layoutManager.scrollToPosition(data.newSelectedIndex)
            }

            is FullScreenMediaItemsData.ItemUpdatedOnPosition -> {
                activity.adapter.updateItem(data.position)
            }

            is FullScreenMediaItemsData.CurrentPosition -> {
                activity.layoutManager.scrollToPosition(data.currentPosition)
            }
        }
    }
}
