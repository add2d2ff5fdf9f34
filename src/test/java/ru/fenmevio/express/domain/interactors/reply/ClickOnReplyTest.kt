/*
 * Checks how a reply's quoted message is found when it is not stored. getRepliedMessage asks the
 * server for the chat's events_history and returns the stored result. The local server returns OLD
 * only when asked for sync id "old" and an empty history otherwise, so a lookup for "gone" fails
 * with NoSuchElementException. Every other event the app sends gets an empty object.
 */
package ru.fenmevio.express.domain.interactors.reply

import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalSocketServer
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.UserProfileDB

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ClickOnReplyTest {

    /** The server's history of the chat holds one event older than any stored, "old" (a call's end, which needs no keys). */
    private val server = LocalSocketServer { event, payload ->
        if (event != "events_history") "{}"
        else """{"history":[${if (payload["sync_id"]?.asString == "old") OLD else ""}],"generated_at":"2024-05-01T10:00:00Z"}"""
    }
    /**
     * A fresh app graph for each test, closed in tearDown before the server.
     */
    private val express = LocalExpress()

    @After
    fun tearDown() {
        express.close()
        server.close()
    }

    @Test
    fun `a reply to a message not stored finds it in the server's history, and one the server lacks ends the lookup`() {
        express.connect(server)
        // The chat has to exist before its history is stored.
        express.component.chatsDao().insert(
            ChatDB(chatId = "c1", membersType = "users", type = "group_chat", name = "Team", insertedAt = Date(1_000),
                keys = StringList(), myConnType = "rts")
        ).blockingAwait()
        // the sender's profile is stored, so storing the history loads none over REST
        express.component.userProfilesDao().insertListBlocking(listOf(UserProfileDB(userHuid = "u2", connType = "rts", name = "Ann")))
        val replies = express.component.clickOnReplyInteractor()

        // withTimeout turns a lookup that never answers into a failure after ten seconds instead
        // of a hung test.
        val found = runBlocking { withTimeout(10_000) { replies.getRepliedMessage("c1", false, "rts", "old") } }
        // The lookup returns a list, here holding only the event the server sent.
        assertEquals(listOf("old"), found.map { it.syncId })

        // As the chat screen shows then that the message is unavailable.
        assertThrows(NoSuchElementException::class.java) {
            // An empty history leaves nothing to return, and the lookup ends by throwing rather
            // than waiting.
            runBlocking { withTimeout(10_000) { replies.getRepliedMessage("c1", false, "rts", "gone") } }
        }
    }

    private companion object {
        /**
         * A group call's end from u2, dated before any stored event, with message counter 1 and no
         * encrypted body.
         */
        const val OLD = """{"sync_id":"old","event_type":"group_call_terminated","group_chat_id":"c1","version":1,"message_counter":1,""" +
            """"sender":"u2","inserted_at":"2024-04-01T10:00:00Z","payload":{"user_huid":"u2"}}"""
    }
}
