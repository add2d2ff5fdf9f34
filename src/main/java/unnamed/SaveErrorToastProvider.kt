/*
 * Each call returns a new toast effect carrying the save-file error string. One shared instance is
 * exposed because the class has no state.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect

public class SaveErrorToastProvider : Function0<FullScreenImageEffect.ShowToast> {
  public override fun invoke(): FullScreenImageEffect.ShowToast =
    FullScreenImageEffect.ShowToast(R.string.save_file_error_on_save_file)

  public companion object {
    @JvmField
    public val INSTANCE: SaveErrorToastProvider = SaveErrorToastProvider()
  }
}
