/*
 * Runnable that hands one stored ICE candidate to a MindPCClient's events listener on whichever
 * thread runs it.
 */
package unnamed

import org.webrtc.IceCandidate
import ru.fenmevio.express.utils.webrtc.MindPCClient

class DeliveryRunnable(player: Any?, payload: Any?, number: Int) : Runnable {

    override fun run() {
        when (number) {
            else -> (this.player as MindPCClient)
                .events
                .onIceCandidate(this.payload as IceCandidate)
        }


    }

    val number: Int = number

    /**
     * Must be an IceCandidate when run() is called, because it is cast unchecked.
     */
    val payload: Any? = payload

    val player: Any? = player

}
