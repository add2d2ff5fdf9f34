/*
 * Message carrying the updated list of chat member huids.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class SignalingChatMembersUpdatedMsg(
    val membersHuids: List<String>,
) : Msg()
