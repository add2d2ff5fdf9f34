/*
 * Base type for one-off effects of the room preparing screen.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class RoomPreparingEffect : MviEffect()
