/*
 * One-off commands from the host view model that tell the activity which root screen to show.
 */
package ru.fenmevio.express.ui.screens.share

import ru.fenmevio.express.core_navigation.model.ShareMode
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ShareHostEffect : MviEffect() {

    data class ShowShareFragment(val mode: ShareMode) : ShareHostEffect()
    object ShowSplashScreenAndClose : ShareHostEffect()
}
