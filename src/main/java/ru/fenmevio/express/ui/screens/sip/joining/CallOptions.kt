/*
 * Call direction (null when unknown) plus microphone and speaker flags, both false by default.
 */
package ru.fenmevio.express.ui.screens.sip.joining

data class CallOptions(
    val isIncoming: Boolean?,
    val isAudioOn: Boolean = false,
    val isSpeakerEnabled: Boolean = false
)
