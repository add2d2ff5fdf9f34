/*
 * Mutable voice playback state, defaulting to PLAY with zero progress and time.
 */
package ru.fenmevio.express.ui.screens.chat.domain

data class VoiceState(
    var icon: Icon = Icon.PLAY,
    var progress: Int = 0,
    var time: Long = 0
)
