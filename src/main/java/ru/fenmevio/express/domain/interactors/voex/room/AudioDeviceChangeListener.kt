/*
 * Turns audio-device change callbacks into controller messages by forwarding the selected and
 * available devices as one AMAudioDeviceChanged.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager

class AudioDeviceChangeListener(private val controller: RoomController) :
    (AppRTCAudioManager.AudioDevice?, MutableSet<AppRTCAudioManager.AudioDevice>?) -> Unit {

    override fun invoke(
        selectedAudioDevice: AppRTCAudioManager.AudioDevice?,
        availableAudioDevices: MutableSet<AppRTCAudioManager.AudioDevice>?
    ) {
        // Both values must be present; a null in either ends the call without notifying the
        // controller.
        selectedAudioDevice ?: return
        availableAudioDevices ?: return

        controller.accept(AMAudioDeviceChanged(selectedAudioDevice, availableAudioDevices))
    }
}
