/*
 * Copies a chat's stealth flag into the full-screen media state and leaves every other field as it
 * was.
 */
package unnamed

import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaViewModel

class ChatStealthCoroutine(private val viewModel: FullScreenMediaViewModel) {
    fun run(chat: ChatDbVo) {
        viewModel.reduceState { copy(isStealthMode = chat.stealthEnabled) }
    }
}
