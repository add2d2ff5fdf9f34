/*
 * Builds the join error dialog effect from the given context's string resources.
 */
package unnamed

import android.content.Context
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.join.JoinEffect

class JoinErrorEffectLambda(
    @JvmField val context: Context
) : () -> Any {

    override fun invoke(): Any {
        val message = context.getString(R.string.join_join_error)
        // The description is the channel-limit text formatted with 128, then a single space, then
        // the tips text.
        val description = context.getString(R.string.encrypt_limit_dialog_cannot_add_description_channel, 128) +
            " " + context.getString(R.string.encrypt_limit_dialog_cannot_add_tips_channel)
        return JoinEffect.ShowJoinErrorInfoDialog(message, description)
    }
}
