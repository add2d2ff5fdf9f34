/*
 * Builds the full screen avatar effect from a Loaded card's fields.
 */
package ru.fenmevio.express.ui.screens.contact_card

/**
 * Show avatar full screen effect factory.
 */
class ShowAvatarFullScreenEffectFactory(private val state: ContactCardState) : () -> ContactCardEffect {

    override fun invoke(): ContactCardEffect {
        // The cast throws ClassCastException for any non-Loaded state.
        return ContactCardEffect.ShowAvatarFullScreen(
            (state as ContactCardState.Loaded).name,
            state.avatar,
            state.huid,
            state.userKind
        )
    }
}
