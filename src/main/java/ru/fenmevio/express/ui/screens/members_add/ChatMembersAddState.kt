/*
 * Immutable screen state for adding chat members: the chat identity fixed at creation, plus
 * selection, search, loading and encryption flags that start empty or false.
 */
package ru.fenmevio.express.ui.screens.members_add

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.data.repository.ActiveRoomCallType

data class ChatMembersAddState(
    val chatId: String,
    val chatType: String,
    val chatCallType: ActiveRoomCallType? = null,
    val selectedMembers: List<ContactListItemVO.PhoneEntryVO> = emptyList(),
    val searching: Boolean = false,
    val dataLoadingState: DataLoadingState = DataLoadingState(),
    val e2eEncryptionAutoOff: Boolean = false,
    ) : MviState()
