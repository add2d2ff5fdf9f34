package ru.fenmevio.express.core_presentation.base

import androidx.annotation.AttrRes
import androidx.annotation.IdRes

/**
 * Possible state for activity's status bar
 * @param Translucent content appears under a translucent status bar. A [top view][topViewId] may be
 * specified; use [usePadding] to draw status bar background as a padding of that view.
 * @param Colored status bar will be colored with shade from theme denoted by [statusBarColorAttr].
 */
sealed class StatusBarState {
    /**
     * Translucent status bar, optionally bound to a [top view][topViewId].
     */
    data class Translucent(
        @IdRes val topViewId: Int? = null,
        val usePadding: Boolean = true
    ) : StatusBarState()

    /**
     * The attr defaults to null here. ScreenParams' default passes colorPrimaryDark explicitly.
     */
    data class Colored(
        @AttrRes val statusBarColorAttr: Int? = null
    ) : StatusBarState()
}
