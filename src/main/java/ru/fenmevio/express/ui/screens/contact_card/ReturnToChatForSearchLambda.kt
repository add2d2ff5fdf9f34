/*
 * Yields the single effect that sends the user back to the chat to search.
 */
package ru.fenmevio.express.ui.screens.contact_card

object ReturnToChatForSearchLambda : () -> ContactCardEffect{
    override fun invoke(): ContactCardEffect {
        return ContactCardEffect.ReturnToChatForSearch
    }
}
