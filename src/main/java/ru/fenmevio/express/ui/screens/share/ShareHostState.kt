/*
 * Host state, which holds only the current share mode.
 */
package ru.fenmevio.express.ui.screens.share

import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_presentation.mvi.MviState

data class ShareHostState(
    val mode: ShareMode
) : MviState()
