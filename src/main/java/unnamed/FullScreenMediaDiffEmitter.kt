/*
 * Pushes a full-screen media update into the view model's itemsState. The update holds a DiffUtil
 * result from an empty list to vm.mediaItems, the selected index, and a new mutable copy of those
 * items.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItemsData
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenMediaItemsDiffCallback

internal class FullScreenMediaDiffEmitter(
    private val vm: FullScreenMediaViewModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Because the old list is empty, the diff reports every media item as inserted. Move
        // detection is off, which also skips DiffUtil's extra pass for moves.
        vm.itemsState.emit(
            FullScreenMediaItemsData.Updated(
                diffResult = DiffUtil.calculateDiff(
                    FullScreenMediaItemsDiffCallback(
                        oldItems = emptyList(),
                        newItems = vm.mediaItems
                    ),
                    /* detectMoves = */ false
                ),
                newSelectedIndex = index,
                newData = vm.mediaItems.toMutableList()
            )
        )
    }
}
