/*
 * Hides childLayout while the soft keyboard appears open and fades it back in over 300 ms when it
 * closes. On each global layout it measures how much of the root view's height lies outside the
 * visible window frame. Differences between 300 and 500 px match neither branch, so the current
 * state is kept.
 */
package ru.fenmevio.express.core_presentation.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class ClearButtonResizeListener(
    private val parentLayout: View,
    private val childLayout: ConstraintLayout
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val animator = childLayout.animate()

    override fun onGlobalLayout() {
        val r = Rect()
        parentLayout.getWindowVisibleDisplayFrame(r)

        if (parentLayout.rootView.height - (r.bottom - r.top) > 500) { // if more than 500 height, its probably a keyboard...
            childLayout.visibility = View.GONE
            animator
                .setDuration(0)
                .alpha(0.0f)
                .start()
        }

        if (parentLayout.rootView.height - (r.bottom - r.top) < 300) { // if less than 300 height, the keyboard is probably hidden
            childLayout.visibility = View.VISIBLE
            animator
                .setDuration(300)
                .alpha(1.0f)
                .start()
        }
    }
}
