/*
 * Builds the toast effect that SaveImageCoroutine sends after the save Completable completes.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect

object SaveSuccessEffect : () -> FullScreenImageEffect {
    override fun invoke(): FullScreenImageEffect = FullScreenImageEffect.ShowToast(
        R.string.save_file_on_save_file_text
    )
}
