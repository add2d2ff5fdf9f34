package ru.fenmevio.express.utils.webrtc

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import kotlinx.coroutines.Job
import org.webrtc.ThreadUtils
import ru.fenmevio.express.domain.event_bus.AudioManagerEvent
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import timber.log.Timber

class AppRTCAudioManager(
    apprtcContext: Context,
    val audioManagerEventBus: AudioManagerEventBus,
) {
    /**
     * AudioDevice is the names of possible audio devices that we currently
     * support.
     */
    enum class AudioDevice {
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE
    }

    /** AudioManager state.  */
    enum class AudioManagerState {
        UNINITIALIZED, RUNNING
    }

    private val context: Context = apprtcContext
    internal val bluetoothManager: AppRTCBluetoothManager = AppRTCBluetoothManager.create(apprtcContext, this)
    internal var audioManager: AudioManager? = null
    private var audioManagerEvents: ((audioDevice: AppRTCAudioManager.AudioDevice, Set<AppRTCAudioManager.AudioDevice>) -> Unit)? = null
    internal var audioJob: Job? = null
    private var audioManagerState: AudioManagerState? = null
    private var savedAudioMode = AudioManager.MODE_INVALID
    private var savedIsSpeakerPhoneOn = false
    private var savedIsMicrophoneMute = false
    private var hasWiredHeadset = false
    private var defaultAudioDevice: AudioDevice = AudioDevice.EARPIECE
    /**
     * Reading this off the main thread fails the thread check.
     */
    var selectedAudioDevice: AudioDevice? = null
        get() {
            ThreadUtils.checkIsOnMainThread()
            return field
        }
        private set
    private var audioDevices: MutableSet<AudioDevice> = HashSet()

    // Broadcast receiver for wired headset intent broadcasts.
    private var wiredHeadsetReceiver: BroadcastReceiver? = null

    // Callback method for changes in audio focus.
    private var audioFocusRequest: AudioManager.OnAudioFocusChangeListener? = null

    /** On create audio manager.  */
    fun create(audioManagerEvents: (audioDevice: AudioDevice, Set<AudioDevice>) -> Unit) {
        ThreadUtils.checkIsOnMainThread()
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        wiredHeadsetReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing "state" extra defaults to 0, which is treated as unplugged.
                val state = intent.getIntExtra("state", 0)
                val microphone = intent.getIntExtra("microphone", 0)
                val name = intent.getStringExtra("name")
                Timber.d(buildString {
                    append("a=")
                    append(intent.action)

                    append(", s=")
                    append(if (state == 0) "unplugged" else "plugged")

                    append(", m=")
                    append(if (microphone == 0) "no mic" else "mic")

                    append(", n=")
                    append(name)

                    append(", sb=")
                    append(isInitialStickyBroadcast)
                })
                hasWiredHeadset = state != 0
                updateAudioDeviceState()

                // An event is posted on every broadcast, including the initial sticky one.
                if (state == 0) postEventOnDeviceDisconnected()
                else postEventOnDeviceConnected()
            }
        }

        // create() only prepares the manager; start() must follow before any audio state changes.
        audioManagerState = AudioManagerState.UNINITIALIZED
        this.audioManagerEvents = audioManagerEvents
    }

    fun postEventOnDeviceConnected() {
        audioManagerEventBus.postEvent(
            AudioManagerEvent.HeadphonesPlugged(true)
        )
    }

    fun postEventOnDeviceDisconnected() {
        audioManagerEventBus.postEvent(
            AudioManagerEvent.HeadphonesPlugged(false)
        )
    }

    /**
     * Changes default audio device.
     */
    fun setDefaultAudioDevice(defaultDevice: AudioDevice?) {
        ThreadUtils.checkIsOnMainThread()
        var newDefaultDevice = defaultDevice

        // WIRED_HEADSET, BLUETOOTH, NONE and null cannot be defaults, so they keep the previous
        // default.
        when (newDefaultDevice) {
            AudioDevice.SPEAKER_PHONE -> {
                // Do nothing.
            }
            AudioDevice.EARPIECE -> {
                // Without telephony there is no earpiece, so the speaker is used instead.
                if (context.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_TELEPHONY
                    ).not()
                ) {
                    newDefaultDevice = AudioDevice.SPEAKER_PHONE
                }
            }
            else -> {
                Timber.d("Invalid default audio device selections")
                newDefaultDevice = defaultAudioDevice
            }
        }
        // This cannot fail: every branch leaves a non-null device.
        defaultAudioDevice = newDefaultDevice!!
        Timber.d("setDefaultAudioDevice(device=$defaultAudioDevice)")
        updateAudioDeviceState()
    }

    /** Starts and initializes the audio layer.  */
    @SuppressLint("WrongConstant")
    fun start() {
        Timber.d("start")
        ThreadUtils.checkIsOnMainThread()

        // A second start() would overwrite the saved mode, speaker and mute state with the call
        // values.
        if (audioManagerState == AudioManagerState.RUNNING) {
            Timber.d("AudioManager is already active")
            return
        }

        val audioManager = this.audioManager
        if (audioManager == null) {
            Timber.d("AudioManager is null")
            return
        }

        Timber.d("AudioManager starts...")
        audioManagerState = AudioManagerState.RUNNING

        // Store current audio state so we can restore it when stop() is called.
        savedAudioMode = audioManager.mode
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn
        savedIsMicrophoneMute = audioManager.isMicrophoneMute
        // From M, the whole device list is scanned, so a USB device also counts as a wired
        // headset.
        hasWiredHeadset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL)
            var result = false
            for (device in devices) {
                val type = device.type
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_USB_DEVICE) {
                    result = true
                    break
                }
            }
            result
        } else {
            audioManager.isWiredHeadsetOn
        }

        // Create an AudioManager.OnAudioFocusChangeListener instance.
        // It is referenced by audioManager.abandonAudioFocus() in stop().
        audioFocusRequest = AudioManager.OnAudioFocusChangeListener { }

        // Request audio playout focus (without ducking) and install listener for changes in focus.
        val result = audioManager.requestAudioFocus(
            audioFocusRequest, AudioManager.STREAM_VOICE_CALL,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Timber.d("Audio focus request granted for VOICE_CALL streams")
        } else {
            Timber.d("Audio focus request failed")
        }

        // Start by setting MODE_IN_COMMUNICATION as default audio mode. It is
        // required to be in this mode when playout and/or recording starts for
        // best possible VoIP performance.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        // Always disable microphone mute during a WebRTC call.
        setMicrophoneMute(false)

        // Set initial device states.
        audioDevices.clear()
        // NONE never matches a computed device, so the first updateAudioDeviceState() always
        // applies a selection and notifies the listener.
        selectedAudioDevice = AudioDevice.NONE

        // Do initial selection of audio device. This setting can later be changed
        // by adding/removing a BT or wired headset.
        bluetoothManager.start()
        // The Bluetooth manager is started first so its state is known when the first selection is
        // made.
        updateAudioDeviceState()

        // Register receiver for broadcast intents related to adding/removing a
        // wired headset.
        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        // ACTION_HEADSET_PLUG is sticky, so the receiver fires right after registering. That
        // triggers another update and a HeadphonesPlugged event even when nothing changed.
        context.registerReceiver(wiredHeadsetReceiver, filter)
        Timber.d("AudioManager started")
    }

    /** Stops and closes down the audio layer.  */
    @SuppressLint("WrongConstant")
    fun stop() {
        Timber.d("stop")
        ThreadUtils.checkIsOnMainThread()
        // stop() without a running start() is ignored, so it is safe to call twice.
        if (audioManagerState != AudioManagerState.RUNNING) {
            Timber.d("Trying to stop AudioManager in incorrect state: $audioManagerState")
            return
        }
        // The mode, speaker and mute values saved in start() are restored below.
        audioManagerState = AudioManagerState.UNINITIALIZED

        // Unregister receiver for broadcast intents related to wired headset.
        context.unregisterReceiver(wiredHeadsetReceiver)

        // Close and release the SCO audio channel and the Bluetooth headset proxy.
        bluetoothManager.stop()

        // Restore previously stored audio states.
        setSpeakerphoneOn(savedIsSpeakerPhoneOn)
        setMicrophoneMute(savedIsMicrophoneMute)
        audioManager?.mode = savedAudioMode

        // Abandon audio focus. Gives the previous focus owner, if any, focus.
        audioManager?.abandonAudioFocus(audioFocusRequest)
        audioFocusRequest = null
        Timber.d("Abandoned audio focus for VOICE_CALL streams")
        // After this, device changes no longer reach a listener. start() then returns early until
        // create() runs again, since audioManager is null.
        audioManagerEvents = null
        audioManager = null

        audioJob?.cancel()
        audioJob = null

        Timber.d("AudioManager stopped")
    }

    /** Changes selection of the currently active audio device.  */
    private fun setAudioDeviceInternal(device: AudioDevice?) {
        Timber.d("setAudioDeviceInternal(device=$device)")

        if (this.audioManager == null) {
            Timber.d("setAudioDeviceInternal failed: audioManager is null")
        } else {
            when (device) {
                AudioDevice.SPEAKER_PHONE -> setSpeakerphoneOn(true)
                AudioDevice.EARPIECE, AudioDevice.WIRED_HEADSET, AudioDevice.BLUETOOTH -> setSpeakerphoneOn(
                    false
                )
                else -> Timber.d("Invalid audio device selections")
            }
        }
        // The selection is recorded even when no AudioManager is present to apply it.
        selectedAudioDevice = device
    }

    /**
     * Updates the set of available audio devices and selects the active one.
     */
    fun updateAudioDeviceState() {
        ThreadUtils.checkIsOnMainThread()
        val states = bluetoothManager.state
        Timber.d("updateAudioDeviceState: wired headset=$hasWiredHeadset, BT state=$states")
        Timber.d("Device status: available=$audioDevices, selected=$selectedAudioDevice")

        // Refresh the Bluetooth headset state when no SCO audio is active.
        if (bluetoothManager.state == AppRTCBluetoothManager.State.HEADSET_AVAILABLE
            || bluetoothManager.state == AppRTCBluetoothManager.State.HEADSET_UNAVAILABLE
            || bluetoothManager.state == AppRTCBluetoothManager.State.SCO_DISCONNECTING
        ) {
            bluetoothManager.updateDevice()
        }

        // Update the set of available audio devices.
        val newAudioDevices: MutableSet<AudioDevice> = HashSet()
        // SCO is only started when the default is EARPIECE, and only torn down when it is not.
        // With a speaker default, a headset is listed but its audio is never routed.
        val btStart = bluetoothManager.state == AppRTCBluetoothManager.State.HEADSET_AVAILABLE
                && defaultAudioDevice == AudioDevice.EARPIECE
        val btStop = (bluetoothManager.state == AppRTCBluetoothManager.State.SCO_CONNECTED
                || bluetoothManager.state == AppRTCBluetoothManager.State.SCO_CONNECTING)
                && defaultAudioDevice != AudioDevice.EARPIECE

        if (bluetoothManager.state == AppRTCBluetoothManager.State.SCO_CONNECTED || bluetoothManager.state == AppRTCBluetoothManager.State.SCO_CONNECTING
            || bluetoothManager.state == AppRTCBluetoothManager.State.HEADSET_AVAILABLE
        ) {
            newAudioDevices.add(AudioDevice.BLUETOOTH)
            Timber.d("Need BT audio: start=$btStart, stop=$btStop, BT state=${bluetoothManager.state}")
        }
        // A wired headset hides both SPEAKER_PHONE and EARPIECE from the available set.
        if (hasWiredHeadset) {
            newAudioDevices.add(AudioDevice.WIRED_HEADSET)
        } else {
            newAudioDevices.add(AudioDevice.SPEAKER_PHONE)
            if (context.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_TELEPHONY
                )
            ) {
                newAudioDevices.add(AudioDevice.EARPIECE)
            }
        }

        // Store state which is set to true if the device list has changed.
        var audioDeviceSetUpdated: Boolean = audioDevices != newAudioDevices
        // Update the existing audio device set.
        audioDevices = newAudioDevices

        // Stop BT SCO connection with remote device if needed.
        if (btStop) {
            bluetoothManager.stopScoAudio()
            bluetoothManager.updateDevice()
        }

        // Start BT SCO audio if needed; if that fails, BLUETOOTH is no longer available.
        if (btStart && !btStop && !bluetoothManager.startScoAudio()) {
            audioDevices.remove(AudioDevice.BLUETOOTH)
            audioDeviceSetUpdated = true
        }

        // Update selected audio device.
        val newAudioDevice: AudioDevice =
            if (bluetoothManager.state == AppRTCBluetoothManager.State.SCO_CONNECTED
                && defaultAudioDevice != AudioDevice.SPEAKER_PHONE
            ) {
                AudioDevice.BLUETOOTH
            } else if (hasWiredHeadset && defaultAudioDevice != AudioDevice.SPEAKER_PHONE) {
                AudioDevice.WIRED_HEADSET
            } else {
                defaultAudioDevice
            }

        // Switch to new device but only if there has been any changes.
        if (newAudioDevice != selectedAudioDevice || audioDeviceSetUpdated) {
            // Do the required device switch.
            setAudioDeviceInternal(newAudioDevice)
            Timber.d("New device status: available=$audioDevices, selected=$newAudioDevice")
            // Notify a listening client that audio device has been changed.
            audioManagerEvents?.invoke(newAudioDevice, audioDevices)
        }
        Timber.d("--- updateAudioDeviceState done")
    }

    /** Sets the speaker phone mode.  */
    private fun setSpeakerphoneOn(on: Boolean) {
        // The flag is only written when it differs from the current value. With no AudioManager
        // this does nothing.
        val wasOn =
            (audioManager != null && audioManager!!.isSpeakerphoneOn == on).not()
        if (wasOn) {
            audioManager?.isSpeakerphoneOn = on
        }
    }

    /** Sets the microphone mute state.  */
    private fun setMicrophoneMute(on: Boolean) {
        // Same as setSpeakerphoneOn: only a differing value is written.
        val wasMuted =
            (audioManager != null && audioManager!!.isMicrophoneMute == on).not()
        if (wasMuted) {
            audioManager?.isMicrophoneMute = on
        }
    }

    /**
     * This adjusts the stream chosen by the system for the current mode and plays a feedback
     * sound.
     */
    fun volumeDown() {
        audioManager?.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
    }

    fun volumeUp() {
        audioManager?.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
    }

}
