/*
 * Immutable state of the shared media screen: the scope shown, the selected page (0 by default),
 * and the search and blur flags.
 */
package ru.fenmevio.express.ui.screens.shared_media

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaScope

data class SharedMediaState(
    val scope: SharedMediaScope,
    val selectedPage: Int = 0,
    val isSearching: Boolean = false,
    val isBlurEnabled: Boolean = false,
) : MviState()
