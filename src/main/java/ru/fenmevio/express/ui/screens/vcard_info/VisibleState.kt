/*
 * Either visible, with stealth off by default, or blurred with no data.
 */
package ru.fenmevio.express.ui.screens.vcard_info

sealed class VisibleState {

    data class Visible(
        val stealthEnabled: Boolean = false,
    ) : VisibleState()

    object Blured : VisibleState()
}
