/*
 * Supplies the join screen's error dialog effect, reading its title from string resources through
 * the held Context on each call.
 */
package unnamed

import android.content.Context
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.join.JoinEffect

private class JoinConnectErrorEffectProvider(
    private val context: Context
) : () -> JoinEffect {

    override fun invoke(): JoinEffect {
        return JoinEffect.ShowJoinErrorInfoDialog(
                title = context.getString(R.string.join_connect_now_call_error)
        )
    }
}
