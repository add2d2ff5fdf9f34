/*
 * Finds chat ids for a search text by joining two database lookups: chats found directly by the
 * text, and chats of type chat or botx whose members have active profiles matching the text. Each
 * lookup is a Single that falls back to an empty list when the DAO returns nothing. The two id
 * lists are concatenated, direct matches first.
 */
package ru.fenmevio.express.domain.interactors.search

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.domain_user_state.UserStateProvider
import java.util.Locale

class ChatsSearcher(
    private val userStateProvider: UserStateProvider,
    private val chatsDao: ChatsDao,
    private val userProfilesDao: UserProfilesDao,
    private val membersDao: ChatMembersDao,
) {

    fun findChats(searchText: String, searchForShare: Boolean = false): Single<List<String>> {
        val filteredChatTypes = listOf("group_chat", "channel", "notes")
        // Lowercased with the device locale before querying; the profile lookup below lowercases
        // the same way.
        val preparedText = searchText.lowercase(Locale.getDefault())
        val searchedChats = if (searchForShare) {
            chatsDao.findChatsForShare(filteredChatTypes, preparedText)
        } else {
            chatsDao.findChats(filteredChatTypes, preparedText)
        }.toSingle(listOf())

        val searchedProfiles = userProfilesDao.getActiveProfileHuids(searchText.lowercase(Locale.getDefault()), userStateProvider.getUserHuid())
            .flatMap { profileHuids ->
                membersDao.getChatIdsByHuids(profileHuids, listOf("chat", "botx"))
            }
            .flatMap { chatIds ->
                if (searchForShare) {
                    // searchForShare picks the ForShare variant in both lookups, so direct and
                    // member-based results stay consistent.
                    chatsDao.findNotNamedChatsForShare(chatIds)
                } else {
                    chatsDao.findNotNamedChats(chatIds)
                }
            }.toSingle(listOf())

        // zip waits for both Singles; since each defaults to an empty list, one empty half still
        // lets the other's ids through. Ids found by both lookups appear twice.
        return Single.zip(
            searchedChats, searchedProfiles,
            BiFunction<List<String>, List<String>, List<String>> { namedChats, notNamedChats ->
                namedChats + notNamedChats
            }
        )
    }
}
