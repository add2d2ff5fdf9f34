package ru.fenmevio.express.ui.views.mention.tokenization.interfaces

import ru.fenmevio.express.ui.views.mention.tokenization.QueryToken

/**
 * Receives every query token typed into a MentionsEditText and returns the names of the
 * suggestion sources it queried.
 */
fun interface QueryTokenReceiver {
    fun onQueryReceived(queryToken: QueryToken): List<String?>
}
