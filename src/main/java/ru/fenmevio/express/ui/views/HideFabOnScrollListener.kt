/*
 * Hides the floating action button whenever the list scrolls and, when isShowingAllowed is set,
 * shows it again once scrolling stops, acting as the RecyclerView's scroll listener.
 */
package ru.fenmevio.express.ui.views

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

@Suppress("unused")
class HideFabOnScrollListener(
    val isShowingAllowed: Boolean = false,
    val fab: FloatingActionButton
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A downward scroll always hides the button, and an upward scroll hides it only while it
        // is still shown.
        if (dy > 0 || (dy < 0 && fab.isShown)) {
            fab.hide()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (isShowingAllowed) fab.show()
        }
        super.onScrollStateChanged(recyclerView, newState)
    }
}
