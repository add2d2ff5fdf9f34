package unnamed

import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoEffect

object RefreshChatInfoAction : () -> Any {
    /**
     * Every call returns the same RefreshChatInfo effect and takes no input.
     */
    override fun invoke(): Any {
        return VCardInfoEffect.RefreshChatInfo
    }
}
