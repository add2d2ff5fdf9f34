/*
 * Declares the screen's only user intent: hanging up the call.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class RoomSyncingIntent : MviIntent() {
    object Hangup : RoomSyncingIntent()
}
