/*
 * Exercises the create-chat flow under Robolectric with a local socket server that answers
 * chat_new with group chat c8, named Planning, holding three users. The first test places the
 * finish step under the host fragment and sends the create intent. It then checks the request's
 * members, type and name, the OpenChat effect, and the chat row saved under the returned id. The
 * second test marks the contacts as still fetching and removes the host. It passes if a further
 * second of main-looper time runs without an exception.
 */
package ru.fenmevio.express.ui.screens.create_chat

import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalSocketServer
import ru.fenmevio.express.await
import ru.fenmevio.express.ui.chatJson
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.effects
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatIntent
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishEffect
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatMemberVO
import ru.fenmevio.express.ui.show

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CreateChatTest {

    private val server = LocalSocketServer { event, _ ->
        if (event == "chat_new") """{"chat_new":{"sync_id":"s1","payload":${
            chatJson("c8", "group_chat", "Planning", "my-huid" to "user", "bob" to "user", "carol" to "user")}}}"""
        else "{}"
    }
    private val express = LocalExpress()

    @After
    fun tearDown() {
        express.close()
        server.close()
    }

    @Test
    fun `creating a group chat with two members sends chat_new, stores the chat and opens it`() {
        express.connect(server)
        // create attaches the host without showing it, which is enough for the finish fragment
        // added under it to get its view model.
        val host = create(express.component, CreateChatHostFragment())
        val finish = CreateChatFinishFragment.newInstance("group_chat", arrayListOf(member("bob"), member("carol")))
        // commitNow adds the finish fragment synchronously, so its view model exists before
        // effects are collected on the next line.
        host.childFragmentManager.beginTransaction().add(finish, "finish").commitNow()
        val effects = finish.viewModel.effects()

        finish.emitIntent(CreateChatFinishIntent.CreateChat("Planning", finish.requireContext()))
        shadowOf(Looper.getMainLooper()).idle()

        val request = server.take("chat_new")
        // Only bob and carol were passed in, yet my-huid is in the request too, so the creator is
        // added to the member list.
        assertEquals(listOf("bob", "carol", "my-huid"), request["members"].asJsonArray.map { it.asString })
        assertEquals("group_chat" to "Planning", request["chat_type"].asString to request["name"].asString)
        val open = await { effects.filterIsInstance<CreateChatFinishEffect.OpenChat>().firstOrNull() }
        assertEquals("chat: c8", open.screen.screenKey)
        // The row is found under c8, the id in the server's reply, which shows the reply's payload
        // was stored and not just the typed name.
        assertEquals("Planning", express.component.chatsDao().getByIdBlocking("c8")?.name)
    }

    @Test
    fun `leaving the create chat screen while its contacts still load does not crash`() {
        val host = show(express.component, CreateChatHostFragment())
        shadowOf(Looper.getMainLooper()).idle()
        val create = host.childFragmentManager.fragments.filterIsInstance<CreateChatFragment>().single()
        // Puts the contacts into the fetching state, the one in which leaving must not crash.
        create.emitIntent(CreateChatIntent.DataLoadingStateChanged(CreateChatIntent.DataLoadingStateChanged.Type.FETCHING, true))
        shadowOf(Looper.getMainLooper()).idle()

        // Removing the host also destroys its child fragments while the fetch is still marked as
        // running.
        host.parentFragmentManager.beginTransaction().remove(host).commitNow()
        // Advancing the clock one second lets any delayed main-thread work run after the screen is
        // gone. An exception thrown there fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The name is the huid with its first letter upper-cased, so bob gives Bob. The avatar is null
     * and the kind is user.
     */
    private fun member(huid: String) = CreateChatMemberVO(huid, huid.replaceFirstChar { it.uppercase() }, null, "user")
}
