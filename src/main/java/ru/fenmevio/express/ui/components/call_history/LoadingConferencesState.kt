/*
 * Three-case loading status for conferences; Loading names no pages.
 */
package ru.fenmevio.express.ui.components.call_history

sealed class LoadingConferencesState {

    object Idle : LoadingConferencesState()

    object Loading : LoadingConferencesState()

    object Loaded : LoadingConferencesState()

}
