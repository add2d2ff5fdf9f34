/*
 * A single object, so the screen has exactly one possible state.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing

import ru.fenmevio.express.core_presentation.mvi.MviState

object RoomPreparingState : MviState()
