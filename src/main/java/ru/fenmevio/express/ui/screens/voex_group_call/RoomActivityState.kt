/*
 * Holds the group-call room screen's state: a coarse room phase, whether the activity is in the
 * foreground, and whether picture-in-picture is on.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import ru.fenmevio.express.core_presentation.mvi.MviState

data class RoomActivityState(
        val roomForegroundState: RoomForegroundState = RoomForegroundState.IDLE,
        val isActivityForeground: Boolean = true,
        val pictureInPictureModeEnabled: Boolean = false,
): MviState()
