/*
 * Mutable holder for the three text values shown on a debug keys screen.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys.model

data class DebugKeysViewState(
    var serverRtsPublicKey: CharSequence,
    var rtsKeysInfo: CharSequence,
    var ctsKeysInfo: CharSequence
)
