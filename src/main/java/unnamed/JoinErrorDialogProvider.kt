/*
 * Creates the effect that shows the join error dialog, reading its message from string resources
 * on each call.
 */
package unnamed

import android.content.Context

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.join.JoinEffect

class JoinErrorDialogProvider(val context: Context) : Function0<JoinEffect.ShowJoinErrorInfoDialog> {
    override fun invoke(): JoinEffect.ShowJoinErrorInfoDialog {
        var string = this.context.getString(R.string.join_join_error)

        return JoinEffect.ShowJoinErrorInfoDialog(string)
    }
}
