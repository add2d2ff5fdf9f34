/*
 * Collects the positions of messages with stealth enabled and sends them to the view model as one
 * batch of full updates.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.BatchData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.ChatMessagesState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class StealthMessagesBatchLambda(val model: ChatViewModel) : (ChatMessagesState) -> Unit {

    public override operator fun invoke(chatMessagesState: ChatMessagesState) {
        // Messages are read from the view model, and the state argument is unused.
        val messages = model.messagesState.messages
        val update = messages
        val destination = java.util.ArrayList<ChatMessagesData.Update>()
        var index = 0
        for (item in update) {
            val stealth = (item as MessageState).stealth.isEnabled
            var element: ChatMessagesData.Update? = null
            if (stealth) {
                element = ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.FULL)
            }
            if (element != null) {
                destination.add(element)
            }
            // The index grows for every message, so each update keeps its position in the full
            // list. For four messages with stealth on at 1 and 3, the batch holds updates 1 and 3.
            index++
        }
        model.sendReactiveData(BatchData(destination))
    }
}
