/*
 * Builds the effect that shows the join error dialog: a title, and a description made of two
 * strings joined by a space.
 */
package unnamed

import android.content.Context
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.join.JoinEffect

class JoinErrorDialogFunction(val context: Context) : Function0<Any> {

    override operator fun invoke(): Any {
        val title = context.getString(R.string.join_join_error)
        // 128 is passed as the format argument of the description string.
        val description = context.getString(R.string.encrypt_limit_dialog_cannot_add_description, 128) +
            " " + context.getString(R.string.encrypt_limit_dialog_cannot_add_tips)
        return JoinEffect.ShowJoinErrorInfoDialog(title, description)
    }
}
