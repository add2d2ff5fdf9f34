/*
 * Events the host activity sends to its view model: first start, recreation, or a new intent with
 * a re-resolved mode.
 */
package ru.fenmevio.express.ui.screens.share

import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class ShareHostIntent : MviIntent() {
    object OnStart : ShareHostIntent()
    object OnRecreate : ShareHostIntent()
    data class OnNewIntent(val mode: ShareMode) : ShareHostIntent()
}
