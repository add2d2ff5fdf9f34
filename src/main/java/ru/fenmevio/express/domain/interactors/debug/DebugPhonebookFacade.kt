/*
 * Builds a phonebook debug view state from stored phone entries and their contacts grouped by
 * entry id. It emits again whenever either table's stream emits.
 */
package ru.fenmevio.express.domain.interactors.debug

import android.content.Context

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicInteger

import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.model.DebugPhonebookViewState

import unnamed.BoundActionHolder
import unnamed.SwitchingMapper

class DebugPhonebookFacade(
  override var context: Context,
  private val phoneEntriesDao: PhoneEntriesDao,
  private val contactsDao: ContactsDao,
) : DebugFacade(context) {

  fun increment(integer: AtomicInteger) {
    integer.set(integer.get() + 1)
  }

  // Entries are listed by name; a null name comes first.
  fun sortEntryList(entries: List<PhoneEntryDB>): List<PhoneEntryDB> = entries.sortedWith(PhoneEntryNameComparator())

  fun getData(): Observable<DebugPhonebookViewState> {
    val phonebookFlow = phoneEntriesDao.getAll()
      .toObservable()
      .map(SwitchingMapper(this, 4))

    val contactsFlow = contactsDao.getAll()
      .map {
        // Grouping turns the contact list into a map from entryId to that entry's contacts; for
        // example, contacts with ids 1, 1 and 2 give {1=[two contacts], 2=[one contact]}.
        it.groupBy { r -> r.entryId }
      }
      .toObservable()

    // Nothing is emitted until both the entry stream and the contact stream have produced a first
    // item.
    return Observable.combineLatest(
      phonebookFlow,
      contactsFlow,
      BoundActionHolder(this)
    ).cast(DebugPhonebookViewState::class.java)
  }
}
