/*
 * Loads the chat's human members other than the current user, resolves their profiles and keeps
 * them in state as a name-sorted selectable list. Each selection change, whether for one member or
 * for all, rebuilds the list and passes it through updateMembers, which recomputes the button flag
 * and may emit a limit warning. Confirming sends the checked huids plus the user's own huid as an
 * effect.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter.SelectionMembersItemVO
import timber.log.Timber
import unnamed.ConfirmSelectionFactory

class RoomSelectMembersViewModel(
    initialState: RoomSelectMembersState,
    val chatMembersDao: ChatMembersDao,
    val profilesInteractor: ProfilesInteractor,
    val userStateProvider: UserStateProvider,
) : MviViewModel<RoomSelectMembersState, RoomSelectMembersEffect, RoomSelectMembersIntent>(initialState) {

  init {
    launchOnIO {
      runCatching {
        // Runs once on creation through launchOnIO, and any failure along the chain is only
        // logged, leaving the list empty.
        chatMembersDao.getHumanChatMembers(currentState.chatId).awaitSingle()
            .filterNot { userStateProvider.isMyHuid(it.huid) }
            .map { ProfileVoQuery(it.huid, it.connectionType) }
            .let { profilesInteractor.getMultiProfileLiteVos(it, true).await() }
            .entries
            .mapNotNull {
              // Entries whose profile value yields null are dropped rather than shown.
              it.value.get()?.let { profile -> SelectionMembersItemVO(profile) }
            }
            .sortedWith(
                compareBy {
                  it.profile.name
                })
            // Small groups start with every member selected
            .let { if (it.count() < 30) it.map { member -> member.copy(isChecked = true) } else it }
      }.onSuccess { updateMembers(list = it) }
          .onFailure { Timber.e(it) }
    }
  }

  fun updateMembers(list: List<SelectionMembersItemVO>) {
    val amountSelected = list.count { it.isChecked }
    // Start is disabled when nothing is checked or when 30 or more are checked, so 1 to 29 chosen
    // members are allowed.
    val disableStartButton = (amountSelected >= 30) || (amountSelected < 1)
    val isUpdateFirstTime = currentState.availableMembers.count { it.isChecked } < 30
    // The warning fires only when the count crosses the limit: with 29 checked, checking a 30th
    // gives a prior count of 29 (below 30) and a new count of 30, so it is sent; checking a 31st
    // finds a prior count of 30 and stays silent.
    val exceededLimit = isUpdateFirstTime && amountSelected >= 30
    reduceState { copy(availableMembers = list, disableStartCallButton = disableStartButton) }
    if (exceededLimit) sendEffect { RoomSelectMembersEffect.ShowParticipantsLimitExceeded }
  }

  override fun handleIntent(intent: RoomSelectMembersIntent) {
    when (intent) {
      is RoomSelectMembersIntent.OnSelectionChanged -> {
        val list = currentState.availableMembers
            .map {
              // Only the member with the matching huid takes the new flag, and the others keep
              // theirs.
              it.copy(isChecked = if (it.profile.huid == intent.huid) intent.selected else it.isChecked)
            }

        updateMembers(list = list)
      }
      is RoomSelectMembersIntent.OnAllCheckedChanged -> {
        val list = currentState.availableMembers
            .map { it.copy(isChecked = intent.isChecked) }

        updateMembers(list = list)
      }
      is RoomSelectMembersIntent.OnSelectionConfirmed -> {
        val participants = currentState.availableMembers
            .asSequence()
            .filter { it.isChecked }
            .map { it.profile.huid }
            .toMutableList() + userStateProvider.getUserHuid()
        // The user's own huid, filtered out at load, is appended here, and distinct keeps it from
        // appearing twice.
        sendEffect(ConfirmSelectionFactory(participants.distinct().toList()))
      }
    }
  }
}
