/*
 * Lists the user actions and screen results that the share screen's view model receives, as a
 * sealed hierarchy so that handlers can match every case.
 */
package ru.fenmevio.express.ui.screens.share

import android.app.Activity.RESULT_OK
import android.content.Intent
import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentState

sealed class ShareIntent : MviIntent() {
    object OnStart : ShareIntent()
    object OnMenuSearchClick : ShareIntent()
    object OnMenuBackClick : ShareIntent()
    object OnSearchClose : ShareIntent()
    data class OnChatsComponentStateChanged(val chatComponentState: ChatsComponentState) :
        ShareIntent()

    /**
     * resultCode defaults to Activity.RESULT_OK, so OnPreviewResult() with no argument reports a
     * successful preview.
     */
    data class OnPreviewResult(val resultCode: Int = RESULT_OK) : ShareIntent()
    data class OnEditVCardResult(val resultIsOk: Boolean, val data: Intent?) : ShareIntent()
    data class OnSendClick(
        val selectedChats: List<ChatListVO>
    ) : ShareIntent()
}
