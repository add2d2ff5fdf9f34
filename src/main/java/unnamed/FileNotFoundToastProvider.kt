/*
 * Stateless provider, shared through its companion instance, of the full-screen image toast effect
 * for the file-not-found string.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect

class FileNotFoundToastProvider() : () -> Any {
    companion object {
        val instance = FileNotFoundToastProvider()
    }

    override fun invoke(): Any {
        return FullScreenImageEffect.ShowToast(R.string.chat_error_file_not_found)
    }
}
