/*
 * Contract for showing, hiding and querying a mention suggestions display.
 */
package ru.fenmevio.express.ui.screens.chat.input

interface MentionsSuggestionsProvider {
    fun setVisibility(visible: Boolean)
    fun isVisible(): Boolean
}
