package unnamed

import ru.fenmevio.express.data.database.models.MessageWithStickerDB
import ru.fenmevio.express.ui.screens.message_info.MessageInfoViewModel

class StickerMessageObserver(private val viewModel: MessageInfoViewModel) {

    /**
     * Returns the DAO stream for the message's stickerId unchanged.
     */
    suspend fun invoke(message: MessageWithStickerDB) = viewModel.stickersDao.observeListById(message.stickerId)
}
