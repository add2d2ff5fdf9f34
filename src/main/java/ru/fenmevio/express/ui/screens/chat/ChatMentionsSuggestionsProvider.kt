/*
 * Connects the mentions suggestion panel to the chat fragment. Visibility is read from the
 * fragment's mentions fragment, showing is delegated to the fragment, and hiding also collapses
 * the bottom sheet container.
 */
package ru.fenmevio.express.ui.screens.chat

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.input.MentionsSuggestionsProvider

class ChatMentionsSuggestionsProvider(private val fragment: ChatFragment) : MentionsSuggestionsProvider {

    /**
     * Returns false when no mentions fragment exists yet.
     */
    override fun isVisible(): Boolean = fragment.mentionsFragment?.isVisible == true

    override fun setVisibility(visible: Boolean) {
        if (visible) {
            fragment.showMentionsSuggestions()
        } else {
            fragment.mentionsFragment?.hide()
            fragment.requireView().findViewById<CoordinatorLayout>(R.id.bottom_sheet_view).visibility = View.GONE
        }

    }
}
