package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Requests the voice recording permissions. Recording is not started here: the user starts it
 * again once they are granted; a refusal shows the permissions-not-granted toast.
 */
class PermissionRequestLambda(
    val permissions: List<String>,
    val viewModel: ChatViewModel,
) : () -> ChatEffect.RequestPermission {
    override fun invoke(): ChatEffect.RequestPermission =
        ChatEffect.RequestPermission(permissions.toSet(), ChatNotActiveEffectLambda(viewModel))
}
