/*
 * Builds the SIP phone picker effect from a Loaded state's phones and whether it has a huid; other
 * states fail the cast.
 */
package ru.fenmevio.express.ui.screens.contact_card

class OpenSipPhoneDialogLambda(private val state: ContactCardState): () -> ContactCardEffect {
    override fun invoke(): ContactCardEffect {
        return ContactCardEffect.OpenSelectSipPhoneDialog(
            (state as ContactCardState.Loaded).sipPhones,
            state.huid != null
        )
    }
}
