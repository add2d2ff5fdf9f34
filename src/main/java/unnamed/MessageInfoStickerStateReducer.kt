/*
 * Reducer that sets the sticker state of the message info screen from a list of loaded stickers.
 */
package unnamed

import ru.fenmevio.express.stickers.data.models.StickerDB
import ru.fenmevio.express.ui.screens.chat.domain.StickerState
import ru.fenmevio.express.ui.screens.message_info.MessageInfoState

class MessageInfoStickerStateReducer(
    private val stickers: List<StickerDB>
) : (MessageInfoState) -> MessageInfoState {

    override fun invoke(state: MessageInfoState): MessageInfoState {
        // Only the first sticker's link is used. An empty list gives a null link and ERROR, and
        // any other list gives READY.
        return state.copy(
            stickerState =
            StickerState(
                stickers.firstOrNull()?.link,
                if (stickers.isEmpty()) StickerState.StickerLoadingState.ERROR else StickerState.StickerLoadingState.READY
            )
        )
    }
}
