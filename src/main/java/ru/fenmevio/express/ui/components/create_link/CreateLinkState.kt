/*
 * Immutable MVI state for the link-creation screen: only chatId, chatType and canCreatePublicLink
 * must be supplied, while every other field has a default, such as a PUBLIC link with no code and
 * an IDLE creation state.
 */
package ru.fenmevio.express.ui.components.create_link

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.repository.ActiveRoomCallType

data class CreateLinkState(
    val chatId: String,
    val chatType: String,
    val chatCallType: ActiveRoomCallType? = null,
    val ttl: Long? = null,
    val linkType: LinkType = LinkType.PUBLIC,
    val codeRequired: Boolean = false,
    val code: String? = null,
    val createState: CreateState = CreateState.IDLE,
    val myConnType: String = "rts",
    val canCreatePublicLink: Boolean,
) : MviState()
