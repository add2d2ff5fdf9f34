package ru.fenmevio.express.ui.screens.group_chat_info

import androidx.annotation.MenuRes
import ru.fenmevio.express.R

/**
 * Some types share one menu. A non-admin gets the same menu for admin and plain members, and for
 * both kinds of bot.
 */
enum class MemberMenuType(@MenuRes val menuResId: Int) {
    ADMIN_FOR_ADMIN_MEMBER(R.menu.group_chat_info_admin_menu_for_admin),
    ADMIN_FOR_USER_MEMBER(R.menu.group_chat_info_user_menu_for_admin),

    ADMIN_FOR_BOT_MEMBER(R.menu.group_chat_info_bot_menu_for_admin),
    ADMIN_FOR_BOT_ADMIN_MEMBER(R.menu.group_chat_info_bot_admin_menu_for_admin),

    USER_FOR_ADMIN_MEMBER(R.menu.group_chat_info_user_menu_for_user),
    USER_FOR_USER_MEMBER(R.menu.group_chat_info_user_menu_for_user),

    USER_FOR_BOT_MEMBER(R.menu.group_chat_info_bot_menu_for_user),
    USER_FOR_BOT_ADMIN_MEMBER(R.menu.group_chat_info_bot_menu_for_user),
    ;

    companion object {
        fun typeFor(
            amIAdmin: Boolean,
            isMemberAdmin: Boolean,
            isMemberBot: Boolean
        ): MemberMenuType = when {
            // The eight branches cover every combination of the three flags. The else branch is
            // there only because a `when` without a subject needs one to be an expression.
            amIAdmin && isMemberAdmin && !isMemberBot -> ADMIN_FOR_ADMIN_MEMBER
            amIAdmin && !isMemberAdmin && !isMemberBot -> ADMIN_FOR_USER_MEMBER
            amIAdmin && !isMemberAdmin && isMemberBot -> ADMIN_FOR_BOT_MEMBER
            amIAdmin && isMemberAdmin && isMemberBot -> ADMIN_FOR_BOT_ADMIN_MEMBER
            !amIAdmin && isMemberAdmin && !isMemberBot -> USER_FOR_ADMIN_MEMBER
            !amIAdmin && !isMemberAdmin && !isMemberBot -> USER_FOR_USER_MEMBER
            !amIAdmin && !isMemberAdmin && isMemberBot -> USER_FOR_BOT_MEMBER
            !amIAdmin && isMemberAdmin && isMemberBot -> USER_FOR_BOT_ADMIN_MEMBER
            else -> throw IllegalArgumentException()
        }
    }

}
