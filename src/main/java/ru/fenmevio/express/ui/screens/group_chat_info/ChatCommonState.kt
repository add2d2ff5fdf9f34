/*
 * Defines the screen state shared by group chat info views: details loading status, common chat
 * info and operation progress.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatCommonInfo

interface ChatCommonState {
    val chatDetailsState: ChatDetailsState
    val commonInfo: ChatCommonInfo
    val operationProgress: OperationState
}
