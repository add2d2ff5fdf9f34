/*
 * Immutable screen state: the required stage, plus defaults of no selected members, no active
 * search and a default DataLoadingState.
 */
package ru.fenmevio.express.ui.screens.create_chat.create

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO

data class CreateChatState(
    val stage: CreateChatStage,
    val selectedMembers: List<ContactListItemVO.PhoneEntryVO> = emptyList(),
    val searching: Boolean = false,
    val dataLoadingState: DataLoadingState = DataLoadingState()
) : MviState()
