/*
 * Join screen state: the meta-data phase is required, while members, joining and access-check
 * progress start empty or idle.
 */
package ru.fenmevio.express.ui.screens.join

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.join.info.JoinChatMemberVO

data class JoinState(
    val joinMetaDataState: JoinMetaDataState,
    val members: List<JoinChatMemberVO> = emptyList(),
    val joining: Joining = Joining.Idle,
    val checkAccess: CheckAccess = CheckAccess.Idle
): MviState()
