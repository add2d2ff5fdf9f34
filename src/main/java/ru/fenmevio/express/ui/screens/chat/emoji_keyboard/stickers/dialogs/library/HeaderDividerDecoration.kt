/*
 * Draws dividers in a RecyclerView only in front of items that the isHeader callback accepts.
 * getItemOffsets and onDraw both use hasDivider, so space is reserved exactly where a divider is
 * painted. The offset and the drawing both use the drawable's intrinsic size along the list's
 * orientation.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between sticker packs: drawn before every header except the first item, so ordinary
 * sticker cells get no divider. Takes the theme's list divider until setDrawable is called.
 */
class HeaderDividerDecoration(
    context: Context,
    private val orientation: Int,
    private val isHeader: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Null when the theme supplies no divider; then no offsets are added and nothing is drawn
     * until setDrawable is called.
     */
    private var divider: Drawable? = DividerItemDecoration(context, orientation).drawable

    /**
     * Nothing is invalidated here, so the new drawable applies from the next layout and draw pass.
     */
    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition gives NO_POSITION (-1) for views being removed, so those get no
        // divider either. For example, headers at positions 0 and 7 get a divider only above 7.
        return position > 0 && isHeader(position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, divider.intrinsicHeight, 0, 0)
        } else {
            outRect.set(divider.intrinsicWidth, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // Spans the list's width right above the header.
                val bottom = child.top
                // For example, a header whose top is at 300 with an intrinsic height of 2 gets
                // bounds 298 to 300, inside the gap that getItemOffsets reserved.
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = child.left
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
    }
}
