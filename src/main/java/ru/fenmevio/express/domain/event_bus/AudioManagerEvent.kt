/*
 * Audio events: a GSM call in progress, or a change in whether headphones are plugged in.
 */
package ru.fenmevio.express.domain.event_bus

sealed class AudioManagerEvent {

    object GSMCallInProgress : AudioManagerEvent()

    data class HeadphonesPlugged(val isPlugged: Boolean): AudioManagerEvent()
}
