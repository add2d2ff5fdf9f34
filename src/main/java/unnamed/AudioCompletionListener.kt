/*
 * Replays a sound a counted number of times when playback completes: looping sounds decrement the
 * audio manager's shared loopingCount and restart until it reaches 1, while non-looping sounds
 * stop right away.
 */
package unnamed

import android.media.MediaPlayer
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager

internal class AudioCompletionListener(
    private val looping: Boolean,
    private val audioManager: DefaultAudioManager,
    private val soundId: Int,
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer) {
        if (looping) {
            val loopingCount = audioManager.loopingCount

            // Example: a count of 3 restarts twice, going 3 to 2 to 1, and then stops.
            if (loopingCount == 1) {
                audioManager.stopSound()
            } else {
                audioManager.loopingCount = loopingCount - 1

                audioManager.playSound(soundId, looping, audioManager.loopingCount)
            }
        } else {
            audioManager.stopSound()
        }
    }
}
