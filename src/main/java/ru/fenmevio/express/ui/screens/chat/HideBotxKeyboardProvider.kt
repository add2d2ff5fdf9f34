/*
 * Supplies the effect that hides the bot keyboard, as a singleton.
 */
package ru.fenmevio.express.ui.screens.chat

object HideBotxKeyboardProvider : () -> ChatEffect {

    override fun invoke(): ChatEffect {
        return ChatEffect.HideBotxKeyboard
    }

}
