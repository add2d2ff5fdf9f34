/*
 * Builds, on each call, the effect that asks the user to confirm closing all sessions. The title
 * is passed as a resource id, while the message is resolved to text through the view model's
 * application.
 */
package unnamed

import ru.fenmevio.express.feature_sessions.R
import ru.fenmevio.express.feature_sessions.presentation.SessionsEffect
import ru.fenmevio.express.feature_sessions.presentation.SessionsIntent
import ru.fenmevio.express.feature_sessions.presentation.SessionsViewModel

class CloseAllSessionsDialogLambda(val model: SessionsViewModel) : Function0<SessionsEffect> {

    override fun invoke(): SessionsEffect {
        return SessionsEffect.ShowConfirmDialog(
            R.string.open_sessions_close_all_sessions_dialog_title,
            model.application.getString(R.string.open_sessions_close_all_sessions_dialog_message),
            SessionsIntent.OnCloseAllSessionsConfirm
        )
    }
}
