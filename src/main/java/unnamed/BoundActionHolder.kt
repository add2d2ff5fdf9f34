/*
 * Holds one untyped receiver and serves two unrelated entry points. As a combining function, it
 * takes a list of phonebook entries and a map from entry id to contacts. It tallies entries,
 * contacts and registered contacts separately for the cts and rts accessory types, then wraps the
 * formatted summary and the entries into a view state. As a navigation creator, it opens the
 * common chats screen for the receiver's user.
 */
package unnamed

import androidx.fragment.app.FragmentFactory

import io.reactivex.functions.BiFunction

import java.util.concurrent.atomic.AtomicInteger

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.CommonChatsData
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.domain.interactors.debug.DebugPhonebookFacade
import ru.fenmevio.express.ui.screens.common_chats.CommonChatsFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.phonebook.model.DebugPhonebookViewState

/**
 * Each entry point casts receiver differently: DebugPhonebookFacade for the pair apply,
 * CommonChatsData for create. Any other receiver type throws ClassCastException.
 */
class BoundActionHolder(
    private val receiver: Any
) : BiFunction<Any?, Any, Any>, Creator<FragmentFactory, Any> {

    // Counts phonebook entries and their contacts, split by accessory type (rts / cts)
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any {
        val facade = receiver as DebugPhonebookFacade
        val entries = t1 as List<PhoneEntryDB>
        val contactsMap = t2 as Map<Any?, List<ContactDB>?>
        val rtsEntries = AtomicInteger()
        val rtsAllContacts = AtomicInteger()
        val rtsRegisteredContacts = AtomicInteger()
        val ctsEntries = AtomicInteger()
        val ctsAllContacts = AtomicInteger()
        val ctsRegisteredContacts = AtomicInteger()
        for (entry in entries) {
            // Any accessory type other than exactly "cts", including null, is counted as rts.
            val isCts = "cts" == entry.accessoryType
            facade.increment(if (isCts) ctsEntries else rtsEntries)
            // An entry with no key in the map, or with a null list, adds to its entry count but to
            // no contact count.
            val contacts = contactsMap[entry.entryId]
            if (contacts != null) {
                for (contact in contacts) {
                    facade.increment(if (isCts) ctsAllContacts else rtsAllContacts)
                    // Only the literal kind "unregistered" is excluded, so a null kind counts as
                    // registered. For example, one rts entry with contacts of kinds registered,
                    // unregistered and null gives rts entries 1, all contacts 3 and registered 2.
                    if ("unregistered" != contact.userKind) {
                        facade.increment(if (isCts) ctsRegisteredContacts else rtsRegisteredContacts)
                    }
                }
            }
        }
        // Lines are appended in a fixed order, the three rts counts and then the three cts counts,
        // each paired with its string resource.
        val builder = StringBuilder()
        facade.appendParam(
            builder,
            ru.fenmevio.express.R.string.debug_phonebook_phonebook_info_rts_entries_count,
            rtsEntries.toInt()
        )
        facade.appendParam(
            builder,
            ru.fenmevio.express.R.string.debug_phonebook_phonebook_info_rts_all_contacts_count,
            rtsAllContacts.toInt()
        )
        facade.appendParam(
            builder,
            ru.fenmevio.express.R.string.debug_phonebook_phonebook_info_rts_registered_contacts_count,
            rtsRegisteredContacts.toInt()
        )
        facade.appendParam(
            builder,
            ru.fenmevio.express.R.string.debug_phonebook_phonebook_info_cts_entries_count,
            ctsEntries.toInt()
        )
        facade.appendParam(
            builder,
            ru.fenmevio.express.R.string.debug_phonebook_phonebook_info_cts_all_contacts_count,
            ctsAllContacts.toInt()
        )
        facade.appendParam(
            builder,
            ru.fenmevio.express.R.string.debug_phonebook_phonebook_info_cts_registered_contacts_count,
            ctsRegisteredContacts.toInt()
        )
        val formattedText = facade.getFormattedText(builder)
        return DebugPhonebookViewState(formattedText, entries)
    }

    /**
     * The receiver must be CommonChatsData here, and the factory argument is not used.
     */
    override fun create(it: FragmentFactory): Any {
        return CommonChatsFragment.newInstance(
            (receiver as CommonChatsData).userHuid,
        )
    }
}
