/*
 * Builds the error toast effect that SaveImageCoroutine sends when saving fails.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect

object SaveErrorEffect : () -> FullScreenImageEffect {
    override fun invoke() = FullScreenImageEffect.ShowToast(
        R.string.save_file_error_on_save_file
    )
}
