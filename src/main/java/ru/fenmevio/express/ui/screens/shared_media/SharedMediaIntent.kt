/*
 * User actions the fragment sends to its view model: page changes, back presses and search
 * toggling.
 */
package ru.fenmevio.express.ui.screens.shared_media

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class SharedMediaIntent : MviIntent() {
    /**
     * Index of a page in the pager adapter.
     */
    data class OnPageChanged(val page: Int) : SharedMediaIntent()
    object OnBackPressed : SharedMediaIntent()

    data class SetSearchingState(val isSearching: Boolean) : SharedMediaIntent()
}
