/*
 * View model for the common chats screen. Starting from InProgress, it begins loading chats for
 * the given huid as soon as it is constructed.
 */
package ru.fenmevio.express.ui.screens.common_chats

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import unnamed.loadCommonChats
import unnamed.NoHuidEffect

class CommonChatsViewModel(
    huid: String?,
    internal val getChatVoInteractor: GetChatVoInteractor
) : MviViewModel<CommonChatsState, CommonChatsEffect, CommonChatsIntent>(CommonChatsState()) {

    override fun handleIntent(intent: CommonChatsIntent) { }

    /**
     * With a null huid no load is launched, so the state stays InProgress and NoHuidEffect is sent
     * instead.
     */
    init {
        if (huid != null) {
            launchOnIO { loadCommonChats(this@CommonChatsViewModel, huid) }
        } else {
            sendEffect(NoHuidEffect)
        }
    }
}
