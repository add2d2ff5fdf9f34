/*
 * Stops the ringtone first and then starts the dial sound, both through the room controller's
 * audio manager, so the two don't play together.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.room.RoomController

class PlayDialSoundAction(private val roomController: RoomController) : () -> Unit {

    override fun invoke() {
        roomController.getAudioManager().stopRingtone()
        roomController.getAudioManager().playSound(R.raw.voex_dial, true)
    }

}
