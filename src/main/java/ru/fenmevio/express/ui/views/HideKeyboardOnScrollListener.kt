/*
 * Hides the soft keyboard attached to the list's window when the scroll state becomes dragging;
 * settling and idle states do nothing.
 */
package ru.fenmevio.express.ui.views

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Hides the soft keyboard once the user starts dragging the list.
 */
class HideKeyboardOnScrollListener(
    private val context: Context?
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // A null context or a missing input method service returns without hiding anything.
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            inputMethodManager.hideSoftInputFromWindow(recyclerView.windowToken, 0)
        }
    }
}
