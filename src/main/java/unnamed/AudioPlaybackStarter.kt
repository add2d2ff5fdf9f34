/*
 * Runs when the MediaPlayer finishes preparing. It sets up the shared AudioPlayer's progress
 * timer, wake lock and audio focus, then resumes from the last saved position and publishes a
 * PLAYING state. Finally it starts the proximity listeners and records these attributes, this id
 * and this file in the AudioPlayer.
 */
package unnamed

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.PowerManager
import java.io.File
import ru.fenmevio.express.utils.media.AudioPlayer
import ru.fenmevio.express.utils.media.AudioPlayer.AudioPlayerState
import ru.fenmevio.express.utils.media.AudioPlayer.PlaybackProgress
import ru.fenmevio.express.utils.media.AudioPlayer.PlaybackState

/**
 * Starts playback once the [MediaPlayer] is prepared and stores the new player state in [AudioPlayer].
 */
class AudioPlaybackStarter(
    private val audioPlayer: AudioPlayer,
    private val audioAttributes: AudioAttributes,
    private val playbackId: String,
    private val audioFile: File
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
        with(audioPlayer) {
            startProgressTimer()
            // An existing proximity wake lock is reused. A new one is made only when none is held,
            // and it stays null if powerManager is null.
            proximityWakeLock = proximityWakeLock ?: powerManager?.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                "express:audio_player_proximity_wake_lock_tag"
            )
            requestAudioFocus(this@AudioPlaybackStarter.audioAttributes)

            // Playback resumes from the stored progress position. With no prior state or progress
            // it starts at 0.
            val startFrom = playerState?.playbackProgress?.position ?: 0

            player.seekTo(startFrom)
            player.start()

            // Save player state in subject
            val audioPlayerState = AudioPlayerState(
                playbackId = this@AudioPlaybackStarter.playbackId,
                playbackProgress = PlaybackProgress(),
                seconds = getCurrentSeconds(),
                playbackState = PlaybackState.PLAYING
            )
            // The new state carries a fresh PlaybackProgress, so the position read above is
            // replaced once the seek has used it.
            playerState = audioPlayerState
            playbackSubject.onNext(audioPlayerState)

            startProximityListeners()

            this.audioAttributes = this@AudioPlaybackStarter.audioAttributes
            this.playbackId = this@AudioPlaybackStarter.playbackId
            this.audioFile = this@AudioPlaybackStarter.audioFile
        }
    }
}
