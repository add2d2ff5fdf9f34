/*
 * Holds one mosaic page: a nested RecyclerView with a two-column grid, made as tall as the screen
 * is wide and filled by a RoomMosaicItemAdapter. Span sizes and item spacing are recomputed from
 * the item adapter's current count, matching the view types that adapter assigns. bind passes
 * navigation and the list on, and refresh forces every tile to rebind.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active.mosaic_view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO
import kotlin.math.roundToInt

class RoomMosaicPageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val itemAdapter: RoomMosaicItemAdapter

    init {
        itemAdapter = RoomMosaicItemAdapter()
        itemView.findViewById<RecyclerView>(R.id.rv_users).apply {
            adapter = itemAdapter
            itemAnimator = null
            layoutParams = layoutParams.apply {
                height = itemView.context.applicationContext.resources.displayMetrics.widthPixels
            }
            layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                    // With one or two items, each item spans both columns. With three or more,
                    // each item takes one column except the last of an odd count, which spans
                    // both; for example, 3 items give spans 1, 1, 2.
                    override fun getSpanSize(position: Int): Int {
                        return if (itemAdapter.itemCount >= SINGLE_ROW_ITEM_COUNT) {
                            // the last item of an odd count takes the whole row
                            val isLastOddPosition = ((position + 1) == itemAdapter.itemCount && (position + 1) % 2 == 1)
                            if (isLastOddPosition) HALF_ROW_ITEM_COUNT else 1
                        } else {
                            HALF_ROW_ITEM_COUNT
                        }
                    }

                }
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val spacingSize = itemView.findViewById<RecyclerView>(R.id.rv_users).context.resources.getDimension(R.dimen.rv_item_spacing).roundToInt()
                    // rowCount is count / 3 + 1, so it equals 2 only for 3, 4 or 5 items. Only
                    // then do the items at positions 1, 3 and so on (the right-hand column) get
                    // left spacing; for example, 4 items give 4 / 3 + 1 = 2.
                    val rowCount = (itemAdapter.itemCount / SINGLE_ROW_ITEM_COUNT) + 1
                    val itemPosition = parent.getChildAdapterPosition(view)

                    outRect.left = if (((itemPosition + 1) % HALF_ROW_ITEM_COUNT == 0) && (rowCount == 2)) spacingSize else 0

                    // Top spacing skips the first row: it starts at position 2 when there are more
                    // than two items, and at position 1 when exactly two stacked full-width items
                    // are shown.
                    if ((itemAdapter.itemCount > HALF_ROW_ITEM_COUNT && itemPosition > 1) ||
                        (itemAdapter.itemCount == HALF_ROW_ITEM_COUNT && itemPosition > 0)) {
                        outRect.top = spacingSize
                    }
                }

            })
        }
    }

    fun bind(mosaicList: List<PublisherVO>, activeCallNavigation: ActiveCallNavigation?) {
        itemAdapter.setActiveCallNavigation(activeCallNavigation)
        itemAdapter.submitList(mosaicList)
    }

    fun refresh() {
        // Rebinds all tiles without diffing, which reruns each holder's stream and avatar checks.
        itemAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val HALF_ROW_ITEM_COUNT = 2
        private const val SINGLE_ROW_ITEM_COUNT = 3
    }
}
