/*
 * Holds three independent on/off flags for audio, video and speaker.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

data class SipMedia(
    val isAudioOn: Boolean,
    val isVideoOn: Boolean,
    val isSpeakerEnabled: Boolean
)
