/*
 * Drives the chat screen through the app's dependency graph. Most tests seed rows through the
 * DAOs, open ChatFragment from the chat starter's screen for chat-1, and then read the view
 * model's state or the views it renders. Loading and sending are asynchronous, so checks poll with
 * await or eventually instead of reading once. The tests that need a server run LiveMessenger and
 * check what the app pushed under a given event name. The screenshot test registers MediaImages as
 * the media store's provider so that inserting an image raises a change notification.
 */
package ru.fenmevio.express.ui.screens.chat

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.ME
import ru.fenmevio.express.R
import ru.fenmevio.express.appGraph
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.CatalogDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.addChat
import ru.fenmevio.express.addMembers
import ru.fenmevio.express.eventually
import ru.fenmevio.express.await
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.effects
import ru.fenmevio.express.ui.fragmentOf
import ru.fenmevio.express.ui.show
import ru.fenmevio.express.ui.tap
import ru.fenmevio.express.ui.screens.chat.chat_item.ChatItemVHCreator
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback
import unnamed.StackSendStatusAction

/**
 * The chat screen's history, send, reply and delete through the interactors ChatViewModel is given; its toolbar's
 * reply; a link tapped in its messages; a screenshot saved in a stealth chat reported to it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatConversationTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own graph from appGraph().
     */
    private val graph = appGraph()

    /**
     * Builds a new text message row in chat-1 sent by ME, with timestamp and insertedAt both set
     * to at. Its body is "text " plus the syncId, so stored("m1", 1_000) has the body "text m1".
     * Tests use copy() to change the sender, type, body or isMy.
     */
    private fun stored(syncId: String, at: Long) = MessageDB(
        syncId = syncId, groupChatId = "chat-1", type = "text", eventType = MessageDB.EVENT_MESSAGE_NEW,
        sender = ME, body = "text $syncId", mentions = emptyList(), timestamp = at, insertedAt = at,
        connType = "rts", affectSorting = true,
    )

    // As ChatViewModel.loadMessages asks for the page around the stored position: newest first,
    // for ChatMessagesView's reversed layout, which shows the oldest at the top.
    private fun shown() = runBlocking {
        // runBlocking lets the plain test function call the suspending loader and get its list
        // back directly.
        graph.getEventsInteractor().loadMessagesByRange("chat-1", false, "rts", null, 20)
    }

    /**
     * Builds the starter screen for chat-1, turns it into a fragment, creates it and returns its
     * view model. The cast throws ClassCastException if the starter's screen yields a fragment
     * other than ChatFragment.
     */
    private fun open() = create(graph, fragmentOf(runBlocking { graph.chatStarter().getStarterScreen("chat-1") }) as ChatFragment).viewModel

    @Test
    fun `stored messages show in order and a sent text joins them on its way to the server`() {
        // The chat's last event time is set to the time of the newest seeded message, 3_000.
        graph.addChat(lastEventAt = 3_000)
        // Rows go in out of order (2_000, 3_000, 1_000), so the next check shows that the order
        // comes from the timestamps and not from insertion.
        graph.messagesDao().insertList(listOf(stored("m2", 2_000), stored("m3", 3_000), stored("m1", 1_000))).blockingAwait()

        // Newest first: m3 at 3_000, then m2, then m1. The last element is therefore the oldest,
        // m1, whose body is "text m1".
        assertEquals(listOf("m3", "m2", "m1"), shown().map { it.syncId })
        assertEquals("text m1", shown().last().body.body.toString())

        // sendText returns a list, and single() requires exactly one message for one text. Its
        // syncId is generated by the app, so later checks compare against sent.syncId.
        val sent = graph.sendMessageInteractor().sendText("chat-1", "rts", "hello").blockingGet().single()

        // The sent text must come ahead of m3 at the head of the list, with its own body and isMy
        // true.
        val newest = shown().first()
        assertEquals(listOf(sent.syncId, "hello", true), listOf(newest.syncId, newest.body.body.toString(), newest.isMy))
        // The stack row is written asynchronously. eventually keeps polling until the stack holds
        // exactly one row, and that row must carry the sent message's syncId.
        assertEquals(sent.syncId, eventually { graph.stackDao().getAll().blockingGet()?.singleOrNull() }.syncId)
    }

    @Test
    fun `an open chat's text of mine turns from sending to sent once the stack has sent it`() {
        graph.addChat()
        val sent = graph.sendMessageInteractor().sendText("chat-1", "rts", "hello").blockingGet().single()
        val chat = open()
        // getMessageStateIndexed returns a pair whose second part is the message's state. await
        // waits until the message is indexed in the open chat before its status is read.
        assertEquals(0, await { chat.messagesState.getMessageStateIndexed(sent.syncId) }.second.statusState.status)

        // as StackMessageSendFunction runs it once the server has taken the stack's message (the open chat may have queued
        // its read and position reports beside it)
        val stack = eventually { graph.stackDao().getAll().blockingGet()?.singleOrNull { it.type == StackDB.TYPE_MESSAGE_NEW } }
        // Only a row of type TYPE_MESSAGE_NEW is taken. singleOrNull yields null while there is
        // none or more than one, and eventually keeps polling until exactly one exists.
        StackSendStatusAction(graph.stackHandler(), stack, sent.syncId).run()

        // The status change reaches the open view model asynchronously, so the test waits for
        // status 1 rather than reading it once.
        await { chat.messagesState.getMessageStateIndexed(sent.syncId)?.second?.statusState?.takeIf { it.status == 1 } }
    }

    @Test
    fun `a reply shows its source and deleting a message not yet sent takes it off the list and the stack`() {
        graph.addChat()
        graph.messagesDao().insert(stored("m1", 1_000)).blockingAwait()
        // The reply points at m1, which was just stored in the same chat.
        val reply = Reply(syncId = "m1", groupChatId = "chat-1", senderConnType = "rts", replyType = "text")

        // Passing MetaData with the reply makes the sent text an answer to m1.
        val sent = graph.sendMessageInteractor()
            .sendText("chat-1", "rts", "answer", MetaData(reply = reply)).blockingGet().single()

        // The new message's replyVo must name m1 as its source.
        assertEquals("m1", shown().single { it.syncId == sent.syncId }.replyVo?.syncId)

        // Each entry pairs a syncId with null. Deleting the not yet sent message must remove it
        // from the loaded page and its row from the stack, as the next two checks show.
        graph.eventDeleteInteractor().deleteEvents("chat-1", listOf(sent.syncId to null)).blockingAwait()

        assertEquals(listOf("m1"), shown().map { it.syncId })
        // firstOrNull is null when the stack holds no rows.
        assertNull(graph.stackDao().getAll().blockingGet()?.firstOrNull())
    }

    @Test
    fun `Reply on the selection toolbar makes the selected message the reply, as a swipe does`() {
        graph.addChat()
        graph.messagesDao().insert(stored("m1", 1_000)).blockingAwait()
        val chat = create(graph, fragmentOf(runBlocking { graph.chatStarter().getStarterScreen("chat-1") }) as ChatFragment).viewModel
        // Selection acts on a message already in the state, so the test waits for m1 to be indexed
        // first.
        await { chat.messagesState.getMessageStateIndexed("m1") }
        chat.changeMessageSelection("m1", isSelected = true, toggle = false)
        await { chat.messagesState.selectedMessages["m1"] }

        chat.handleIntent(ChatIntent.Toolbar.OnReplyClick)

        // await polls until baseMeta.reply is non-null, then checks that the reply is the selected
        // m1.
        assertEquals("m1", await { chat.currentState.baseMeta.reply }.syncId)
    }

    @Test
    fun `a selected sent message of mine offers Message info, a peer's one in a group chat Personal reply`() {
        graph.addChat()
        graph.addMembers()
        // m1 is marked as mine, and m2 comes from huid-2, a peer in the group that addMembers
        // filled.
        graph.messagesDao().insertList(listOf(stored("m1", 1_000).copy(isMy = true), stored("m2", 2_000).copy(sender = "huid-2"))).blockingAwait()
        val chat = open()
        await { chat.messagesState.getMessageStateIndexed("m2") }

        // Using toggle = true, m1 is selected and later deselected before m2 is selected. Each
        // menu check therefore sees a single selected message.
        chat.changeMessageSelection("m1", isSelected = true, toggle = true)
        // For my own message, the menu must show info and hide personal reply.
        await { chat.currentState.toolbarState.menuState.takeIf { it.infoVisible && !it.personalReplyVisible } }
        chat.changeMessageSelection("m1", isSelected = false, toggle = true)
        chat.changeMessageSelection("m2", isSelected = true, toggle = true)

        await { chat.currentState.toolbarState.menuState.takeIf { it.personalReplyVisible } }
    }

    /** In a channel only its admins change messages, so a member's own message there isn't offered Edit. */
    @Test
    fun `a channel member who isn't its admin isn't offered Edit for a message of theirs`() {
        graph.addChat()
        // The chat becomes a channel in which the user isn't admin; copy keeps the rest of the
        // row.
        graph.chatsDao().updateBlocking(graph.chatsDao().getByIdBlocking("chat-1")!!.copy(type = "channel", amIAdmin = false))
        graph.messagesDao().insert(stored("m1", System.currentTimeMillis()).copy(isMy = true)).blockingAwait()
        val chat = open()
        await { chat.messagesState.getMessageStateIndexed("m1") }

        chat.changeMessageSelection("m1", isSelected = true, toggle = true)

        // The test waits for SelectedMessages(1), one selected message, so editVisible is read
        // from the selection menu and not from an earlier toolbar state.
        val toolbar = await { chat.currentState.toolbarState.takeIf { it.type == ChatToolbarType.SelectedMessages(1) } }
        assertFalse(toolbar.menuState.editVisible)
    }

    @Test
    fun `an open chat of the catalogue not joined yet shows Join`() {
        graph.addChat()
        // The chat row is made inactive, and a catalogue entry pointing at chat-1 is added.
        // Together they make the opened chat an open chat the user hasn't joined.
        graph.chatsDao().updateBlocking(graph.chatsDao().getByIdBlocking("chat-1")!!.copy(active = false))
        graph.catalogDao().insertBlocking(CatalogDB(entryId = "e1", entryType = CatalogDB.CHAT_ENTRY_TYPE, chatId = "chat-1",
            chatType = "group_chat", connType = "cts", name = "Team", membersType = "users"))

        val chat = open()

        // isOpenChat is set asynchronously, so the test waits for it before checking the input
        // state.
        await { chat.currentState.baseMeta.takeIf { it.isOpenChat } }
        assertTrue(chat.currentState.inputState is ChatInputState.NotMember)
    }

    /**
     * A tap on a link in a shown message's text goes to the link's handling: an https link, once confirmed, opens.
     * The screen's emoji keyboard takes ExpressApp's graph.
     */
    @Test
    @Config(application = ExpressApp::class)
    fun `a link tapped in a shown message opens once confirmed`() {
        graph.addChat()
        val link = "https://example.com/page"
        graph.messagesDao().insert(stored("m1", 1_000).copy(sender = "huid-2", body = link)).blockingAwait()
        // show returns the fragment itself, so its view can be searched for the message list.
        val chat = show(graph, fragmentOf(runBlocking { graph.chatStarter().getStarterScreen("chat-1") }) as ChatFragment)
        // Position 0 is the only, and newest, message. The test waits until its body text is
        // exactly the link and has a layout, so that the tap below lands on laid-out text.
        val text = await {
            chat.view?.findViewById<RecyclerView>(R.id.rv_chat_messages)?.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.tv_message_body)?.takeIf { it.layout != null && it.text.toString() == link }
        }

        tap(text)
        // The latest dialog whose message is the link is the confirmation. Its positive button
        // confirms.
        await { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { shadowOf(it).message == link } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The activity started after confirming must carry the link as its data.
        assertEquals(link, await { shadowOf(chat.requireActivity()).nextStartedActivity }.dataString)
    }

    /** A link of mine shown as its image preview alone, with no link text, shows its status beside its time on the preview. */
    @Test
    @Config(application = ExpressApp::class)
    fun `a link of mine shown as its preview alone shows its status on the preview`() {
        graph.addChat()
        val image = "https://example.com/cat.png"
        // An empty body with type link and an attachment makes the message a link shown only as
        // its preview.
        graph.messagesDao().insert(stored("m1", 1_000).copy(type = "link", body = "", isMy = true, hasAttachment = true)).blockingAwait()
        // The attachment carries the same image URL as both payload and preview.
        graph.attachmentsDao().insert(Attachment(attachmentId = "a1", groupChatId = "chat-1", syncId = "m1", type = "link",
            loadingState = 6, insertedAt = 1_000, payload = image, preview = image, chunkSize = 0, fileEncryptionAlgo = "")).blockingAwait()

        val chat = show(graph, fragmentOf(runBlocking { graph.chatStarter().getStarterScreen("chat-1") }) as ChatFragment)

        // The status icon on the preview must be shown and hold a drawable.
        await {
            chat.view?.findViewById<RecyclerView>(R.id.rv_chat_messages)?.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<ImageView>(R.id.iv_message_status_payload)?.takeIf { it.isShown && it.drawable != null }
        }
    }

    /** A link holder reused for a text link while the image of its last, preview-only link still loads shows no preview. */
    @Test
    fun `a link holder reused while its preview loads shows no preview for its next link`() {
        graph.addChat()
        // A real 4×2 PNG in a temporary file gives the image loader something it can decode.
        val image = File.createTempFile("preview", ".png").also { ImageIO.write(BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.path
        // Builds m1 at 1_000 and m2 at 2_000, both link messages of mine with an attachment and no
        // body.
        graph.messagesDao().insertList(listOf(1, 2).map { stored("m$it", it * 1_000L).copy(type = "link", body = "", isMy = true, hasAttachment = true) }).blockingAwait()
        // m1's attachment has the image as its preview, which makes it the preview-only link.
        graph.attachmentsDao().insert(Attachment(attachmentId = "a1", groupChatId = "chat-1", syncId = "m1", type = "link",
            loadingState = 6, insertedAt = 1_000, payload = image, preview = image, chunkSize = 0, fileEncryptionAlgo = "")).blockingAwait()
        // m2's attachment has a title and text but no preview, which makes it a text link.
        graph.attachmentsDao().insert(Attachment(attachmentId = "a2", groupChatId = "chat-1", syncId = "m2", type = "link", loadingState = 6,
            insertedAt = 2_000, payload = "https://example.com/page", name = "Page", urlTitle = "Page", urlText = "A page", chunkSize = 0, fileEncryptionAlgo = "")).blockingAwait()
        // The list is newest first, so m2 (the text link) comes first and m1 (the preview link)
        // second.
        val (textLink, previewLink) = shown()
        // The factory gets a no-op first callback, a scroll callback that ignores its argument,
        // and the open chat's view model.
        val items = ChatItemVHCreator({}, object : MessagesViewCallback { override fun switchScrollVertically(enabled: Boolean) = Unit }, open())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The holder's type is chosen from the preview link, and the same holder then serves the
        // text link.
        val holder = items.create(FrameLayout(activity), items.getChatItemType(previewLink))

        // The preview link is bound first, which starts its image load. The holder is then rebound
        // to the text link at once, as a reused holder would be.
        holder.onBind(previewLink)
        holder.onBind(textLink)
        // the same image once more: once it has come, so has the first bind's load
        thread { Glide.with(activity.applicationContext).asBitmap().load(image).submit().get() }.join()
        // Idling the main looper delivers the first bind's pending image result to the holder
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // The late image must not bring back the preview layer while the text link is bound.
        assertFalse(holder.itemView.findViewById<View>(R.id.layer_link_preview).isVisible)
    }

    /** An e-mail address typed into the input is kept whole as the link's address, with no link preview. */
    @Test
    fun `an e-mail address typed into the input shows no link preview`() {
        graph.addChat()
        val chat = open()
        // The test waits until the input is in the Member state, which holds previewLinkState.
        await { chat.currentState.inputState as? ChatInputState.Member }
        // AfterTextChanged takes the text paired with a list, which is empty here.
        chat.handleIntent(ChatIntent.Input.AfterTextChanged("write to ann@corp.example" to emptyList()))
        val preview = await { (chat.currentState.inputState as? ChatInputState.Member)?.previewLinkState?.takeIf { it.data != null } }
        // The address must be the whole url, and the preview type must be HIDDEN.
        assertEquals(listOf("ann@corp.example", PreviewLinkType.HIDDEN), listOf(preview.data?.url, preview.type))
    }

    /** The screen's input handlers run: text typed tells the chat's members that the user is typing. */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun `text typed into the chat's input sends typing to the chat`() {
        // use closes the LiveMessenger when the block ends, including when an assertion fails.
        LiveMessenger().use { messenger ->
            val chat = create(messenger.graph, fragmentOf(runBlocking { messenger.graph.chatStarter().getStarterScreen(LiveMessenger.CHAT) }) as ChatFragment).viewModel
            // A partial word is enough for a typing event, whose topic must be the chat's
            // groupchat topic.
            chat.handleIntent(ChatIntent.Input.OnTextChanged("hel"))
            assertEquals("groupchat:${LiveMessenger.CHAT}", messenger.pushed("typing")["topic"].asString)
        }
    }

    /** "delete for all" chosen for a selected sent message of mine on the toolbar's delete: the server is asked, the selection closes and the chat toolbar is back. */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun `delete for all of my selected message asks the server and closes the selection`() {
        LiveMessenger().use { messenger ->
            val now = System.currentTimeMillis()
            // The row is inserted directly as my own sent text, stamped now, from
            // LiveMessenger.ME.
            messenger.graph.messagesDao().insert(MessageDB(syncId = "m1", groupChatId = LiveMessenger.CHAT, type = "text",
                eventType = MessageDB.EVENT_MESSAGE_NEW, sender = LiveMessenger.ME, body = "mine", mentions = emptyList(),
                timestamp = now, insertedAt = now, connType = "rts", senderConnType = "rts", isMy = true)).blockingAwait()
            val chat = create(messenger.graph, fragmentOf(runBlocking { messenger.graph.chatStarter().getStarterScreen(LiveMessenger.CHAT) }) as ChatFragment).viewModel
            // Collection starts here, before the delete click, so the dialog effect raised later
            // is recorded.
            val effects = chat.effects()
            await { chat.messagesState.getMessageStateIndexed("m1") }
            // A long click selects m1, and the toolbar becomes SelectedMessages(1).
            chat.handleIntent(ChatIntent.Messages.OnMessageLongClick("m1"))
            await { chat.currentState.toolbarState.type.takeIf { it == ChatToolbarType.SelectedMessages(1) } }

            chat.handleIntent(ChatIntent.Toolbar.OnDeleteClick)
            // The first OpenSelectOptionsDialog effect carries the options. The option titled with
            // chat_dialog_delete_for_all is run directly, as choosing it in the dialog would run
            // it.
            val options = await { effects.filterIsInstance<ChatEffect.OpenSelectOptionsDialog>().firstOrNull() }.options
            options.single { it.title == DialogOption.DialogTitleMeta.ResTitle(R.string.chat_dialog_delete_for_all) }.action()

            // The delete_events push must list m1 as its only syncId.
            assertEquals("m1", messenger.pushed("delete_events")["payload"].asJsonObject["sync_ids"].asJsonArray.single().asString)
            await { chat.messagesState.selectedMessages.takeIf { it.isEmpty() } }
            await { chat.currentState.toolbarState.type.takeIf { it == ChatToolbarType.Chat } }
        }
    }

    /** A screenshot saved while a stealth chat is open is reported to the chat; the media store tells of it as a change of its images. */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun `a screenshot saved while a stealth chat is open is reported to the chat`() {
        LiveMessenger().use { messenger ->
            val chats = messenger.graph.chatsDao()
            // Turns on stealth for the live chat; copy keeps the rest of the row.
            chats.updateBlocking(chats.getByIdBlocking(LiveMessenger.CHAT)!!.copy(stealthEnabled = true))
            val app = RuntimeEnvironment.getApplication()
            // Grants the permission that reading the media store's images requires.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            // Registers MediaImages under MediaStore.AUTHORITY, so the app's resolver reads and
            // observes it.
            Robolectric.setupContentProvider(MediaImages::class.java, MediaStore.AUTHORITY)
            val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // A camera photo already exists in the media store before the chat opens.
            app.contentResolver.insert(images, MediaImages.image("/storage/emulated/0/DCIM/Camera/IMG_1.jpg", 1_000))
            val chat = create(messenger.graph, fragmentOf(runBlocking { messenger.graph.chatStarter().getStarterScreen(LiveMessenger.CHAT) }) as ChatFragment).viewModel
            // The test waits until the detector is observing, so the insert below raises a change
            // the detector can see.
            await { chat.screenshotDetector.takeIf { it.isObserving } }

            // This row has a screenshot's path and name, and a later DATE_ADDED of 2_000.
            app.contentResolver.insert(images, MediaImages.image("/storage/emulated/0/Pictures/Screenshots/Screenshot_2.png", 2_000))

            assertEquals("groupchat:${LiveMessenger.CHAT}", messenger.pushed("stealth_screenshot")["topic"].asString)
        }
    }

    /** The media store's images: rows in the order they were added, sorted only as a query asks; an insert notifies the images. */
    class MediaImages : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) opens an in-memory database. It has one images table of
         * path, display name, title and date added.
         */
        private val rows = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE images (${MediaStore.Images.Media.DATA} TEXT, ${MediaStore.Images.Media.DISPLAY_NAME} TEXT, " +
                "${MediaStore.Images.Media.TITLE} TEXT, ${MediaStore.Images.Media.DATE_ADDED} INTEGER)")
        }

        override fun onCreate() = true

        /**
         * The uri is ignored, so every query reads the one images table, with no grouping.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            rows.query("images", projection, selection, selectionArgs, null, null, sortOrder)

        /**
         * Stores the values, notifies observers of the given uri, and returns that same uri rather
         * than one per row.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.insert("images", null, values)
            context!!.contentResolver.notifyChange(uri, null)
            return uri
        }

        /**
         * getType, update and delete do nothing: no type, and 0 rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

        companion object {
            /**
             * For ".../Screenshot_2.png", the name is "Screenshot_2.png" and the title is
             * "Screenshot_2". DATE_ADDED is stored as given.
             */
            fun image(path: String, addedAt: Long) = ContentValues().apply {
                val name = path.substringAfterLast('/')
                put(MediaStore.Images.Media.DATA, path)
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.TITLE, name.substringBefore('.'))
                put(MediaStore.Images.Media.DATE_ADDED, addedAt)
            }
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
