/*
 * Holds a call's media flags; self video defaults to on and headset to off.
 */
package ru.fenmevio.express.domain.interactors.voex.room

data class Media(
    val isAudioOn: Boolean,
    val isVideoOn: Boolean,
    val isSpeakerEnabled: Boolean,
    val isSelfVideo: Boolean = true,
    val isHeadsetOn: Boolean = false
)
