package unnamed

import android.view.View
import ru.fenmevio.express.data.model.botx.Command

/**
 * A click on a bot command row hands the command to the listener, when there is one. kind 1 (the
 * commands list) is the only use.
 */
class BotCommandClickListener(
    private val listener: ((Command) -> Unit)?,
    private val command: Command,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        listener?.invoke(command)
    }
}
