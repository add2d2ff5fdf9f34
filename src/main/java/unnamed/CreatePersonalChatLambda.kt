/*
 * Asks the share view model's chat interactor for a contact's personal chat by huid and type
 * "chat", and returns that result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.screens.share.ShareViewModel

class CreatePersonalChatLambda(private val viewModel: ShareViewModel, private val chat: ChatListVO) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws ClassCastException unless chat is a ChatListVO.Contact.
        return this.viewModel.createChatInteractor.returnPersonalChatByType((chat as ChatListVO.Contact).huid, "chat")
    }
}
