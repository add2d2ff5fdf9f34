/*
 * Suspending step that applies a sticker list to the message info view model through a
 * MessageInfoStickerStateReducer.
 */
package unnamed

import ru.fenmevio.express.stickers.data.models.StickerDB
import ru.fenmevio.express.ui.screens.message_info.MessageInfoViewModel

class MessageInfoStickersUpdater(
    private val viewModel: MessageInfoViewModel,
    private val stickers: List<StickerDB>
) {

    suspend fun update() {
        viewModel.reduceState(MessageInfoStickerStateReducer(stickers))
    }
}
