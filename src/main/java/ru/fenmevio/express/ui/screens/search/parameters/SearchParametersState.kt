/*
 * Immutable search form values with an error flag for the text and each date, from which
 * canStartSearch decides whether a search may begin.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import java.util.Date

import ru.fenmevio.express.core_presentation.mvi.MviState

data class SearchParametersState(
    val text: String = "",
    val hasTextError: Boolean = false,
    val dateFrom: Date? = null,
    val hasDateFromError: Boolean = false,
    val dateTo: Date? = null,
    val hasDateToError: Boolean = false,
    val chats: List<String> = emptyList(),
    val senders: List<String> = emptyList()
) : MviState() {
    /**
     * Whitespace-only text such as "  " yields false even when no error flag is set.
     */
    fun canStartSearch(): Boolean {
        return text.isNotBlank() && !hasTextError && !hasDateFromError && !hasDateToError
    }
}
