package unnamed

import android.content.Context
import android.content.Intent
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMode

/**
 * Opens the chat's avatar full screen; the chat id stands in for the avatar hash, as a user's huid
 * does for a contact's avatar.
 */
class ChatAvatarScreenCreator(val chatName: String?, val avatarUrl: String?, val chatId: String?) : Creator<Context, Intent> {
    override fun create(context: Context): Intent =
        FullScreenMediaActivity.buildIntent(context, FullScreenMode.Avatar(chatName, avatarUrl, chatId))
}
