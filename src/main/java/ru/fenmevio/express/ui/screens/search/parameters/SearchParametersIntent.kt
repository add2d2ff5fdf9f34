/*
 * Sealed set of messages that the search-parameters screen sends to its MVI view model: text
 * edits, suggestion picks, date-picker events, starting a search, removing a chosen chat or
 * sender, and data-free check requests. Because the class is sealed, a when over it can be
 * exhaustive.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import android.content.Context

import java.util.Date

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.chat.MentionVo

sealed class SearchParametersIntent : MviIntent() {
    data class OnCreate(val context: Context) : SearchParametersIntent()
    data class OnTextChanged(val text: String) : SearchParametersIntent()
    data class OnChatSuggestsTextChanged(val text: String) : SearchParametersIntent()
    data class OnUserSuggestsTextChanged(val text: String) : SearchParametersIntent()
    /**
     * Suggestion clicks carry the chosen MentionVo together with a Context, as OnCreate does.
     */
    data class OnChatSuggestItemClick(val mentionVo: MentionVo, val context: Context) : SearchParametersIntent()
    data class OnUserSuggestItemClick(val mentionVo: MentionVo, val context: Context) : SearchParametersIntent()
    object OnDateFromInputClick : SearchParametersIntent()
    object OnDateToInputClick : SearchParametersIntent()
    /**
     * searchText is nullable, so a search can start without any text.
     */
    data class OnStartSearchClick(val searchText: String?) : SearchParametersIntent()
    data class OnChatDeleted(val chatId: String) : SearchParametersIntent()
    data class OnSenderDeleted(val userHuid: String) : SearchParametersIntent()
    /**
     * Dates are nullable, so a date input event may arrive with no date.
     */
    data class OnDateFromInput(val date: Date?) : SearchParametersIntent()
    data class OnDateToInput(val date: Date?) : SearchParametersIntent()
    object OnDateFromError : SearchParametersIntent()
    object OnDateToError : SearchParametersIntent()
    object CheckSearchText : SearchParametersIntent()
    object CheckDateTo : SearchParametersIntent()
    object CheckDateFrom : SearchParametersIntent()
}
