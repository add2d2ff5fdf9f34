/*
 * Wraps a chat id into the effect that opens the SM settings activity for that chat.
 */
package ru.fenmevio.express.ui.screens.contact_card

class OpenSmSettingsLambda(private val chatId: String) : () -> ContactCardEffect{
    override fun invoke(): ContactCardEffect {
        return ContactCardEffect.OpenSMSettingsActivity(chatId)
    }
}
