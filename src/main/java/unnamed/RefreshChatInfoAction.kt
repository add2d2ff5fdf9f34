/*
 * Stateless singleton supplier that always returns the RefreshChatInfo effect when invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoEffect

object RefreshChatInfoAction : () -> VCardInfoEffect {
    override fun invoke(): VCardInfoEffect {
        return VCardInfoEffect.RefreshChatInfo
    }
}
