/*
 * Immutable snapshot of the members screen: active and expected member rows, profiles keyed by
 * string, whether the current user is admin, and the call type, which defaults to CALL.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.ui.screens.voex_group_call.members.adapter.MembersItemVO

data class RoomMembersState(
    val activeMembers: List<MembersItemVO.MemberVO> = emptyList(),
    val expectedMembers: List<MembersItemVO.MemberVO> = emptyList(),
    val membersProfiles: Map<String, ProfileLiteVo> = emptyMap(),
    val amIAdmin: Boolean = false,
    val callType: CallType = CallType.CALL
) : MviState()
