/*
 * Builds stored state through the app graph: the user huid "me" with a created profile, a group
 * chat c1 with one unread message, the sender's profile and message m1. It then hands
 * PushServiceDelegate an FCM-style data map describing a message_new push for that message. The
 * posted notification is read under c1's hashCode as its id. Its two actions are driven through
 * NotificationsReceiver, mark-as-read first and then a typed reply, with the effects checked in
 * the notification manager and the DAOs.
 */
package ru.fenmevio.express.services.push

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.await
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver
import ru.fenmevio.express.domain_user_state.model.PushServiceType
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

/** A push for Bob's new message in a stored chat, handled from PushServiceDelegate on as FCMService hands it over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class)
class PushNotificationTest {

    @Test
    fun `a new message push posts the chat's notification and its mark-as-read action clears it, its reply sends into the chat`() {
        val app = RuntimeEnvironment.getApplication()
        val graph = ExpressApp[app].appComponent
        graph.userStateManager().apply {
            // "me" is the sender the typed reply is later looked up under.
            saveUserHuid("me")
            setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        }
        // unreadMessages starts at 1, so mark-as-read is seen bringing it to 0.
        graph.chatsDao().insertBlocking(ChatDB(
            chatId = "c1", membersType = "users", type = "group_chat", name = "Team", creator = "bob", insertedAt = Date(1_000),
            active = true, keys = StringList(emptyList()), myConnType = "rts", unreadMessages = 1, mentions = emptyList(),
        ))
        graph.userProfilesDao().insertListBlocking(listOf(UserProfileDB(userHuid = "bob", connType = "rts", name = "Bob")))
        graph.messagesDao().insert(MessageDB(
            syncId = "m1", groupChatId = "c1", type = "text", eventType = MessageDB.EVENT_MESSAGE_NEW, sender = "bob", senderConnType = "rts",
            body = "hello", mentions = emptyList(), timestamp = 2_000, insertedAt = 2_000,
        )).blockingAwait()

        // setupComponent has to run on the delegate before it can handle the message map.
        PushServiceDelegate(PushServiceType.FCM).apply { setupComponent(app) }.handleReceivedMessage(
            app, mapOf("event_type" to "message_new", "group_chat_id" to "c1", "sync_id" to "m1", "sender" to "bob"),
        )
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The destructuring expects exactly the reply action first and mark-as-read second, an
        // order the title check below confirms.
        val (reply, markAsRead) = await { notifications.getNotification("c1".hashCode()) }.actions
        assertEquals(listOf(app.getString(R.string.chat_notification_reply), app.getString(R.string.chat_notification_mark_as_read)),
            listOf(reply.title.toString(), markAsRead.title.toString()))

        // The action's PendingIntent is delivered through its saved intent, as the system would
        // hand it to the receiver.
        NotificationsReceiver().onReceive(app, shadowOf(markAsRead.actionIntent).savedIntent)
        // await waits for a non-null value, so true is returned only once the notification is
        // gone.
        await { true.takeIf { notifications.getNotification("c1".hashCode()) == null } }
        await { graph.chatsDao().getByIdBlocking("c1")?.takeIf { it.unreadMessages == 0 } }

        // the reply typed into the notification, as the system hands it to the action's receiver
        val typed = Intent(shadowOf(reply.actionIntent).savedIntent)
        // The text is stored under the first remote input's result key, which the receiver reads
        // back.
        RemoteInput.addResultsToIntent(reply.remoteInputs, typed, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "on my way") })
        NotificationsReceiver().onReceive(app, typed)
        // The reply must be stored in c1 as a message from "me", found among the chat's latest 10.
        await { graph.messagesDao().getBackwardBlocking("c1", 10).firstOrNull { it.body == "on my way" && it.sender == "me" } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
