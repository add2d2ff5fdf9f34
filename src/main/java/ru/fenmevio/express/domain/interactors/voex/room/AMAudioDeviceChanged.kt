/*
 * Reports the audio device now selected together with the full set of available devices.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager

data class AMAudioDeviceChanged(
    val selectedDevice:  AppRTCAudioManager.AudioDevice,
    val availableDevices: Set<AppRTCAudioManager.AudioDevice>
) : Msg()
