/*
 * Turns the view model's current Loaded state into an address book save intent, and falls back to
 * an error effect and null.
 */
package ru.fenmevio.express.ui.screens.contact_card

import android.content.Intent

/**
 * Save contact to address book.
 */
class SaveContactIntentFactory(
    private val viewModel: ContactCardViewModel
) : () -> Intent? {

    override fun invoke(): Intent? {
        val loaded = viewModel.currentState as? ContactCardState.Loaded
        // Both contactType and contact must be non-null, and a state that is not Loaded also ends
        // in the null branch.
        return if (loaded?.contactType != null && loaded.contact != null) {
            viewModel.contactSaveInteractor.getSaveContactFromContactCardIntent(
                loaded.name, loaded.avatar, loaded.contactType, loaded.contact
            )
        } else {
            viewModel.sendEffect(UnexpectedErrorEffectFactory)
            null
        }
    }
}
