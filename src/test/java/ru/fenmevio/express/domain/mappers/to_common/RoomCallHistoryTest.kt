/*
 * Checks how a chat's history page from the socket server is stored. LocalSocketServer answers
 * events_history per chat and "{}" to every other event. The tests store the chat and its sender's
 * profile, call requestChatHistory and read back the messages and chat rows. One test checks that
 * a group call's end is stored with its payload. The other checks that the chat's last event moves
 * while its sorting event does not.
 */
package ru.fenmevio.express.domain.mappers.to_common

import java.time.Instant
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalSocketServer
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.UserProfileDB

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RoomCallHistoryTest {

    /** c1's history: a group call ended for all by u2; c2's: a renaming (which moves the chat in the list) before such an end. */
    private val server = LocalSocketServer { event, payload ->
        if (event != "events_history") "{}"
        else if (payload["group_chat_id"].asString == "c2") """{"history":[$RENAMED,$TERMINATED_C2],"generated_at":"2024-05-01T10:00:00Z"}"""
        else """{"history":[{"sync_id":"t1","event_type":"group_call_terminated","group_chat_id":"c1","version":1,""" +
            """"message_counter":1,"sender":"u2","inserted_at":"2024-04-01T10:00:00Z","payload":{"user_huid":"u2"}}],""" +
            """"generated_at":"2024-05-01T10:00:00Z"}"""
    }
    private val express = LocalExpress()

    @After
    fun tearDown() {
        // The client is closed before the server it is connected to.
        express.close()
        server.close()
    }

    @Test
    fun `a group call's end for all from the chat's history is stored with its payload`() {
        express.connect(server)
        // The chat row must exist before its history is stored.
        express.component.chatsDao().insert(
            ChatDB(chatId = "c1", membersType = "users", type = "group_chat", name = "Team", insertedAt = Date(1_000),
                keys = StringList(), myConnType = "rts")
        ).blockingAwait()
        // the sender's profile is stored, so storing the history loads none over REST
        express.component.userProfilesDao().insertListBlocking(listOf(UserProfileDB(userHuid = "u2", connType = "rts", name = "Ann")))

        // Waits until the page for c1 has been fetched and stored.
        express.component.getEventsInteractor().requestChatHistory("c1", false).blockingAwait()

        val stored = express.component.messagesDao().getBySyncIdBlocking("t1")!!
        // The stored payload is the event's payload JSON as the server sent it.
        assertEquals(MessageDB.EVENT_GROUP_CALL_TERMINATED to """{"user_huid":"u2"}""", stored.eventType to stored.payload)
    }

    @Test
    fun `a history page whose sorting event is older than the chat's keeps the chat's place in the list`() {
        express.connect(server)
        val chats = express.component.chatsDao()
        chats.insert(
            ChatDB(chatId = "c2", membersType = "users", type = "group_chat", name = "Team", insertedAt = Date(1_000),
                keys = StringList(), myConnType = "rts")
        ).blockingAwait()
        express.component.userProfilesDao().insertListBlocking(listOf(UserProfileDB(userHuid = "u2", connType = "rts", name = "Ann")))
        // the chat's last and sorting event: a message stored at 10:00
        val at10 = Date.from(Instant.parse("2024-04-01T10:00:00Z"))
        // Makes m1 at 10:00 both the last and the sorting event before the page arrives.
        chats.updateLastEventDataBlocking(chatId = "c2", lastEventSyncId = "m1", lastEventInsertedAt = at10,
            sortingSyncId = "m1", sortingInsertedAt = at10)

        express.component.getEventsInteractor().requestChatHistory("c2", false).blockingAwait()

        val chat = chats.getByIdBlocking("c2")!!
        // Trace: the page holds n2 at 09:00 and t2 at 11:00, so t2, the latest, becomes the last
        // event; the renaming n2 is the page's sorting event, but 09:00 is older than m1's 10:00,
        // so m1 stays.
        assertEquals("t2" to "m1", chat.lastEventSyncId to chat.sortingSyncId)
        assertEquals(at10, chat.sortingInsertedAt)
    }

    private companion object {
        /**
         * message_counter 1 puts the renaming before the termination's counter 2.
         */
        const val RENAMED = """{"sync_id":"n2","event_type":"chat_name_changed","group_chat_id":"c2","version":1,""" +
            """"message_counter":1,"sender":"u2","inserted_at":"2024-04-01T09:00:00Z","payload":{"name":"Team 2"}}"""
        const val TERMINATED_C2 = """{"sync_id":"t2","event_type":"group_call_terminated","group_chat_id":"c2","version":1,""" +
            """"message_counter":2,"sender":"u2","inserted_at":"2024-04-01T11:00:00Z","payload":{"user_huid":"u2"}}"""
    }
}
