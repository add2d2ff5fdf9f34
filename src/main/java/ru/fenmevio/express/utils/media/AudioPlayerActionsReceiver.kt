/*
 * Handles broadcast actions for the audio player: it strips the package name from the action, and
 * on the stop action it injects dependencies and stops the shared PlayAudioService when one
 * exists.
 */
package ru.fenmevio.express.utils.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import kotlin.properties.Delegates

import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.services.media.PlayAudioService

class AudioPlayerActionsReceiver : BroadcastReceiver() {

    /**
     * notNull throws if read before injection, and injection happens only on the stop action.
     */
    @set:Inject
    var audioPlayer: AudioPlayer by Delegates.notNull()

    companion object {
        const val ACTION_STOP = ".audio_player_stop"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The package name is used as a regex, so a package-prefixed action such as package +
        // ".audio_player_stop" reduces to ACTION_STOP; a null or other action does nothing.
        when (intent.action?.replaceFirst(Regex(context.packageName), "")) {
            ACTION_STOP -> {
                ExpressApp.get(context).appComponent.inject(this)
                PlayAudioService.shared?.stopSelf()
            }
        }
    }

}
