/*
 * Carries the resizable layout's new height and its height before the change.
 */
package ru.fenmevio.express.ui.views

data class KeyboardVisibilityChanged(
    val contentHeight: Int,
    val contentHeightBeforeResize: Int
)
