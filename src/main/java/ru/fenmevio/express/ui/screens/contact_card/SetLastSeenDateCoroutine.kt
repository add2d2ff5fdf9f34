/*
 * Stores a last-seen date on the card state by running SetPersonalChatDateReducer through the view
 * model.
 */
package ru.fenmevio.express.ui.screens.contact_card

import java.util.Date

class SetLastSeenDateCoroutine(
    private val model: ContactCardViewModel
) {
    suspend fun run(date: Date) {
        model.reduceState(SetPersonalChatDateReducer(date))
    }
}
