/*
 * Drives the contact card screen under Robolectric against a local socket server. That server
 * answers chat_new with personal chat c9, holding my-huid and carol, and answers any other event
 * with an empty object. The first test taps the create-chat menu icon, then checks the chat_new
 * request and the ShowOneToOneChat effect that opens the returned chat. The second renders two
 * states that differ only in their avatar URL and checks that the image view's pending load names
 * the newer one. After each test the app is closed first and the server second.
 */
package ru.fenmevio.express.ui.screens.contact_card

import android.os.Looper
import androidx.core.os.bundleOf
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalSocketServer
import ru.fenmevio.express.R
import ru.fenmevio.express.await
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.ui.chatJson
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.effects
import ru.fenmevio.express.ui.show

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ContactCardTest {

    /**
     * The handler ignores the request body, so only the event name picks the reply.
     */
    private val server = LocalSocketServer { event, _ ->
        if (event == "chat_new") """{"chat_new":{"sync_id":"s1","payload":${chatJson("c9", "chat", "Carol", "my-huid" to "user", "carol" to "user")}}}"""
        else "{}"
    }
    private val express = LocalExpress()

    @After
    fun tearDown() {
        express.close()
        server.close()
    }

    @Test
    fun `a contact card opens a personal chat with the contact, asking the server for it when there is none`() {
        express.connect(server)
        // the profiles are known, so the app asks the phonebook for none
        express.component.userProfilesDao().insertListBlocking(listOf("my-huid" to "Me", "carol" to "Carol").map { (huid, name) ->
            UserProfileDB(userHuid = huid, connType = "rts", name = name)
        })
        val card = ContactCardFragment().apply {
            arguments = bundleOf("init_mode_extra" to ContactCardInitMode.WithHuid("carol", "rts", "user"))
        }
        create(express.component, card)
        val effects = card.viewModel.effects()

        card.emitIntent(ContactCardIntent.CreateChatMenuIconClick)
        // Draining the main looper lets the intent's posted work run, so the chat_new request is
        // already on the server when take reads it.
        shadowOf(Looper.getMainLooper()).idle()

        val request = server.take("chat_new")
        // Only the contact was given to the card, yet both huids are sent: the contact first, then
        // the own huid.
        assertEquals(listOf("carol", "my-huid"), request["members"].asJsonArray.map { it.asString })
        assertEquals("chat", request["chat_type"].asString)
        val open = await { effects.filterIsInstance<ContactCardEffect.ShowOneToOneChat>().firstOrNull() }
        // The screen key is built from the chat id in the server's reply, c9, not from the
        // contact's huid carol.
        assertEquals("chat: c9", open.screen.screenKey)
    }

    @Test
    fun `a contact card loads the new avatar when only the avatar changed`() {
        val card = show(express.component, ContactCardFragment().apply {
            arguments = bundleOf("init_mode_extra" to ContactCardInitMode.WithHuid("carol", "rts", "user"))
        })
        val carol = ContactCardState.Loaded(huid = "carol", name = "Carol", avatar = "https://localhost/a1.png", openedFromChat = false)
        // The first render has no previous state to compare with. The second passes the first as
        // previous, so the avatar URL is the only field that differs.
        card.renderState(carol, null)
        card.renderState(carol.copy(avatar = "https://localhost/a2.png"), carol)

        // A fresh Glide target over the same ImageView reads back the request already attached to
        // that view. The request's text form names the URL being loaded, here a2.png rather than
        // a1.png.
        val loading = DrawableImageViewTarget(card.requireView().findViewById(R.id.iv_avatar)).request.toString()
        assertTrue(loading, loading.contains("a2.png"))
    }
}
