/*
 * Checks message search against a local app graph. Before each test, chat c1 is stored with m1
 * "Meet at the Station at noon" and m2 "Lunch?". The global search tests start
 * searchEventsInteractor and wait first for the server searcher to finish, then for the combined
 * last result. The chat search tests build the chat screen's view model and drive it with intents,
 * reading ChatSearchState.Active; one of them wires the search navigator view to it and clicks its
 * arrows. The last test drives the search form's view model through its fragment and date
 * watchers.
 */
package ru.fenmevio.express.domain.interactors.search

import android.view.View
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.R
import ru.fenmevio.express.await
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.fragmentOf
import ru.fenmevio.express.ui.screens.chat.BackPressedLocker
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatSearchState
import ru.fenmevio.express.ui.screens.chat.ChatToolbarType
import ru.fenmevio.express.ui.screens.chat.search_navigator.ChatSearchNavigatorView
import ru.fenmevio.express.ui.screens.search.parameters.DateFromTextWatcher
import ru.fenmevio.express.ui.screens.search.parameters.DateToTextWatcher
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersState
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersViewModel
import unnamed.SearchNavigatorBinder

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SearchTest {

    private val express = LocalExpress()

    @Before
    fun store() {
        express.component.chatsDao().insert(
            ChatDB(chatId = "c1", membersType = "users", type = "group_chat", name = "Team", insertedAt = Date(1_000),
                keys = StringList(), myConnType = "rts", active = true)
        ).blockingAwait()
        express.component.messagesDao().insertList(
            listOf(message("m1", "Meet at the Station at noon", 2_000), message("m2", "Lunch?", 3_000))
        ).blockingAwait()
    }

    @After
    fun tearDown() = express.close()

    @Test
    fun `the global search finds a stored message by its text`() {
        val search = express.component.searchEventsInteractor()

        // The lowercase query must find "Station", so matching ignores case.
        search.startSearch(EventsSearchParams("station"))

        // The server searcher (no socket here) answers on its own thread: its answer is let in before the stored
        // messages' answer, which comes on the main thread.
        await(runMain = false) { search.searchCache.searchersStateMap["ServerEventsSearcher"] as? SearchState.Finish }
        // Only after the server searcher is done is the combined result waited on for its Finish
        // state.
        val result = await { search.searchCache.lastResult.takeIf { it.searchState == SearchState.Finish } }
        // All hits fall in one chat; entries.single() fails if results come grouped under more
        // than one.
        val (chat, events) = result.resultByChats.entries.single()
        assertEquals("c1" to "Team", chat.chatId to chat.name)
        assertEquals(listOf("m1" to "Meet at the Station at noon"), events.map { it.syncId to it.body })
    }

    @Test
    fun `a new query typed before the last one's stored results came finds only its own messages`() {
        val search = express.component.searchEventsInteractor()

        search.startSearch(EventsSearchParams("station"))
        // Started at once after the first query, so the first query's stored answer may still be
        // pending; the result must hold m2 alone.
        search.startSearch(EventsSearchParams("lunch"))

        await(runMain = false) { search.searchCache.searchersStateMap["ServerEventsSearcher"] as? SearchState.Finish }
        val result = await { search.searchCache.lastResult.takeIf { it.searchState == SearchState.Finish } }
        assertEquals(listOf("m2"), result.resultByChats.values.flatten().map { it.syncId })
    }

    @Test
    fun `the search in a chat as its screen starts it finds a message and ends, and a miss or a blank query clears the hit`() {
        // Built from the chat's starter screen as the app opens it; only the view model is kept.
        val chat = create(express.component, fragmentOf(runBlocking { express.component.chatStarter().getStarterScreen("c1") }) as ChatFragment).viewModel
        // The toolbar's search text intents act only in search mode, so that is opened first.
        chat.handleIntent(ChatIntent.OnStartSearching)
        // Types a query, waits until the state shows that exact text no longer loading, then
        // returns the hits by sync id with the current position.
        val searched = { text: String ->
            chat.handleIntent(ChatIntent.Toolbar.OnSearchText(text))
            await { (chat.currentState.searchState as ChatSearchState.Active).takeIf { it.text == text && !it.isLoading } }
                .let { it.foundMessages to it.currentPosition }
        }

        // One hit: m1 mapped to the matched text, with position 1, so positions count from 1.
        assertEquals(mapOf("m1" to "station") to 1, searched("station"))
        // A miss gives no hits and position 0.
        assertEquals(emptyMap<String, String>() to 0, searched("zebra"))
        // A hit is set again, so the blank query below has something to clear.
        searched("station")
        assertEquals(emptyMap<String, String>() to 0, searched(""))
        // closed: the chat's toolbar and its input are back, and Back no longer goes to the search
        chat.handleIntent(ChatIntent.Toolbar.OnSearchClose)
        // Closing restores the chat toolbar, shows the member's input again and leaves no Back
        // lockers.
        assertEquals(Triple(ChatToolbarType.Chat, true, emptySet<BackPressedLocker>()),
            chat.currentState.run { Triple(toolbarState.type, (inputState as ChatInputState.Member).visible, backPressedLockers) })
    }

    @Test
    fun `the search navigator's arrows step a chat's search to its second hit and back`() {
        // Two more messages that both match "fountain", so the chat search has two hits to step
        // through.
        express.component.messagesDao().insertList(listOf(message("m3", "By the fountain", 4_000), message("m4", "The fountain again", 5_000))).blockingAwait()
        val chat = create(express.component, fragmentOf(runBlocking { express.component.chatStarter().getStarterScreen("c1") }) as ChatFragment).viewModel
        chat.handleIntent(ChatIntent.OnStartSearching)
        chat.handleIntent(ChatIntent.Toolbar.OnSearchText("fountain"))
        // as ChatFragment renders the search's state on its navigator, which hands its arrows' clicks to the chat
        val navigator = ChatSearchNavigatorView(RuntimeEnvironment.getApplication()).apply { attach(SearchNavigatorBinder(chat)) }
        // Clicks an arrow, waits for the position it should reach, then renders that state on the
        // navigator as the fragment would.
        val stepped = { arrow: Int, position: Int ->
            navigator.findViewById<View>(arrow).performClick()
            await { (chat.currentState.searchState as ChatSearchState.Active).takeIf { it.currentPosition == position } }.also(navigator::renderState)
        }

        // The navigator needs the state with both hits rendered before its arrows are clicked.
        navigator.renderState(await { (chat.currentState.searchState as ChatSearchState.Active).takeIf { it.foundMessages.size == 2 && !it.isLoading } })
        // Up moves from the first hit to the second, and down brings it back.
        stepped(R.id.iv_search_arrow_up, 2)
        stepped(R.id.iv_search_arrow_down, 1)
    }

    @Test
    fun `empty date fields, as a form shown again after the results restores them, let a new search start`() {
        val graph = express.component
        // Built directly with the query already set, as the form shows it again after results.
        val params = SearchParametersViewModel(SearchParametersState(text = "station"), graph.searchEventsInteractor(),
            graph.getNameAvatarInteractor(), graph.profilesInteractor(), graph.chatsDao())
        val form = SearchParametersFragment().apply { viewModel = params }

        // Empty text in both date fields is what a restored form with no dates would report.
        DateFromTextWatcher(form).onTextChanged("", 0, 0, 0)
        DateToTextWatcher(form).onTextChanged("", 0, 0, 0)
        form.emitIntent(SearchParametersIntent.OnTextChanged("noon"))

        // The form may start a search once the new text is in the state.
        assertEquals(true, await { params.currentState.takeIf { it.text == "noon" } }.canStartSearch())
    }

    /**
     * A plain incoming text message from u2 in c1, with the same time as its timestamp and
     * insertedAt.
     */
    private fun message(syncId: String, body: String, at: Long) = MessageDB(
        syncId = syncId, groupChatId = "c1", type = "text", eventType = MessageDB.EVENT_MESSAGE_NEW, sender = "u2",
        body = body, mentions = emptyList(), timestamp = at, insertedAt = at
    )
}
