/*
 * Checks message info at three levels: the interactor's flow, which splits a message's statuses
 * into readers and receivers with member names; the fragment, which shows Read with its time in a
 * personal chat; and the header view holder's time row. The first two tests seed the same chat,
 * own message m1 and members through appGraph, addChat and addMembers, then store a
 * MessageStatusDB. Its ReportBy dates are epoch milliseconds.
 */
package ru.fenmevio.express.ui.screens.message_info

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenmevio.express.R
import ru.fenmevio.express.ME
import ru.fenmevio.express.Start
import ru.fenmevio.express.await
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.appGraph
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageStatusDB
import ru.fenmevio.express.data.model.websocket.replies.ReportBy
import ru.fenmevio.express.domain.interactors.message.MessageInfoInteractor
import ru.fenmevio.express.addChat
import ru.fenmevio.express.addMembers
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoHeaderVH
import ru.fenmevio.express.ui.show

/** Message info lists who read a message and who has it delivered but unread; its screen shows when. */
@RunWith(RobolectricTestRunner::class)
class MessageInfoTest {
    /**
     * An own text message m1 in chat-1, sent by ME; both database tests insert it before the
     * members and the status.
     */
    private val sent = MessageDB(
        syncId = "m1", groupChatId = "chat-1", type = "text", eventType = MessageDB.EVENT_MESSAGE_NEW, sender = ME,
        body = "hi", mentions = emptyList(), timestamp = 1_000, insertedAt = 1_000, connType = "rts", isMy = true,
    )

    @Test
    fun `message info lists the readers and, apart from them, the receivers with their names`() = runBlocking {
        val graph = appGraph()
        graph.addChat()
        graph.messagesDao().insert(sent).blockingAwait()
        graph.addMembers()
        // huid-2 has received and read the message, huid-3 only received it; the assertions expect
        // huid-2 only among readers and huid-3 only among receivers, so a reader is not listed
        // again as a receiver.
        graph.messagesStatusesDao().insert(MessageStatusDB(syncId = "m1", sentTo = StringList(listOf("huid-2", "huid-3")),
            receivedBy = listOf(ReportBy("huid-2", Date(2_000)), ReportBy("huid-3", Date(2_000))),
            readBy = listOf(ReportBy("huid-2", Date(3_000))))).blockingAwait()
        // Built as MessageInfoModule builds it for the screen.
        val interactor = MessageInfoInteractor(graph.chatsDao(), graph.chatMembersDao(), graph.messagesDao(),
            graph.messagesStatusesDao(), graph.phoenixEventSenderGateway(), graph.eventDbToStateMapper(), graph.profilesInteractor())

        // The flow may emit null or info with an empty list first, so it is filtered and taken at
        // the first emission with both lists filled, within ten seconds.
        val info = withTimeout(10_000) {
            interactor.getMessageInfo("m1", "chat-1").filterNotNull().first { it.readBy.isNotEmpty() && it.receivedBy.isNotEmpty() }
        }

        assertEquals("m1", info.message.syncId)
        // The names are the ones addMembers gives huid-2 and huid-3.
        assertEquals(listOf("huid-2" to "Anna"), info.readBy.map { it.huid to it.sender })
        assertEquals(listOf("huid-3" to "Boris"), info.receivedBy.map { it.huid to it.sender })
    }

    @Test
    fun `the screen of a message read in a personal chat shows Read with the time it was read`() {
        val graph = appGraph()
        graph.addChat()
        // Changing the type to chat turns the seeded group chat into a personal chat, the case
        // this screen shows as a single Read row.
        graph.chatsDao().updateBlocking(graph.chatsDao().getByIdBlocking("chat-1")!!.copy(type = "chat"))
        graph.messagesDao().insert(sent).blockingAwait()
        graph.addMembers()
        graph.messagesStatusesDao().insert(MessageStatusDB(syncId = "m1", sentTo = StringList(listOf("huid-2")),
            receivedBy = listOf(ReportBy("huid-2", Date(2_000))), readBy = listOf(ReportBy("huid-2", Date(3_000))))).blockingAwait()

        val screen = show(graph, MessageInfoFragment.newInstance("chat-1", "m1"))

        // Formats the expected time with the same TimeUtil call and the screen's own locale, so no
        // format is hard-coded; 3_000 is huid-2's read date.
        val time = TimeUtil.getFormattedTimeForMessageInfo(screen.requireContext(), screen.localeProvider.locale, 3_000)
        // Start.texts gives the screen's texts in order; windowed(2) requires Read to be directly
        // followed by the time.
        await { Start.texts(screen.requireView()).windowed(2).firstOrNull { it == listOf("Read", time) } }
    }

    @Test
    fun `a plain header made for the list shows its time in a row of its own`() {
        val context = RuntimeEnvironment.getApplication()
        // A RecyclerView with a layout manager serves as the parent the header inflates into;
        // Locale.US fixes the format on both sides of the assertion.
        val header = MessageInfoHeaderVH.create(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, context, Locale.US)

        // The bound value is the time in milliseconds.
        header.onBind(3_000)

        assertEquals(TimeUtil.getFormattedTimeForMessageInfo(context, Locale.US, 3_000),
            header.itemView.findViewById<TextView>(R.id.tv_time).text.toString())
    }
}
