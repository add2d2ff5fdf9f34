/*
 * Builds the effect that asks the user to confirm closing one session. The dialog title is a
 * string resource, and the message is formatted with the session's device name.
 */
package unnamed

import ru.fenmevio.express.feature_sessions.R
import ru.fenmevio.express.feature_sessions.presentation.SessionsEffect
import ru.fenmevio.express.feature_sessions.presentation.SessionsIntent
import ru.fenmevio.express.feature_sessions.presentation.SessionsViewModel
import ru.fenmevio.express.feature_sessions.presentation.list_item.SessionVO

/**
 * Лямбда для вывода диалога закрытия сессии
 */
class CloseSessionDialogLambda(
    private val viewModel: SessionsViewModel,
    private val session: SessionVO,
) : () -> SessionsEffect {

    override fun invoke(): SessionsEffect {
        // The message is resolved right away through the view model's application, while the title
        // stays a resource id. The carried OnCloseSessionConfirm intent holds the same session
        // object.
        return SessionsEffect.ShowConfirmDialog(
            title = R.string.open_sessions_close_session_dialog_title,
            message = viewModel.application.getString(
                R.string.open_sessions_close_session_dialog_message,
                session.deviceName
            ),
            intent = SessionsIntent.OnCloseSessionConfirm(session),
        )
    }
}
