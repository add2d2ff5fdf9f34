/*
 * Opens a video attachment in FullScreenMediaActivity, alone or among its chat's media depending
 * on isSingleScreen, and only when its loadingState is 6.
 */
package ru.fenmevio.express.domain.interactors.attachments.open

import android.content.Context
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMode

class VideoOpenInteractor(
    context: Context,
): AttachmentOpenInteractor(context, "video") {

    override fun open(attachment: Attachment?, isSingleScreen: Boolean) {
        if (attachment != null && attachment.loadingState == 6) {
            // This is the same launch as for images, apart from the extra true argument to start.
            // The chat comes from attachment.groupChatId, and the chatId overload below does
            // nothing.
            FullScreenMediaActivity.start(
                context,
                if (isSingleScreen) FullScreenMode.SingleMedia(attachment.syncId)
                else FullScreenMode.MultipleView(attachment.syncId, attachment.groupChatId, attachment.fileId),
                true
            )
        }
    }

    override fun open(chatId: String?, attachment: Attachment?, isSingleScreen: Boolean) {}
}
