/*
 * Wraps the given chat id in a ShowRouting effect and builds a new one per call.
 */
package ru.fenmevio.express.ui.screens.contact_card

/**
 * Show routing effect factory.
 */
class ShowRoutingEffectFactory(private val chatId: String) : () -> ContactCardEffect {

    override fun invoke(): ContactCardEffect {
        return ContactCardEffect.ShowRouting(chatId)
    }
}
