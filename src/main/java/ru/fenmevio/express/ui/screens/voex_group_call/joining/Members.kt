/*
 * Holds member profiles by key, a preview list and a remaining count, defaulting to empty and
 * zero.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.ui.screens.voex_group_call.joining.preview_members.PreviewMemberVO

data class Members(
    val membersProfiles: Map<String, ProfileLiteVo?> = mapOf(),
    val visibleProfiles: List<PreviewMemberVO> = listOf(),
    val restMembersCount: Int = 0
)
