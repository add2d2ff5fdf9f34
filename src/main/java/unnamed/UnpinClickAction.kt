/*
 * Emits the unpin-message intent to the chat fragment each time it is invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class UnpinClickAction(
    private val fragment: ChatFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.emitIntent(ChatIntent.OnUnpinMessageClick)
    }
}
