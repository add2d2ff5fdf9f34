package ru.fenmevio.express.ui.components.chats.page

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import ru.fenmevio.express.R

/**
 * Placeholder of an empty chat list page. It holds one child per reason (no chats, nothing found,
 * CTS not authorized) and shows the child of the current reason; show and hide toggle the whole
 * placeholder.
 */
class NoChatsPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun switchToChatsEmpty() {
        showOnly(R.id.tv_no_chats)
    }

    fun switchToSearchEmpty() {
        showOnly(R.id.tv_no_chats_search)
    }

    fun switchToCtsUnauthorized() {
        showOnly(R.id.ll_cts_unauthorized)
    }

    private fun showOnly(childId: Int) {
        findViewById<View>(R.id.tv_no_chats).isVisible = childId == R.id.tv_no_chats
        findViewById<View>(R.id.tv_no_chats_search).isVisible = childId == R.id.tv_no_chats_search
        findViewById<View>(R.id.ll_cts_unauthorized).isVisible = childId == R.id.ll_cts_unauthorized
    }
}
