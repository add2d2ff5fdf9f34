/*
 * Models the members list rows as a sealed hierarchy, each row giving the adapter a string id and
 * an integer view type.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members.adapter

import ru.fenmevio.express.ui.screens.voex_group_call.members.CallType

sealed class MembersItemVO(open val id: String, open val itemType: Int) {
    data class MemberVO(
        val huid: String,
        val isVideoOn: Boolean = false,
        val isAudioOn: Boolean = false,
        val isTalking: Boolean = false,
        val isScreencast: Boolean = false,
        val name: String = "",
        val avatarUrl: String?,
        val connType: String?,
        val kind: String?,
        val isTrustedCtsUser: Boolean = false,
        val adminMenuAvailable: Boolean = false,
        val isAdmin: Boolean = false,
        val callType: CallType,
    ) : MembersItemVO(huid, TYPE_MEMBER)

    /**
     * The title doubles as the id, so two headers with equal titles share one id.
     */
    data class HeaderVO(val title: String): MembersItemVO(title, TYPE_HEADER)

    companion object {
        const val TYPE_MEMBER = 1
        const val TYPE_HEADER = 2

    }
}
