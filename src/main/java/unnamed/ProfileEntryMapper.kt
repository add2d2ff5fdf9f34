/*
 * Acts as an RxJava Function whose behaviour is picked by mode, with items holding the list
 * captured at construction and t the upstream value. Mode 0 merges profile lists. Other modes
 * group contacts by entry id and attach each group to a copy of its phone entry.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.database.models.UserProfileDB

// mode 0 appends the local profile to the loaded ones, any other mode attaches contacts to phone entries
class ProfileEntryMapper(val items: List<*>, val mode: Int) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        when (mode) {
            0 -> {
                val profiles = items as List<UserProfileDB>
                val loadedProfiles = t as List<UserProfileDB>
                // Only the first profile whose connType is local is appended. If items has none,
                // loadedProfiles is returned as is, and nothing checks whether that profile is
                // already in loadedProfiles.
                val localProfile = profiles.firstOrNull { it.connType == "local" }
                return if (localProfile != null) loadedProfiles + localProfile else loadedProfiles
            }
            else -> {
                val phoneEntries = items as List<PhoneEntryDB>
                val contacts = t as List<ContactDB>
                // LinkedHashMap with per-key lists keeps each entry's contacts in arrival order.
                // For example, A(e1), B(e2), C(e1) give e1 to [A, C] and e2 to [B].
                val contactsMap = LinkedHashMap<String, MutableList<ContactDB>>()
                contacts.forEach { contact ->
                    if (contactsMap.containsKey(contact.entryId)) {
                        contactsMap[contact.entryId]?.let { it.add(contact) }
                    } else {
                        contactsMap[contact.entryId] = mutableListOf(contact)
                    }
                }
                // Each entry is copied before its contacts are set, so the entries in items keep
                // their own contacts field. An entry with no match gets an empty list, and
                // contacts whose entryId matches no entry are dropped.
                return phoneEntries.map { entry ->
                    entry.copy().apply { this.contacts = contactsMap[entry.entryId] ?: emptyList() }
                }
            }
        }
    }
}
