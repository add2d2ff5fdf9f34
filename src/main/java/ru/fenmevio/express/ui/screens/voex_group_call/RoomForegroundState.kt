/*
 * Coarse room phases that the room screen's state can be in.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

enum class RoomForegroundState {

    JOINING,
    PREPARING,
    ACTIVE,
    SYNC,
    IDLE,
}
