/*
 * Base type for intents sent to the room preparing screen.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class RoomPreparingIntent : MviIntent()
