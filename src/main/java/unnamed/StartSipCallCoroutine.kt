package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.UserPhone
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.DialogOption

suspend fun ChatViewModel.startSipCall() {
    val chatType = baseMeta.chatType
    val chatMembers = chatMembersDao.getByChatIdSuspend(baseMeta.chatId)

    // Group chats and disabled SIP fall back to a room call, though the member query above has
    // already run.
    if (chatType != "chat" || !userStateProvider.isSipCallEnabled()) {
        startRoomCall()
        return
    }

    // The first member that is not the current user
    val otherMember = chatMembers.find { member ->
        member.huid != userStateProvider.getUserHuid()
    }

    // A chat whose only listed member is the current user has no SIP target, so it uses a room
    // call.
    if (otherMember == null) {
        startRoomCall()
        return
    }

    // The loading state covers only the phone lookup. Idle is restored because runCatching
    // turns any failure other than cancellation into an empty list.
    reduceState(ChatLoadingReducer)
    // awaitFirst throws if the stream completes without a value. That case also ends up as an
    // empty list and a room call.
    val phones = runCatching {
        userPhoneListInteractor
            .getPhoneList(otherMember.huid, otherMember.connectionType)
            .awaitFirst()
            .filterIsInstance<UserPhone.Sip>()
    }.getOrElse {
        if (it is CancellationException) throw it
        emptyList()
    }
    reduceState(ResetLoadingReducer)

    if (phones.isEmpty()) {
        startRoomCall()
        return
    }

    // Express call option with the app name as argument, followed by one option per SIP phone
    val options = listOf(
        DialogOption(
            title = DialogOption.DialogTitleMeta.ArgsTitle(
                title = R.string.contact_card_dialog_start_express_call,
                titleArgs = listOf(R.string.app_name)
            ),
            action = { startRoomCall() }
        )
    ) + phones.map { userPhone: UserPhone.Sip ->
        DialogOption(
            title = DialogOption.DialogTitleMeta.StringTitle(userPhone.value),
            action = { onPhoneListItemClicked(userPhone) }
        )
    }

    // The dialog always has at least two options: the express call and at least one SIP phone.
    sendEffect { ChatEffect.OpenSelectOptionsDialog(options = options) }
}
