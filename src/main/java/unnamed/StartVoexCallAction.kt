/*
 * Each time it is invoked, creates an effect that starts a one-to-one call in roomId with userId
 * as the only participant listed.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.screens.contact_card.ContactCardEffect

class StartVoexCallAction : Function0<ContactCardEffect> {
    private val roomId: String
    private val userId: String

    constructor(roomId: String, userId: String) : super() {
        this.roomId = roomId
        this.userId = userId
    }

    override fun invoke(): ContactCardEffect {
        return ContactCardEffect.StartVoexCall(
            CallStarterData.Room(
                roomId, listOf(userId), type = CallStarterData.Room.Type.ONE_TO_ONE
            )
        )
    }
}
