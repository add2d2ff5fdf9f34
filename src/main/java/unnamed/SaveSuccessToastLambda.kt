/*
 * Produces a toast effect with the file-saved string on each call, and one shared INSTANCE serves
 * every caller.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

class SaveSuccessToastLambda : () -> ChatEffect.ShowToast {

    public override operator fun invoke(): ChatEffect.ShowToast {
        return ChatEffect.ShowToast(R.string.save_file_on_save_file_text)
    }

    companion object {
        @JvmField
        val INSTANCE = SaveSuccessToastLambda()
    }
}
