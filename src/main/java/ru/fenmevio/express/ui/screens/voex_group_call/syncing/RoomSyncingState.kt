/*
 * Screen state holding only the calling chat's data, null until loaded or after failure.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.chat.ChatFullData

data class RoomSyncingState(
    val chatFullData: ChatFullData? = null,
) : MviState()
