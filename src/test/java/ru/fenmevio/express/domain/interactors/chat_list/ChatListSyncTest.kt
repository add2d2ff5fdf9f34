/*
 * Syncs the chat list against a LocalSocketServer that answers chat_list with a fixed two-chat
 * reply and anything else with an empty object, then checks the stored chats, their members, and
 * the since field of the next sync's request.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalSocketServer
import ru.fenmevio.express.data.database.models.UserProfileDB

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ChatListSyncTest {

    private val server = LocalSocketServer { event, _ -> if (event == "chat_list") CHAT_LIST else "{}" }
    private val express = LocalExpress()

    @After
    fun tearDown() {
        express.close()
        server.close()
    }

    @Test
    fun `the chats the server lists are stored with their members, and the next sync asks only for what changed since the list`() {
        express.connect(server)
        val synchronizer = express.component.chatsSynchronizer()
        // the member's profile is stored, so the sync loads none over REST
        express.component.userProfilesDao().insertListBlocking(listOf(UserProfileDB(userHuid = "u-1", connType = "rts", name = "Ann")))

        // blockingGet waits until the sync has finished storing.
        synchronizer.syncChatList().blockingGet()

        // Sorted by chatId, so the check does not depend on the order getAll returns.
        val stored = express.component.chatsDao().getAll().blockingGet().sortedBy { it.chatId }
        assertEquals(listOf("c1" to "Team", "c2" to "News"), stored.map { it.chatId to it.name })
        assertEquals(listOf("group_chat", "channel"), stored.map { it.type })
        assertEquals(listOf(true, true), stored.map { it.active })
        // Only c1 lists a member, u-1, whose profile was stored before the sync.
        assertEquals(listOf("u-1"), express.component.chatMembersDao().getByChatId("c1").blockingGet().map { it.huid })

        // Consumes the first sync's request, so the next take reads the second's.
        server.take("chat_list")
        synchronizer.syncChatList().blockingGet()
        // The second sync sends as since the generated_at from the first reply.
        assertEquals(GENERATED_AT, server.take("chat_list")["since"].asString)
    }

    private companion object {
        const val GENERATED_AT = "2024-05-01T10:00:00.000000Z"
        /**
         * c1 is a group chat with one admin member and c2 a channel without members; both are
         * active and have no keys.
         */
        const val CHAT_LIST = """{"generated_at":"$GENERATED_AT","chat_list":[
            {"group_chat_id":"c1","members_type":"users","chat_type":"group_chat","name":"Team","active":true,
             "inserted_at":"2024-04-01T09:00:00Z","updated_at":"2024-04-02T09:00:00Z","keys":[],
             "members":[{"huid":"u-1","user_kind":"user","conn_type":"rts","admin":true}]},
            {"group_chat_id":"c2","members_type":"users","chat_type":"channel","name":"News","active":true,
             "inserted_at":"2024-04-03T09:00:00Z","updated_at":"2024-04-04T09:00:00Z","keys":[],"members":[]}]}"""
    }
}
