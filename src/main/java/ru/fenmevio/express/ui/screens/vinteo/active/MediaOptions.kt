/*
 * Toggle states for mic, camera and speaker; all start off.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

data class MediaOptions(
    val micEnabled: Boolean = false,
    val cameraEnabled: Boolean = false,
    val speakerEnabled: Boolean = false,
)
