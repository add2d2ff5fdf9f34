/*
 * Starts a SIP call to the other member of the current chat, but only when the phone is a SIP
 * number.
 */
package unnamed

import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.UserPhone
import ru.fenmevio.express.domain.interactors.voex.sip.SipMedia
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class SipCallTargetLoader(
    private val uPhone: UserPhone,
    private val viewModel: ChatViewModel
) {
    suspend fun run() {
        if(uPhone !is UserPhone.Sip) return
        // Stops if the members query completes without a result.
        val members = viewModel.chatMembersDao.getByChatId(viewModel.baseMeta.chatId).awaitSingleOrNull() ?: return
        // Takes the first member whose huid differs from the current user's. With no such member,
        // no call is started.
        val chatScopedUid = members.map {it.huid}.firstOrNull { it != viewModel.userStateProvider.getUserHuid() } ?: return
        viewModel.sendEffect {
            ChatEffect.StartCall(
                CallStarterData.Sip(uPhone.value, SipMedia(true, false, false), withDialPad = false, toHuid = chatScopedUid)) }
    }
}
