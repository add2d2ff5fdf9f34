/*
 * Follows a chat join link from the first look to joining, against a local socket server. The
 * server answers chat_info_by_link with chat c77 holding only dan, and chat_join_by_link with c77
 * holding dan and my-huid. checkAccess sends the info request and moves the screen to ReadyToJoin.
 * join then sends the join request, emits OpenChatScreen for c77 and sets joining to Joined. Each
 * request is read with take after the main looper has been drained.
 */
package ru.fenmevio.express.ui.screens.join

import android.os.Looper
import androidx.core.os.bundleOf
import java.util.Base64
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
import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.ui.chatJson
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.effects

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class JoinTest {

    private val server = LocalSocketServer { event, _ ->
        when (event) {
            "chat_info_by_link" -> """{"chat_info_by_link":${chatJson("c77", "group_chat", "Hiking", "dan" to "user")}}"""
            "chat_join_by_link" -> """{"chat_join_by_link":${chatJson("c77", "group_chat", "Hiking", "dan" to "user", "my-huid" to "user")}}"""
            else -> "{}"
        }
    }
    private val express = LocalExpress()

    @After
    fun tearDown() {
        express.close()
        server.close()
    }

    @Test
    fun `a join link shows the chat's info, then joins it and opens it`() {
        express.connect(server)
        // the profiles are known, so the app asks the phonebook for none
        express.component.userProfilesDao().insertListBlocking(listOf("my-huid" to "Me", "dan" to "Dan").map { (huid, name) ->
            UserProfileDB(userHuid = huid, connType = "rts", name = name)
        })
        // The link ends in URL-safe Base64 of l1:s1:c77. The requests below show its first two
        // parts sent as link_id and server_id.
        val link = "https://xlnk.ms/join/chat/" + Base64.getUrlEncoder().encodeToString("l1:s1:c77".toByteArray())
        val join = JoinFragment().apply {
            // ForGetAccess carries the chat type, the chat id and the full link.
            arguments = bundleOf("extra_arg_join_data" to JoinChatScreenData.ForGetAccess("chat", "c77", link))
        }
        create(express.component, join)
        val effects = join.viewModel.effects()

        join.checkAccess("")
        // Draining the main looper sends the info request before take reads it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("l1" to "s1", server.take("chat_info_by_link").let { it["link_id"].asString to it["server_id"].asString })
        val info = await { join.viewModel.currentState.joinMetaDataState as? JoinMetaDataState.ReadyToJoin }
        // members are pairs whose first element is the huid. The info reply lists only dan, so
        // my-huid is absent before joining.
        assertEquals("Hiking" to listOf("dan"), info.name to info.members.map { it.first })

        join.join()
        shadowOf(Looper.getMainLooper()).idle()
        // Only link_id is checked on the join request. The reply adds my-huid to c77.
        assertEquals("l1", server.take("chat_join_by_link")["link_id"].asString)
        val open = await { effects.filterIsInstance<JoinEffect.OpenChatScreen>().firstOrNull() }
        assertEquals("chat: c77", open.screen.screenKey)
        // By the time the open effect has been seen, joining is already Joined.
        assertEquals(Joining.Joined, join.viewModel.currentState.joining)
    }
}
