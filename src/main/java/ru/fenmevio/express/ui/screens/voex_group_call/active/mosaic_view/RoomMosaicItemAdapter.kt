/*
 * Shows the publisher tiles of one page and fixes each tile's size when its holder is created,
 * using the screen width and a view type chosen from item count and position. DiffUtil matches
 * tiles by publisherId, and holders release their video as soon as they leave the window.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active.mosaic_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO

class RoomMosaicItemAdapter : ListAdapter<PublisherVO, RoomMosaicItemVH>(object : DiffUtil.ItemCallback<PublisherVO>() {

    override fun areItemsTheSame(oldItem: PublisherVO, newItem: PublisherVO): Boolean {
        return oldItem.publisherId == newItem.publisherId
    }

    override fun areContentsTheSame(oldItem: PublisherVO, newItem: PublisherVO): Boolean {
        // A tile with video on is always reported as changed and rebound on every submitted list,
        // while a tile without video is skipped when it equals its old value.
        return oldItem == newItem && !newItem.isVideoOn
    }
}) {

    private var navigation: ActiveCallNavigation? = null

    // With three or more items, the last item of an odd count gets HALF_SIZE and all others
    // DEFAULT_SIZE; for example, count 5 at position 4 gives (4 + 1) % 2 == 1, so HALF_SIZE.
    override fun getItemViewType(
        position: Int
    ): Int = when {
        itemCount == SINGLE_ITEM -> VIEW_TYPE_FULL_SIZE
        itemCount == PAIR_ITEMS -> VIEW_TYPE_HALF_SIZE
        else -> {
            // the last item of an odd count takes the whole row
            val isNotLastOddPosition = (!((position + 1) == itemCount && (position + 1) % 2 == 1))
            if (isNotLastOddPosition) {
                VIEW_TYPE_DEFAULT_SIZE
            } else {
                VIEW_TYPE_HALF_SIZE
            }
        }
    }

    companion object {
        private const val SINGLE_ITEM = 1
        private const val PAIR_ITEMS = 2
        const val VIEW_TYPE_FULL_SIZE = 3
        const val VIEW_TYPE_HALF_SIZE = 2
        const val VIEW_TYPE_DEFAULT_SIZE = 1
    }

    fun setActiveCallNavigation(activeCallNavigation: ActiveCallNavigation?) {
        navigation = activeCallNavigation
    }

    override fun onBindViewHolder(holder: RoomMosaicItemVH, position: Int) {
        getItem(position).apply { holder.bind(this, navigation) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomMosaicItemVH {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_item_mosaic_view, parent, false)
        // The full display width is used, not the parent's width; at 1080 px, half size is
        // 1080x540, full size is 1080x1080 and default is 540x540.
        val screenWidth = parent.context.applicationContext.resources.displayMetrics.widthPixels
        val (newWidth, newHeight) = when (viewType) {
            VIEW_TYPE_HALF_SIZE -> screenWidth to screenWidth.div(2)
            VIEW_TYPE_FULL_SIZE -> screenWidth to screenWidth
            VIEW_TYPE_DEFAULT_SIZE -> screenWidth.div(2)
                .let { newSize -> newSize to newSize }
            else -> view.layoutParams.width to view.layoutParams.height
        }
        view.layoutParams.width = newWidth
        view.layoutParams.height = newHeight

        return RoomMosaicItemVH(view)
    }

    // The renderer is released and unhooked from its sink before the superclass call (see
    // RoomMosaicItemVH.release).
    override fun onViewDetachedFromWindow(holder: RoomMosaicItemVH) {
        holder.release()
        super.onViewDetachedFromWindow(holder)
    }
}
