/*
 * Immutable form state for the create-or-edit conference screen, extending MviState.
 */
package ru.fenmevio.express.ui.screens.create_conf

import java.util.Date

import ru.fenmevio.express.core_presentation.mvi.MviState

/**
 * Only launch mode, schedule, admin and member lists and createState have defaults; endAt may be
 * null.
 */
data class CreateConferenceState(
    val launchMode: LaunchMode = LaunchMode.Creation,
    val defaultName: String,
    val startAt: Date,
    val endAt: Date?,
    val schedule: Boolean = true,
    val linkIsVisibleTo: LinkType,
    val isLinkModificationAllowed: Boolean,
    val admins: List<String> = emptyList(),
    val members: List<String> = emptyList(),
    val createState: ActionState = ActionState.IDLE,
    val shareEventType: ShareEventType,
) : MviState()
