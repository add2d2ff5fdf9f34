/*
 * Produces a toast effect with the save-failed string on each call. The shared INSTANCE lets
 * callers pass it without allocating.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

class SaveErrorToastLambda : () -> ChatEffect.ShowToast {

    public override operator fun invoke(): ChatEffect.ShowToast {
        return ChatEffect.ShowToast(R.string.save_file_error_on_save_file)
    }

    companion object {
        @JvmField
        val INSTANCE = SaveErrorToastLambda()
    }
}
