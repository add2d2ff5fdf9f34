/*
 * Builds an OnSelectionConfirmed effect from the view model's selected chats, read when invoked
 * rather than when this object is created.
 */
package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentEffect
import ru.fenmevio.express.ui.components.chats.ChatsComponentState
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

class ChatsSelectionConfirmed(val model: ChatsComponentViewModel) : () -> ChatsComponentEffect {
    override fun invoke(): ChatsComponentEffect {
        return ChatsComponentEffect.OnSelectionConfirmed(model.currentState.selectedChats)
    }
}
