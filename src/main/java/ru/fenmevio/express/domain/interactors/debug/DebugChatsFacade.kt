package ru.fenmevio.express.domain.interactors.debug

import android.content.Context

import io.reactivex.Observable

import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.model.DebugChatsViewState

import unnamed.RefreshListener
import unnamed.ResultMapper3

class DebugChatsFacade(
  context: Context,
  private val chatMembersDao: ChatMembersDao,
  private val getChatVoInteractor: GetChatVoInteractor,
  private val userStateProvider: UserStateProvider,
) : DebugFacade(context){
  fun getData(): Observable<DebugChatsViewState> {
    val chatList = getChatVoInteractor.getAll()

    // Turned into an Observable so it can be combined with the chat list.
    val chatMembers = chatMembersDao.getAll()
      .map { ResultMapper3.membersByChatGrouper.apply(it) as Any }
      .toObservable()

    // CombineLatest pairs the latest chat list with the latest member list and emits whenever
    // either of them has a new item.
    return Observable.combineLatest(
      chatList,
      chatMembers,
      RefreshListener(this)
    )
  }
}
