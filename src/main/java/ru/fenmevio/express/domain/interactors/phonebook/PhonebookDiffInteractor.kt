package ru.fenmevio.express.domain.interactors.phonebook

import io.reactivex.Observable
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
        // Contacts keyed by phone number: when two contacts share a number, the later one
        // overwrites the earlier, so only one per number takes part in the diff.
        val osList = Observable.fromIterable(phoneEntryOSFetcher.fetchContacts())
                .collect(::HashMap, { map, it -> map[it.phoneNumber] = it })
                .toObservable()

        val savedList = phoneEntriesDao.getAllSyncedByAccessoryType("rts")
                .flatMapObservable {
                    Observable.fromIterable(it)
                }
                .collect(::HashMap, { map, it -> map[it.phone] = it })
                .toObservable()

        // Each source collects into a single map, so this emits one diff once both maps are ready.
        return Observable.combineLatest(osList, savedList, { osEntrySet, savedEntrySet ->
            var added = ArrayList<PhoneEntryOS>()
            var removed = ArrayList<PhoneEntryDB>()
            var changed = ArrayList<Pair<PhoneEntryOS, PhoneEntryDB>>()

            for ((number, phone) in osEntrySet) {
                val saved = savedEntrySet[number]
                if (saved != null) {
                    // Only a name difference counts as a change; the same number with the same
                    // name is left out of every list.
                    if (phone.name != saved.name) {
                        changed.add(Pair(phone, saved))
                    }
                } else {
                    added.add((phone))
                }
            }

            // A saved number with no matching contact on the device goes to removed.
            for ((number, savedEntry) in savedEntrySet) {
                if (!osEntrySet.contains(number)) {
                    removed.add(savedEntry)
                }
            }

            return@combineLatest PhonebookDiff(added, removed, changed)
        })
    }
}
