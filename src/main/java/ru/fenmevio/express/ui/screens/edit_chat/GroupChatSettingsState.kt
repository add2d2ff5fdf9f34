/*
 * Immutable MVI state for the group chat settings screen: the navigation data it opened with, plus
 * description loading, operation progress and submit availability.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import ru.fenmevio.express.core_navigation.model.GroupChatSettingsData
import ru.fenmevio.express.core_presentation.mvi.MviState

data class GroupChatSettingsState(
    val settingsData: GroupChatSettingsData,

    val isOpenChat: Boolean = false,
    val description: DescriptionState = DescriptionState.NotLoaded,
    val operationState: OperationState = OperationState.Idle,
    val submitAvailable: Boolean = false,

    val isFeatureThreadSupported: Boolean = false,
) : MviState()
