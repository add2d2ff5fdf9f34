/*
 * Creates, on each call, a permission-check effect for the given permissions. It is paired with a
 * RecordPermissionHandler built from the view model, the record-voice intent and the same
 * permission list.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class StartRecordPermissionLambda(
    val permissions: List<String>,
    val model: ChatViewModel,
    val voice: ChatIntent.Input.StartRecordVoice
) : () -> ChatEffect.CheckPermissions {

    public override operator fun invoke(): ChatEffect.CheckPermissions {
        return ChatEffect.CheckPermissions(permissions,
            RecordPermissionHandler(model, voice, permissions))
    }
}
