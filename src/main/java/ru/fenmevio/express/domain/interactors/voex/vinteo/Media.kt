/*
 * Value holding audio, video and speaker on/off flags, where equality compares all three.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

data class Media(
    val isAudioOn: Boolean,
    val isVideoOn: Boolean,
    val isSpeakerEnabled: Boolean,
)
