package ru.fenmevio.express.services.push

import android.app.NotificationManager
import java.util.Date
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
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
    fun `a new message push posts the chat's notification and its mark-as-read action clears it`() {
        val app = RuntimeEnvironment.getApplication()
        val graph = ExpressApp[app].appComponent
        graph.userStateManager().apply {
            saveUserHuid("me")
            setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        }
        graph.chatsDao().insertBlocking(ChatDB(
            chatId = "c1", membersType = "users", type = "group_chat", name = "Team", creator = "bob", insertedAt = Date(1_000),
            active = true, keys = StringList(emptyList()), myConnType = "rts", unreadMessages = 1, mentions = emptyList(),
        ))
        graph.userProfilesDao().insertListBlocking(listOf(UserProfileDB(userHuid = "bob", connType = "rts", name = "Bob")))
        graph.messagesDao().insert(MessageDB(
            syncId = "m1", groupChatId = "c1", type = "text", eventType = MessageDB.EVENT_MESSAGE_NEW, sender = "bob", senderConnType = "rts",
            body = "hello", mentions = emptyList(), timestamp = 2_000, insertedAt = 2_000,
        )).blockingAwait()

        PushServiceDelegate(PushServiceType.FCM).apply { setupComponent(app) }.handleReceivedMessage(
            app, mapOf("event_type" to "message_new", "group_chat_id" to "c1", "sync_id" to "m1", "sender" to "bob"),
        )
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        await { notifications.getNotification("c1".hashCode()) }

        val markAsRead = NotificationsReceiver.getMarkAsReadAction(app, "c1").actionIntent
        NotificationsReceiver().onReceive(app, shadowOf(markAsRead).savedIntent)
        await { true.takeIf { notifications.getNotification("c1".hashCode()) == null } }
        await { graph.chatsDao().getByIdBlocking("c1")?.takeIf { it.unreadMessages == 0 } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
