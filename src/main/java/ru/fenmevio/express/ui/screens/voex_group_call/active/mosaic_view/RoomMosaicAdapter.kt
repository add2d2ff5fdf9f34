/*
 * Supplies the pages of a horizontal or paged mosaic, where each item is one page's list of
 * publishers that a RoomMosaicPageVH lays out in its own grid. The navigation given to
 * setNavigation is passed to every page on bind. Each time a page's view is attached to the
 * window, its holder rebinds all of its tiles.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active.mosaic_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO

class RoomMosaicAdapter : ListAdapter<List<PublisherVO>, RoomMosaicPageVH>(PageDiffCallback()) {

    private var navigation: ActiveCallNavigation? = null

    override fun onBindViewHolder(holder: RoomMosaicPageVH, position: Int) {
        getItem(position).apply { holder.bind(this, navigation) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomMosaicPageVH =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_mosaic_page_view, parent, false)
            .let(::RoomMosaicPageVH)

    override fun onViewAttachedToWindow(holder: RoomMosaicPageVH) {
        super.onViewAttachedToWindow(holder)
        holder.refresh()
    }

    fun setNavigation(navigation: ActiveCallNavigation) {
        this.navigation = navigation
    }

    /**
     * Every page counts as the same item with changed contents, so each submitted list rebinds the
     * pages present in both lists in place instead of moving them.
     */
    class PageDiffCallback : DiffUtil.ItemCallback<List<PublisherVO>>() {
        override fun areItemsTheSame(
            oldItem: List<PublisherVO>,
            newItem: List<PublisherVO>
        ): Boolean = true

        override fun areContentsTheSame(
            oldItem: List<PublisherVO>,
            newItem: List<PublisherVO>
        ): Boolean = false
    }
}
