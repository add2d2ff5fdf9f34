package ru.fenmevio.express.core_presentation.base

import android.view.WindowManager

import ru.fenmevio.express.core_presentation.R

/**
 * Common params for configuring a screen
 * @param statusBarState see [StatusBarState], by default status bar will be colored and it's color
 * will come from `colorPrimaryDark` attribute of current app theme
 * @param softInputMode soft input mode of the screen, adjust pan by default
 * @param consumeInsets whether to consume window insets or pass them to children, true by default
 * @param orientation see [OrientationState], portrait by default
 * @param handleSoftInputInsets whether to handle soft input insets, true by default
 */
data class ScreenParams(
    val statusBarState: StatusBarState = StatusBarState.Colored(R.attr.colorPrimaryDark),
    val softInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
    val consumeInsets: Boolean = true,
    val orientation: OrientationState = OrientationState.Portrait,
    val handleSoftInputInsets: Boolean = true
) {
    /**
     * Shared instance with every default applied. Being a data class, any ScreenParams built with
     * no changed argument compares equal to it.
     */
    companion object {
        val DEFAULT = ScreenParams()
    }
}
