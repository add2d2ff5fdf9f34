/*
 * Wraps the given huid in an effect that starts the common chat activity, with one effect per
 * call.
 */
package ru.fenmevio.express.ui.screens.contact_card

/**
 * Start common chat effect factory.
 */
class StartCommonChatEffectFactory(private val huid: String) : () -> ContactCardEffect {

    override fun invoke(): ContactCardEffect {
        return ContactCardEffect.StartCommonChatActivity(huid)
    }
}
