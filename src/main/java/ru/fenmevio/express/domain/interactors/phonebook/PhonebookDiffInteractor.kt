package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.model.phonebook.PhoneEntryOS
import ru.fenmevio.express.data.model.phonebook.PhonebookDiff
import ru.fenmevio.express.utils.PhoneEntryOSFetcher
import java.util.HashMap

class PhonebookDiffInteractor constructor(
        private val phoneEntryOSFetcher: PhoneEntryOSFetcher,
        private val phoneEntriesDao: PhoneEntriesDao
) {
    fun getPhonebookDiff(): Observable<PhonebookDiff> {
        // Device contacts keyed by the entry id PhoneEntryOSToDBMapper gives them (the hash code),
        // so an unchanged contact matches its stored entry and any change makes a new id.
        val osList = Observable.fromIterable(phoneEntryOSFetcher.fetchContacts())
                .collect({ HashMap<String, PhoneEntryOS>() }, { map, it -> map[it.hashCode().toString()] = it })
                .toObservable()

        val savedList = phoneEntriesDao.getAllSyncedByAccessoryType("rts")
                .flatMapObservable {
                    Observable.fromIterable(it)
                }
                .collect({ HashMap<String, PhoneEntryDB>() }, { map, it -> map[it.entryId] = it })
                .toObservable()

        // Each source collects into a single map, so this emits one diff once both maps are ready.
        return Observable.combineLatest(osList, savedList, BiFunction<HashMap<String, PhoneEntryOS>, HashMap<String, PhoneEntryDB>, PhonebookDiff> { osEntrySet, savedEntrySet ->
            // A device contact with no stored entry of the same id goes to added.
            val added = osEntrySet.filterKeys { !savedEntrySet.containsKey(it) }.values.toSet()
            // A stored entry id with no matching contact on the device goes to removed.
            val removed = savedEntrySet.keys.filter { !osEntrySet.containsKey(it) }.toSet()

            return@BiFunction PhonebookDiff(removed, added)
        })
    }
}
