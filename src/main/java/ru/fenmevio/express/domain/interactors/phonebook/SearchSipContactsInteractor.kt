/*
 * Finds SIP-callable contacts whose numbers contain the typed digits, first among members of the
 * user's active chats and then among corporate phonebook profiles. search returns a cold flow that
 * emits twice: local matches flagged false, then, after a one-second pause, local plus corporate
 * matches flagged true. Both stages turn member or profile ids into a set of ProfileVoQuery and
 * pass it to toSipContacts. toSipContacts loads the profiles through ProfilesInteractor and
 * expands each profile into one contact per matching number.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.phonebook.sip.SearchSipContactsResult
import ru.fenmevio.express.data.model.phonebook.sip.SipContactVO
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus

class SearchSipContactsInteractor(
    private val chatsDao: ChatsDao,
    private val chatMembersDao: ChatMembersDao,
    private val userStateProvider: UserStateProvider,
    private val profilesInteractor: ProfilesInteractor,
    private val apiProvider: ApiProvider,
    private val userTokenProvider: UserTokenProvider,
) {
    /**
     * A profile is kept only if its searchField contains searchPhone. It then yields up to four
     * contacts, one for each phone field whose cleaned number starts with sipPrefix, ignoring
     * case, and also contains searchPhone.
     */
    private suspend fun toSipContacts(
        queries: Set<ProfileVoQuery>,
        searchPhone: String,
        sipPrefix: String?,
    ): List<SipContactVO> {
        val contactProfiles = profilesInteractor.getMultiProfileVos(queries, false)
            .await()
            .values
            .mapNotNull { it.get() }
            .filter { it.searchField.contains(searchPhone) }

        // Only numbers that start with the SIP prefix are offered as SIP contacts
        return contactProfiles.flatMap {
            listOf(
                it.phone,
                it.otherPhone,
                it.ipPhone,
                it.otherIpPhone
            )
                .mapNotNull { phone ->
                    when {
                        // With a null or blank prefix every number is dropped, so no SIP contacts
                        // are produced at all.
                        sipPrefix.isNullOrBlank() || phone == null -> {
                            null
                        }
                        else -> {
                            PhoneNumberUtils.clearPhoneNumber(phone)
                                .takeIf { it.startsWith(sipPrefix, true) }
                        }
                    }
                }
                .filter { it.contains(searchPhone) }
                .map { phone ->
                    SipContactVO(
                        it.huid,
                        phone,
                        it.name,
                        it.avatar,
                        it.moreInfo,
                        it.connType,
                        it.isTrustedCtsUser,
                    )
                }
        }
    }

    fun search(
        inputPhone: String,
    ): Flow<SearchSipContactsResult> {
        val sipPrefix = userStateProvider.sipPrefix
        // Local chat members are emitted first, then merged with the corporate phonebook results
        return flow {
            // Blank input skips the database reads and makes the first emission an empty list.
            val localContacts = if (inputPhone.isBlank()) {
                emptyList()
            } else {
                // Members of hidden chats are excluded. A person who is in several chats collapses
                // to one query by huid, which keeps the connection type of the first member seen.
                val query = chatsDao.getAllByActive(true)
                    .awaitSingleOrNull()
                    ?.filterNot { it.chatSettings?.hidden ?: false }
                    .orEmpty()
                    .flatMap { chat ->
                        chatMembersDao.getByChatId(chat.chatId).awaitSingleOrNull().orEmpty()
                    }
                    .distinctBy { it.huid }
                    .filterNot {
                        // The current user and members of channel-type chats are never offered.
                        userStateProvider.isMyHuid(it.huid) || it.chatType == "channel"
                    }
                    .map { ProfileVoQuery(it.huid, it.connectionType) }
                    .toSet()
                toSipContacts(query, inputPhone, sipPrefix)
            }
            // Deduplication by number means two profiles sharing a number show only the first one.
            var result = localContacts.distinctBy { it.phone }
            emit(SearchSipContactsResult(result, false))
            // The pause runs inside the flow, so a collector cancelled during this second never
            // triggers the remote request.
            delay(1000)
            // The corporate search runs only when the input is non-blank, CTS is connected and
            // corporate search is enabled. Otherwise the second emission repeats the local list
            // with the flag set to true.
            val ctsContacts = if (
                inputPhone.isBlank() ||
                userStateProvider.getCtsStatus() != CtsStatus.CONNECTED ||
                !userStateProvider.isCorpSearchEnabled()
            ) {
                emptyList()
            } else {
                val queryResult = apiProvider.providePhonebookV4Api(
                    userStateProvider.getCtsUrl(),
                )
                    .search(
                        userTokenProvider.getCts(),
                        inputPhone,
                    )
                    .await()
                    .result
                // A null result gives an empty set. Every corporate profile is queried with the
                // connection type "cts".
                val query = queryResult?.ctsProfiles
                    ?.map { ProfileVoQuery(it.userHuid, "cts") }
                    ?.toSet()
                    .orEmpty()
                toSipContacts(query, inputPhone, sipPrefix)
            }
            // Local entries come first in the sum, so when a number is shared, distinctBy keeps
            // the local contact.
            result = (result + ctsContacts).distinctBy { it.phone }
            emit(SearchSipContactsResult(result, true))
        }
    }
}
