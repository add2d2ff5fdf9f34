/*
 * Runs a corporate contact search for a smart app and returns two sorted result lists. A filter
 * that is null or shorter than three characters is rejected before any request. Each list from
 * searchMergedContactsInteractor is enriched with a stored profile from profilesInteractor, and
 * incomplete entries are dropped. Socket timeouts and HTTP client errors that carry a message
 * become SmartAppCorpSearchException; any other error is rethrown unchanged.
 */
package ru.fenmevio.express.domain.interactors.smartapp

import java.net.SocketTimeoutException
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException
import ru.fenmevio.express.core_base.extensions.isClientError
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.phonebook.ContactSearchResult
import ru.fenmevio.express.data.model.phonebook.PhoneEntrySearchResult
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppCorpSearchException.Type
import ru.fenmevio.express.ui.components.contacts.StrictSearchFilter

class SmartAppCorpSearchInteractor(
    private val searchMergedContactsInteractor: SearchMergedContactsInteractor,
    private val profilesInteractor: ProfilesInteractor
) {
    suspend fun searchCorpProfiles(filter: String?): Pair<List<CorpSearchEntry>, List<CorpSearchEntry>> {
        // For example, "ab" or null throws InvalidFilter, while "abc" goes on to the search.
        if (filter == null || filter.length < 3) {
            throw SmartAppCorpSearchException(Type.InvalidFilter)
        }
        try {
            val response = searchMergedContactsInteractor.searchForSmartApp(query = filter)
            // Both lists go through buildSortedEntries separately, so each one triggers its own
            // profile load.
            val sortedFirst = buildSortedEntries(filter, response.first)
            val sortedSecond = buildSortedEntries(filter, response.second)
            return sortedFirst to sortedSecond
        } catch (e: Throwable) {
            val errorMessage = e.message
            when {
                e is SocketTimeoutException -> throw SmartAppCorpSearchException(Type.Timeout)
                // A client error with a null message falls through to the else branch and is
                // rethrown as the original HttpException.
                e is HttpException && e.isClientError() && errorMessage != null -> throw SmartAppCorpSearchException(Type.ServerError(errorMessage))
                else -> throw e
            }
        }
    }

    private suspend fun buildSortedEntries(filter: String, list: List<PhoneEntrySearchResult>): List<CorpSearchEntry> {
        // Results are keyed by the userHuid of their first contact. associateBy keeps the last
        // entry for a duplicate key, so results sharing a huid collapse into one. A result with no
        // contacts gets the null key.
        val idProfilesMap = list.asSequence().associateBy { it.contacts.firstOrNull()?.userHuid }
        // The null key is filtered out, so it is never requested. await suspends until the Rx
        // source emits the profiles.
        val profiles = profilesInteractor.load(idProfilesMap.keys.filterNotNull()).await()
        val idProfileDBMap = profiles.asSequence().associateBy {
            it.userHuid
        }
        val filteredWithProfileList = idProfilesMap.mapNotNull { (id, profile) ->
            val profileDB = idProfileDBMap[id]
            // An entry survives only with a name, a serverName and a matching stored profile. The
            // stored profile supplies office and department.
            if (profile.name != null && profile.serverName != null && profileDB != null) {
                CorpSearchEntry(
                    avatar = profile.avatar,
                    name = profile.name,
                    company = profile.company,
                    companyPosition = profile.companyPosition,
                    office = profileDB.office,
                    department = profileDB.department,
                    ctsServerName = profile.serverName,
                    contacts = profile.contacts.mapNotNull { contact ->
                        if (contact.contact != null && contact.contactType != null && contact.userHuid != null) {
                            CorpSearchContact(
                                active = contact.active,
                                contact = contact.contact,
                                contactType = contact.contactType,
                                userHuid = contact.userHuid,
                                userKind = contact.userKind
                            )
                        } else {
                            null
                        }
                    }
                )
            } else {
                null
            }
        }
        StrictSearchFilter(filter).let { searchFilter ->
            return with(filteredWithProfileList.partition { searchFilter.filter(it) }) {
                first.sortedBy { it.name } + second.sortedBy { it.name }
            }
        }
    }
}
