/*
 * Plays the system default ringtone, looked up through RingtoneManager, via the room controller's
 * ringtone player.
 */
package unnamed

import android.media.RingtoneManager
import ru.fenmevio.express.domain.interactors.voex.room.RoomController

class RingtonePlayAction(val controller: RoomController) : () -> Unit {
    override fun invoke() {
        controller.ringtonePlayer.playRingtone(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
    }
}
