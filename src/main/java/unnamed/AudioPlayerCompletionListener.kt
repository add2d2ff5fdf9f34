/*
 * Calls AudioPlayer.complete() when MediaPlayer finishes, unless the playback state is
 * CHANGING_OUTPUT; a null playerState still completes.
 */
package unnamed

import android.media.MediaPlayer
import ru.fenmevio.express.utils.media.AudioPlayer

class AudioPlayerCompletionListener(
    private val audioPlayer: AudioPlayer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        if (audioPlayer.playerState
                ?.playbackState !== AudioPlayer.PlaybackState.CHANGING_OUTPUT
        ) {
            audioPlayer.complete()
        }
    }
}
