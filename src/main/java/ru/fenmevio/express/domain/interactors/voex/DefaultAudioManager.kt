/*
 * Controls call audio through an AppRTCAudioManager and plays ringtones and bundled raw sounds.
 * init registers the callback that forwards device changes, so audioDeviceListener hears nothing
 * until init runs. playSound and stopSound share one MediaPlayer, which each new sound releases
 * and replaces. Ringtones are tracked separately and stopped with stopRingtone.
 */
package ru.fenmevio.express.domain.interactors.voex

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri

import androidx.annotation.RawRes

import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager

import timber.log.Timber

class DefaultAudioManager(private val context: Context, private val appRTCAudioManager: AppRTCAudioManager) {
    private var mediaPlayer: MediaPlayer? = null
    private var currentRingtone: Ringtone? = null

    /**
     * Repeats left for the current sound; each playSound call overwrites it, and the completion
     * listener decrements it.
     */
    internal var loopingCount = 0

    var audioDeviceListener: ((AppRTCAudioManager.AudioDevice, Set<AppRTCAudioManager.AudioDevice>) -> Unit)? = null

    fun enableSpeaker(enable: Boolean) {
        appRTCAudioManager.start()
        if (enable) {
            appRTCAudioManager.setDefaultAudioDevice(
                AppRTCAudioManager.AudioDevice.SPEAKER_PHONE)
        } else {
            appRTCAudioManager.setDefaultAudioDevice(
                AppRTCAudioManager.AudioDevice.EARPIECE)
        }
    }

    fun init() {
        appRTCAudioManager.create { audioDevice, availableAudioDevices ->
            Timber.d("On audio device changed: $audioDevice | $availableAudioDevices")
            // Gives the listener its own mutable copy of the device set.
            audioDeviceListener?.invoke(audioDevice, availableAudioDevices.toMutableSet())
        }

    }

    fun isDeviceEarpiece(): Boolean = appRTCAudioManager.selectedAudioDevice == AppRTCAudioManager.AudioDevice.EARPIECE

    fun playRingtone(ringtoneUri: Uri?) {
        if (ringtoneUri != null) {
            currentRingtone = RingtoneManager.getRingtone(context, ringtoneUri)
            currentRingtone?.play()
        }
    }

    fun playSound(
        @RawRes soundResId: Int,
        looping: Boolean,
        loopingCount: Int = -1,
    ) {
        this.loopingCount = loopingCount
        // Releases any sound already playing, so only one MediaPlayer exists at a time.
        stopSound()
        appRTCAudioManager.start()
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .build()
        )
        val uri: Uri = Uri.parse(ANDROID_RESOURCE_PATH + context.packageName + "/" + soundResId)
        mediaPlayer?.setDataSource(context, uri)
        mediaPlayer?.setVolume(DEFAULT_SOUND_VALUE, DEFAULT_SOUND_VALUE)
        // With looping and a count of 3, completions drop the count to 2, then 1, replaying each
        // time, and at 0 playback stops, so the sound plays three times in all. Looping with 0 or
        // -1 repeats endlessly, and looping false plays once.
        if (looping && loopingCount > 0) {
            mediaPlayer?.setOnCompletionListener {
                // Replays the sound until the requested number of repeats is used up
                this.loopingCount--
                if (this.loopingCount > 0) {
                    playSound(soundResId, looping, this.loopingCount)
                }
            }
        } else if (looping && loopingCount <= 0){
            mediaPlayer?.isLooping = true
        }

        // prepare is synchronous, so this call blocks until the resource is ready.
        mediaPlayer?.prepare()
        mediaPlayer?.start()
    }

    fun stop() {
        appRTCAudioManager.stop()
    }

    fun stopRingtone() {
        if (currentRingtone?.isPlaying == true) {
            currentRingtone?.stop()
        }
    }

    /**
     * Synchronized, so concurrent callers cannot reset and release the same player together.
     */
    @Synchronized
    fun stopSound() {
        mediaPlayer?.apply {
            reset()
            release()
        }
        mediaPlayer = null
    }

    fun volumeDown() {
        appRTCAudioManager.volumeDown()
    }

    fun volumeUp() {
        appRTCAudioManager.volumeUp()
    }

    companion object {
        const val ANDROID_RESOURCE_PATH = "android.resource://"
        const val DEFAULT_SOUND_VALUE = 0.5f
    }
}
