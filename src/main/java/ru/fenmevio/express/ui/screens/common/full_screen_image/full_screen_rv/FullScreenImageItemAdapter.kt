/*
 * Shows full-screen media in a RecyclerView and passes the shared callback and image-view factory
 * into each holder. The item list is swapped by setData and then refreshed either for one position
 * or through a DiffUtil result. Holders are rebound when attached, paused when detached and
 * cleared when recycled.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.view.ImageViewFactory

class FullScreenImageItemAdapter(
    val context: Context,
    val callback: FullScreenImageCallback,
    val imageViewFactory: ImageViewFactory
) :
    RecyclerView.Adapter<FullScreenMediaItemVH>() {

    companion object {
        const val IMAGE_TYPE = 0
        const val VIDEO_TYPE = 1
    }

    private var items: List<FullScreenMediaItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Any messageType other than "video" maps to IMAGE_TYPE, so onCreateViewHolder builds an image
     * holder for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].messageType) {
            "video" -> VIDEO_TYPE
            else -> IMAGE_TYPE
        }
    }

    /**
     * Only replaces the list reference and sends no notification, so the RecyclerView sees the
     * change only after updateItems or updateItem is called.
     */
    fun setData(data: List<FullScreenMediaItem>) {
        items = data
    }

    fun updateItem(position: Int) {
        // Positions outside the list, such as -1 or items.size, are skipped without notifying.
        if (position in (0 until items.size)) {
            notifyItemChanged(position)
        }
    }

    fun updateItems(diffResult: DiffUtil.DiffResult?) {
        diffResult?.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: FullScreenMediaItemVH, position: Int) {
        if (position == RecyclerView.NO_POSITION) return

        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenMediaItemVH =
        when (viewType) {
            IMAGE_TYPE -> FullScreenImageItemVH.getInstance(context, parent, callback, imageViewFactory)
            else -> FullScreenVideoItemVH.getInstance(parent, callback)
        }

    override fun onViewAttachedToWindow(holder: FullScreenMediaItemVH) {
        super.onViewAttachedToWindow(holder)

        holder.rebind()
    }

    override fun onViewDetachedFromWindow(holder: FullScreenMediaItemVH) {
        super.onViewDetachedFromWindow(holder)

        holder.pause()
    }

    override fun onViewRecycled(holder: FullScreenMediaItemVH) {
        super.onViewRecycled(holder)

        holder.clear()
    }

}
