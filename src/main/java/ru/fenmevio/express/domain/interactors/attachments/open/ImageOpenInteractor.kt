/*
 * Opens an image attachment in FullScreenMediaActivity. As isSingleScreen chooses, it is shown
 * either alone (SingleMedia by syncId) or among its chat's media (MultipleView by syncId, chat id
 * and fileId).
 */
package ru.fenmevio.express.domain.interactors.attachments.open

import android.content.Context
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMode

class ImageOpenInteractor(
    context: Context,
): AttachmentOpenInteractor(context, "image") {

    override fun open(attachment: Attachment?, isSingleScreen: Boolean) {
        if (attachment != null && attachment.loadingState == 6) {
            FullScreenMediaActivity.start(
                context,
                if (isSingleScreen) FullScreenMode.SingleMedia(attachment.syncId)
                else FullScreenMode.MultipleView(attachment.syncId, attachment.groupChatId, attachment.fileId)
            )
        }
    }

    /**
     * Unlike the single-argument open, this skips the loadingState check and takes the chat from
     * chatId instead of attachment.groupChatId; it does nothing if either argument is null.
     */
    override fun open(chatId: String?, attachment: Attachment?, isSingleScreen: Boolean) {
        if (chatId != null && attachment != null) {
            FullScreenMediaActivity.start(
                context,
                if (isSingleScreen) FullScreenMode.SingleMedia(attachment.syncId)
                else FullScreenMode.MultipleView(attachment.syncId, chatId, attachment.fileId)
            )
        }
    }
}
