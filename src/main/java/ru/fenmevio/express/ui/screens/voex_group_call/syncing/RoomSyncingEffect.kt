/*
 * Effect type for the room syncing screen; it defines no effects.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class RoomSyncingEffect : MviEffect()
