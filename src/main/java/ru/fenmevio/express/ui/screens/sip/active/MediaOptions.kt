/*
 * Microphone and speaker toggles for a call; both start off.
 */
package ru.fenmevio.express.ui.screens.sip.active

data class MediaOptions(
    val micEnabled: Boolean = false,
    val speakerEnabled: Boolean = false
)
