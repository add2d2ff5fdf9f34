package ru.fenmevio.express.domain.mappers.to_common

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

    /** The chat's history: a group call ended for all by u2. */
    private val server = LocalSocketServer { event, _ ->
        if (event != "events_history") "{}"
        else """{"history":[{"sync_id":"t1","event_type":"group_call_terminated","group_chat_id":"c1","version":1,""" +
            """"message_counter":1,"sender":"u2","inserted_at":"2024-04-01T10:00:00Z","payload":{"user_huid":"u2"}}],""" +
            """"generated_at":"2024-05-01T10:00:00Z"}"""
    }
    private val express = LocalExpress()

    @After
    fun tearDown() {
        express.close()
        server.close()
    }

    @Test
    fun `a group call's end for all from the chat's history is stored with its payload`() {
        express.connect(server)
        express.component.chatsDao().insert(
            ChatDB(chatId = "c1", membersType = "users", type = "group_chat", name = "Team", insertedAt = Date(1_000),
                keys = StringList(), myConnType = "rts")
        ).blockingAwait()
        // the sender's profile is stored, so storing the history loads none over REST
        express.component.userProfilesDao().insertListBlocking(listOf(UserProfileDB(userHuid = "u2", connType = "rts", name = "Ann")))

        express.component.getEventsInteractor().requestChatHistory("c1", false).blockingAwait()

        val stored = express.component.messagesDao().getBySyncIdBlocking("t1")!!
        assertEquals(MessageDB.EVENT_GROUP_CALL_TERMINATED to """{"user_huid":"u2"}""", stored.eventType to stored.payload)
    }
}
