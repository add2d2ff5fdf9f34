/*
 * Pairs a chat member with a menu resource and two Int-keyed maps holding per-entry titles and
 * visibility flags.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.data

import androidx.annotation.MenuRes
import ru.fenmevio.express.data.model.chat.ChatMemberVO

data class ContextMenuChatMemberVo(
    val member: ChatMemberVO,
    @MenuRes
    val menuRes: Int,
    val actionTitleMap: Map<Int, Int>,
    val actionVisibleMap: Map<Int, Boolean>

)
