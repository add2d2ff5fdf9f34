/*
 * Backs the common-chat rows: it picks the members-type icon used when binding, and on a click it
 * resolves the chat's start screen in a coroutine from IOScope and hands the result to the
 * navigation callback.
 */
package ru.fenmevio.express.ui.screens.common_chats.common_chat_item

import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.model.common_chats.CommonChatsVO
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import timber.log.Timber

class CommonChatItemPresenter(
    val navigation: CommonChatItemNavigation,
    val chatStarter: ChatStarter
) {

    /**
     * Only membersType and the trust flag vary here; the other two arguments are fixed.
     */
    fun getMembersTypeIcon(membersType: String?, isTrustedCtsUsers: Boolean): Int {
        return MembersTypeInteractor.getConnTypeIcon(
            null,
            "user",
            membersType,
            isTrustedCtsUsers
        )
    }

    fun onItemClicked(chatVO: CommonChatsVO) {
        IOScope().launch {
            // Failures while resolving the screen are only logged, so the click then has no
            // visible effect.
            runCatching {
                chatStarter.getStarterScreen(chatVO.chatId)
            }.onSuccess {
                navigation.onChatClick(it)
            }.onFailure {
                Timber.e(it)
            }
        }
    }

}
