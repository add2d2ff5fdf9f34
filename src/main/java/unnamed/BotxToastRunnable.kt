/*
 * Runnable that shows a short toast of the given string resource, taking its context from the
 * commands handler.
 */
package unnamed

import android.widget.Toast
import androidx.annotation.StringRes
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsHandler

private class BotxToastRunnable(private val handler: BotxCommandsHandler, @StringRes val messageResId: Int) : Runnable {
    override fun run() {
        Toast.makeText(handler.context, messageResId, Toast.LENGTH_SHORT).show()
    }

}
