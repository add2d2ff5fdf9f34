/*
 * Returns GroupChatSettingsEffect.CloseIfVisible on every invocation; it takes no input and holds
 * no state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsEffect

object CloseIfVisibleEffectFactory : () -> GroupChatSettingsEffect {
    override fun invoke(): GroupChatSettingsEffect {
        return GroupChatSettingsEffect.CloseIfVisible
    }
}
