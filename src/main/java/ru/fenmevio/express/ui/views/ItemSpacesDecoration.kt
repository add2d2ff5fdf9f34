/*
 * Adds equal spacing around RecyclerView items, either split across grid columns or around list
 * items, where only the first item gets left spacing.
 */
package ru.fenmevio.express.ui.views

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

@Suppress("unused")
class ItemSpacesDecoration(
    private val spacing: Int,
    private val isGridLayout: Boolean,
    private val spanCount: Int = 0,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isGridLayout) {
            val position: Int = parent.getChildAdapterPosition(view)
            // In grid mode spanCount must be above zero, and the column comes from the adapter
            // position.
            val column: Int = position % spanCount

            if (includeEdge) {
                // Example: spacing 30 and spanCount 3 give left/right offsets of 30/10, 20/20 and
                // 10/30, so every gap and each outer edge is 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount

                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // Without edges, the same numbers give 0/20, 10/10 and 20/0, which keeps the gaps
                // at 30 and the outer edges at 0. Only rows after the first get top spacing.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        } else {
            outRect.right = spacing
            outRect.bottom = spacing
            outRect.top = spacing

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = spacing
            }
        }
    }
}
