/*
 * Flags for the local audio, video and speaker state.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

data class Media(val isAudioOn: Boolean, val isVideoOn: Boolean, val isSpeakerEnabled: Boolean)
