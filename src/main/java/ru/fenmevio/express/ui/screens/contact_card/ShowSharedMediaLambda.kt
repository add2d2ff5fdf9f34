/*
 * Wraps a chat id into the effect that shows that chat's shared media.
 */
package ru.fenmevio.express.ui.screens.contact_card

class ShowSharedMediaLambda(val chatId: String): () -> ContactCardEffect{
    override fun invoke(): ContactCardEffect {
        return ContactCardEffect.ShowSharedMedia(chatId)
    }
}
