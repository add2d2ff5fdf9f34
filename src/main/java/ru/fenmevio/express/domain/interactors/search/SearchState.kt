/*
 * Four singleton search states: idle, in progress, paused and finished.
 */
package ru.fenmevio.express.domain.interactors.search

sealed class SearchState {
    object Idle : SearchState()
    object InProgress : SearchState()
    object Pause : SearchState()
    object Finish : SearchState()
}
