/*
 * A suspending callback that passes each received Boolean to the view model's updateCanInitCall.
 */
package unnamed

import ru.fenmevio.express.ui.screens.contact_card.ContactCardViewModel

class CanInitCallUpdater(
    private val model: ContactCardViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        model.updateCanInitCall(value)
    }
}
