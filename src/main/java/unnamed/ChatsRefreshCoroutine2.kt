package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

// Ignores the emitted map and re-runs observeChats with the current state
fun refreshChats(chatsComponentViewModel: ChatsComponentViewModel): suspend (Map<*, *>) -> Unit = {
    chatsComponentViewModel.observeChats(chatsComponentViewModel.currentState)
}
