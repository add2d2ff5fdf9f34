/*
 * Coroutine body for a sticker click in chat. It looks up the message by the clicked syncId and,
 * when one is found, has the view model open that sticker's pack dialog. Otherwise it emits
 * nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class StickerClickCoroutine(
    private val viewModel: ChatViewModel,
    private val click: ChatIntent.Messages.OnStickerInChatClick
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messagesWithStickerInteractor
            .getMessageWithSticker(click.syncId)
            ?.let { viewModel.sendEffect { ChatEffect.OpenStickerPackDialog(it.stickerPackId) } }
    }
}
