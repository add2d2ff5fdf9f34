/*
 * Predicate that is true only while the controller's current room state is a received call offer;
 * a null controller state yields false.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState

class HasCallOfferPredicate(private val controller: RoomController) : () -> Boolean {

    override fun invoke(): Boolean = controller.getState()?.roomState is RoomState.ReceivedCallOffer

}
