/*
 * Callback for a boolean result that sends PermissionsNotGrantedEffect to the chat view model only
 * when the result is false.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatNotActiveEffectLambda(
    val viewModel: ChatViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (!result) {
            viewModel.sendEffect(PermissionsNotGrantedEffect)
        }
    }
}
