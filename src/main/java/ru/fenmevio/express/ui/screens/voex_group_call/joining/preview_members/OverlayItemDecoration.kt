/*
 * Gives every item in the list the same fixed margins on all four sides, set in dp and turned into
 * pixels on each layout query.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining.preview_members

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.core_presentation.extensions.dpToPx

class OverlayItemDecoration(
    private val bottomInDp: Int = 0,
    private val leftInDp: Int = 0,
    private val rightInDp: Int = 0,
    private val topInDp: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Each dp value is converted, then cut to a whole pixel count by toInt, so any fraction is
        // dropped.
        with(outRect) {
            bottom = bottomInDp.dpToPx().toInt()
            left = leftInDp.dpToPx().toInt()
            right = rightInDp.dpToPx().toInt()
            top = topInDp.dpToPx().toInt()
        }
    }
}
