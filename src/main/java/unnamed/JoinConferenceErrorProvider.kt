package unnamed

import android.content.Context
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.join.JoinEffect

class JoinConferenceErrorProvider(private val context: Context) :
    Function0<JoinEffect.ShowJoinErrorInfoDialog> {
    /**
     * The message is read from context on each call, not at construction.
     */
    override fun invoke() =
        JoinEffect.ShowJoinErrorInfoDialog(context.getString(R.string.join_connect_now_conference_error))
}
