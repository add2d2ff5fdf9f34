/*
 * Handles a join deep link to an existing chat: resets the access check, tries to open that chat,
 * toasts an error on failure, then always closes.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.ui.screens.join.JoinViewModel

    suspend fun JoinViewModel.joinDeepLine(result: HandleJoinDeepLinkResult) {
        reduceState(IdleAccessReducer)
        runCatching {
            // A result that is not AlreadyExists fails this cast, and runCatching turns that into
            // the error toast.
            val screen = chatStarter.getStarterScreen((result as HandleJoinDeepLinkResult.AlreadyExists).chatId)
            sendEffect(OpenChatEffectProvider(screen))
        }
            .onFailure {
                sendEffect(JoinErrorToastProvider)
            }

        sendEffect(CloseEffectProvider)
    }
