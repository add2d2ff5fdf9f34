package unnamed

import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsEffect

object CloseIfVisibleEffectFactory : () -> Any {
    /**
     * Returns the same CloseIfVisible object on every call.
     */
    override fun invoke(): Any {
        return GroupChatSettingsEffect.CloseIfVisible
    }
}
