/*
 * Builds MentionsComponentViewModel on the graph's chat mentions interactor after adding a chat
 * and its members. It then sends search intents for chat-1 and waits for mentionsOffer to take the
 * expected form.
 */
package ru.fenmevio.express.ui.components.mentions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.fenmevio.express.addChat
import ru.fenmevio.express.addMembers
import ru.fenmevio.express.appGraph
import ru.fenmevio.express.eventually

/** Mentions: typing "@" in a chat offers its members (and "all"), narrowed by what follows. */
@RunWith(RobolectricTestRunner::class)
class MentionsTest {

    @Test
    fun `a mention query in a chat offers the chat's members matching it, never me`() {
        val graph = appGraph()
        graph.addChat()
        graph.addMembers()
        // Built as MentionsModule builds it for the chat's mention list.
        val viewModel = MentionsComponentViewModel(graph.chatMentionsInteractor())
        val mode = MentionsComponentFragment.Mode.UserMentionsForChat("chat-1")

        // An empty query after "@" offers "all" first, then the members in name order, without the
        // current user.
        viewModel.handleIntent(MentionsComponentIntent.OnSearch(mode, "", "@"))
        assertEquals(listOf("all", "Anna", "Boris"), eventually { viewModel.currentState.mentionsOffer?.takeIf { it.isNotEmpty() } }.map { it.name })

        viewModel.handleIntent(MentionsComponentIntent.OnSearch(mode, "bor", "@"))
        // The lowercase "bor" narrows the offer to the one member whose capitalized name it
        // matches.
        assertEquals(listOf("Boris"), eventually { viewModel.currentState.mentionsOffer?.takeIf { it.size == 1 } }.map { it.name })
    }
}
