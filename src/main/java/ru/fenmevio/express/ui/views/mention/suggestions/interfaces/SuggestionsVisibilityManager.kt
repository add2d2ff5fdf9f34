package ru.fenmevio.express.ui.views.mention.suggestions.interfaces

/**
 * Shows and hides the list of mention suggestions of a MentionsEditText.
 */
interface SuggestionsVisibilityManager {
    fun displaySuggestions(display: Boolean)

    fun isDisplayingSuggestions(): Boolean
}
