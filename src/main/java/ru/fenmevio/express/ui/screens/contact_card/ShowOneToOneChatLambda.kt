/*
 * Wraps an already built navigation screen into the effect that opens the one-to-one chat.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.core_navigation.cicerone.Screen

class ShowOneToOneChatLambda(private val screen: Screen): () -> ContactCardEffect {
    override fun invoke() : ContactCardEffect {
        return ContactCardEffect.ShowOneToOneChat(screen)
    }
}
