/*
 * Spreads a fixed spacing across a grid of spanCount columns, assuming each item fills one span
 * and items flow row by row, so the column is the position modulo spanCount.
 */
package ru.fenmevio.express.content_picker.presentation.fragment.items

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        if (position >= 0) {
            val column = position % spanCount // item column
            if (includeEdge) {
                // With edges, spanCount 3 and spacing 12 give left/right of 12/4, 8/8 and 4/12, so
                // every inner gap and outer edge is 12; integer division can shave a pixel.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right =
                    (column + 1) * spacing / spanCount
                if (position < spanCount) outRect.top = spacing
                outRect.bottom = spacing
            } else {
                // Without edges the same grid gives 0/8, 4/4 and 8/0: inner gaps stay 12 while the
                // outer edges get none.
                outRect.left =
                    column * spacing / spanCount
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) outRect.top = spacing // item top
            }
        } else {
            // A view with no adapter position (-1) gets no offsets.
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
