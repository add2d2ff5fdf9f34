/*
 * Sends a play request to the AudioPlayer when its isPlayback() is true, and otherwise starts
 * PlayAudioService with the same id and path.
 */
package ru.fenmevio.express.utils.media

import android.content.Context
import ru.fenmevio.express.services.media.PlayAudioService
import java.io.File

class AudioPlayerAdapter(
    private val context: Context,
    private val audioPlayer: AudioPlayer
) {

    fun play(playbackId: String, payload: String) {
        if (audioPlayer.isPlayback()) {
            audioPlayer.play(playbackId, File(payload))
        } else {
            PlayAudioService.start(context, playbackId, payload)
        }
    }

    fun seekTo(playbackId: String, progress: Int) {
        audioPlayer.seekTo(playbackId, progress)
    }

    fun stop() {
        // Does nothing when PlayAudioService.shared holds no instance.
        PlayAudioService.shared?.stopSelf()
    }
}
