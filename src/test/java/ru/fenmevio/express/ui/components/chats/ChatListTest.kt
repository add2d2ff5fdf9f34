/*
 * Tests ChatsComponentFragment's view model against a LiveMessenger, which supplies an app graph
 * and records what is pushed to the server. Most tests use create, which makes no view, to send
 * intents and read state. The call plate test uses show, because it clicks a real view. Chats are
 * inserted straight into chatsDao: news is the base row, and thread derives thread rows under
 * CHAT. page and threads read the ALL and THREADS pages from the view model's current state,
 * returning null until a page exists, and await polls them until the expected shape appears.
 */
package ru.fenmevio.express.ui.components.chats

import android.view.View
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.BOB
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.domain.interactors.voex.CallPlateState
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.show
import ru.fenmevio.express.utils.TimeUtil

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ChatListTest {

    @Test
    fun `the chat list shows the stored chats with their unread counters, and pins the one picked on the server`() {
        // The list is expected to hold c1, with the 3 unread set through the messenger, next to
        // the inserted c2, which has none.
        LiveMessenger(unreadMessages = 3).use { messenger ->
            messenger.graph.chatsDao().insertBlocking(news)
            val list = create(messenger.graph, ChatsComponentFragment())

            val chats = await("chats") { page(list)?.takeIf { it.size == 2 } }
            assertEquals(mapOf("c1" to 3, "c2" to 0), chats.associate { it.chatId to it.baseMeta.unreadMessages })

            // A long click selects c2. The pin action is only sent once the selection holds
            // exactly that chat.
            list.emitIntent(ChatsComponentIntent.ChatsItemIntent.OnChatLongClick(chats.single { it.chatId == "c2" }))
            await("selection") { list.viewModel.currentState.selectedChats.singleOrNull() }
            list.emitIntent(ChatsComponentIntent.OnChatsItemActionClick(ActionType.PIN_CHAT))

            // pushed returns the frame sent for pin_chat, and its payload names the selected chat.
            assertEquals("c2", messenger.pushed("pin_chat")["payload"].asJsonObject["group_chat_id"].asString)
            // The pinned flag shows in the list once the pin has been applied.
            await("pinned") { page(list)?.singleOrNull { it.chatId == "c2" && it.baseMeta.isPinned } }
        }
    }

    @Test
    fun `a pinned chat dragged between two others is pinned on the server midway between their times, one dragged last below the last`() {
        LiveMessenger().use { messenger ->
            listOf("p1" to 3_000L, "p2" to 2_000L, "p3" to 1_000L).forEach { (id, at) ->
                messenger.graph.chatsDao().insertBlocking(news.copy(
                    chatId = id, name = id, title = id, pinnedAt = Date(at), chatSettings = ChatSettings(pinned = true, pinnedAt = Date(at)),
                ))
            }
            val list = create(messenger.graph, ChatsComponentFragment())
            // Pins are ordered newest first, so the list reads p1 (3000), p2 (2000), p3 (1000).
            await("pinned chats") { page(list)?.takeIf { chats -> chats.count { it.baseMeta.isPinned } == 3 } }

            // The last of the pinned list (newest pin first) dragged to the second place, between p1 and p2.
            list.emitIntent(ChatsComponentIntent.ChatsPageIntent.OnChangePinnedChatPosition("p3", 1))

            val pin = messenger.pushed("pin_chat")["payload"].asJsonObject
            assertEquals("p3", pin["group_chat_id"].asString)
            // Placed between p1 at 3000 and p2 at 2000, the new pin time is their midpoint, 2500.
            assertEquals(TimeUtil.format(Date(2_500)), pin["pinned_at"]?.asString)

            // The first dragged to the last place, below p3 (the server hasn't moved p3 yet).
            list.emitIntent(ChatsComponentIntent.ChatsPageIntent.OnChangePinnedChatPosition("p1", 2))

            // The second pin_chat push. The first one, for p3, stays at index 0.
            val last = await("second pin_chat") { messenger.allPushed("pin_chat").getOrNull(1) }["payload"].asJsonObject
            assertEquals("p1", last["group_chat_id"].asString)
            // Dropped below the last chat, p3 still at 1000, the pin time is 1000 minus 5 ms,
            // giving 995.
            assertEquals(TimeUtil.format(Date(995)), last["pinned_at"]?.asString)
        }
    }

    @Test
    fun `a search in the chat list finds a chat by its name and a phonebook contact by theirs`() {
        LiveMessenger().use { messenger ->
            messenger.graph.chatsDao().insertBlocking(news)
            // The phone entry and the contact share the entry id, which links the name to BOB's
            // huid.
            messenger.graph.phoneEntriesDao().insertBlocking(PhoneEntryDB(entryId = "e-bob", name = "Bob", accessoryType = "rts"))
            messenger.graph.contactsDao().insertBlocking(ContactDB(
                entryId = "e-bob", contactType = "phone", contact = "+70000000001", userHuid = BOB, userKind = "user",
                active = true, accessoryType = "rts",
            ))
            val list = create(messenger.graph, ChatsComponentFragment())
            await("chats") { page(list)?.takeIf { it.size == 2 } }

            // "ne" matches only news's stored title, so c2 is the single chat left.
            list.emitIntent(ChatsComponentIntent.OnSearchTextChanged("ne"))
            await("chat found") { page(list)?.singleOrNull()?.takeIf { it.chatId == "c2" } }
            // "bo" matches the phone entry's name, which comes back as a Contact item on the ALL
            // page.
            list.emitIntent(ChatsComponentIntent.OnSearchTextChanged("bo"))
            val found = await("contact found") {
                list.viewModel.currentState.getPage(PageType.ALL)?.chats?.filterIsInstance<ChatListVO.Contact>()?.singleOrNull()
            }
            assertEquals(BOB, found.huid)
        }
    }

    @Test
    fun `a group chat renamed renames each of its thread rows, one bound while the other's parent observer runs`() {
        LiveMessenger().use { messenger ->
            listOf("t1", "t2").forEach { messenger.graph.chatsDao().insertBlocking(thread(it)) }
            val list = create(messenger.graph, ChatsComponentFragment())
            await("threads") { threads(list)?.takeIf { it.size == 2 } }
                .forEach { list.emitIntent(ChatsComponentIntent.ChatsItemIntent.OnBindChat(it)) }

            // Renames the parent chat in the database only; the rows have to pick up the change
            // from there.
            runBlocking { messenger.graph.chatsDao().updateName(CHAT, "Crew") }
            await("both renamed") { threads(list)?.takeIf { rows -> rows.all { it.parentChatMeta.name == "Crew" } } }
        }
    }

    @Test
    fun `a thread whose starter failed to load is asked for again at the list's next update`() {
        LiveMessenger().use { messenger ->
            messenger.graph.chatsDao().insertBlocking(thread("t1"))
            create(messenger.graph, ChatsComponentFragment())
            // the server answers with no info, so the load fails
            await("starter asked") { messenger.allPushed("event_info").singleOrNull() }

            // Counts the edits so each write stores a new draft and changes the row every pass.
            var edits = 0
            await("starter asked again") {
                messenger.graph.chatsDao().updateUserInput("t1", "draft ${edits++}").blockingAwait() // a list update
                // Succeeds only once a second event_info request has been pushed.
                messenger.allPushed("event_info").getOrNull(1)
            }
        }
    }

    @Test
    fun `the call plate offering both a call and a conference opens a sheet with a row for each`() {
        LiveMessenger().use { messenger ->
            val list = show(messenger.graph, ChatsComponentFragment())
            val plate = list.callPlateComponent
            // Puts the plate straight into an active room offering both a call and a conference.
            plate.stateSubject.onNext(CallPlateState.ActiveRoom(
                roomState = CallPlateState.RoomState.JOIN, roomType = CallPlateState.RoomType.CALL_AND_ROOM,
            ))
            val view = list.requireView().findViewById<View>(R.id.cpv_callplate)
            // The click only counts once the plate view has turned visible.
            await("plate") { view.takeIf { it.visibility == View.VISIBLE } }.performClick()

            // The sheet must be showing, with the row for joining the call and the one for the
            // conference.
            assertNotNull(plate.joinDialog.takeIf { it.isShowing }?.findViewById<View>(R.id.cl_join_call))
            assertNotNull(plate.joinDialog.findViewById<View>(R.id.cl_join_conf_content))
        }
    }

    /**
     * Thread rows copy news but take the thread type, CHAT as parent and their own id as name and
     * title.
     */
    private fun thread(id: String) = news.copy(chatId = id, type = "thread", parentChatId = CHAT, name = id, title = id)

    private fun threads(list: ChatsComponentFragment) =
        list.viewModel.currentState.getPage(PageType.THREADS)?.chats?.filterIsInstance<ChatListVO.Thread>()

    /**
     * Base chat c2. Its lowercase title is the text the search matches.
     */
    private val news = ChatDB(
        chatId = "c2", membersType = "users", type = "channel", name = "News", insertedAt = Date(2_000), active = true,
        keys = StringList(), myConnType = "rts", title = "news", // the search text, as ChatToDbMapper stores it
    )

    private fun page(list: ChatsComponentFragment) =
        list.viewModel.currentState.getPage(PageType.ALL)?.chats?.filterIsInstance<ChatListVO.ChatItem>()
}
