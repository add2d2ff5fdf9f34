/*
 * Builds the effect that starts a one-to-one call in the given chat, with the contact's huid as
 * the only listed member of the room.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.domain.interactors.voex.CallStarterData

class StartVoexCallLambda(
    private val chatId: String,
    private val huid: String,
) : () -> ContactCardEffect {

    override fun invoke(): ContactCardEffect {
        return ContactCardEffect.StartVoexCall(
            CallStarterData.Room(
                chatId = chatId,
                members = listOf(huid),
                type = CallStarterData.Room.Type.ONE_TO_ONE,
            ),
        )
    }
}
