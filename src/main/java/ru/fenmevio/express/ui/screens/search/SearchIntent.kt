/*
 * Events that SearchFragment sends to SearchViewModel: lifecycle points, back presses and the
 * continue-search dialog answer. Events that carry a Context receive the fragment's current one.
 */
package ru.fenmevio.express.ui.screens.search

import android.content.Context
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class SearchIntent : MviIntent() {
    object OnCreate : SearchIntent()
    data class OnStart(val context: Context) : SearchIntent()
    data class OnStop(val context: Context) : SearchIntent()
    object OnBackPressed : SearchIntent()
    data class ContinueSearchDialogResult(
        val context: Context,
        val confirmed: Boolean
    ) : SearchIntent()
}
