/*
 * Loads debug messages from the database, keeps those matching a search string and wraps them in a
 * view state with a formatted count line. Both loaders stream the loaded list item by item through
 * matchesSearch, gather the surviving items back into a list and hand it to buildViewState.
 * buildViewState formats the count through DebugFacade's string helpers.
 */
package ru.fenmevio.express.domain.interactors.debug

import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Locale

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.getOrThrow
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.DebugMessageDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.model.DebugEventsViewState

class DebugEventsFacade(
  context: Context,
  private val messagesDao: MessagesDao,
) : DebugFacade(context) {
  internal fun matchesSearch(
    messageDB: DebugMessageDB,
    searchString: String?,
  ): Boolean {
    // A null or empty search keeps every message. Otherwise a message with no body is dropped,
    // even if its syncId would match.
    if (searchString.isNullOrEmpty()) return true
    val contact = messageDB.body ?: return false
    // This is a case-insensitive substring match on the body or the syncId; for example, the
    // search "AbC" matches the body "xabcx".
    return contact
      .lowercase(Locale.ROOT)
      .contains(searchString.lowercase(Locale.ROOT)) || messageDB.syncId
      .lowercase(Locale.ROOT)
      .contains(searchString.lowercase(Locale.ROOT))
  }

  internal fun buildViewState(list: List<DebugMessageDB>): DebugEventsViewState {
    val sb = StringBuilder()
    // The count is the number of messages left after filtering, not the number loaded.
    appendParam(sb, R.string.debug_events_events_info_count, list.size)
    val eventsInfo: CharSequence = getFormattedText(sb)

    return DebugEventsViewState(eventsInfo = eventsInfo, events = list)
  }

  /**
   * Unlike getData, this reads only the given chat's messages before the same filtering.
   */
  fun getByChatId(
    chatId: String,
    searchText: String?,
  ): Single<DebugEventsViewState> =
    messagesDao.getDebugMessagesByChatId(chatId)
      .flatMapObservable { Observable.fromIterable(it) }
      .filter { matchesSearch(it, searchText) }
      .toList()
      .map {
        buildViewState(
          list = it,
        )
      }

  fun getData(searchText: String?): Single<DebugEventsViewState> =
    messagesDao.getDebugMessages()
      .flatMapObservable { Observable.fromIterable(it) }
      .filter { matchesSearch(it, searchText) }
      .toList()
      .map {
        buildViewState(
          list = it,
        )
      }

  fun getMessageDBBySyncId(syncId: String): Observable<MessageDB> {
    return messagesDao.getBySyncId(syncId).map { it!! }
      .toObservableOptional()
      .getOrThrow()
  }
}
