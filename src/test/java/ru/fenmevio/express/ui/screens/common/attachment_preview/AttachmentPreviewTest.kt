/*
 * Covers two attachment flows: sending a picked image from the preview view model, and returning
 * gallery picks from the content picker. In the send test, LiveMessenger passes the app's HTTP
 * requests to fileService. That handler keeps the resumable upload's opening body in opened and
 * answers each chunk with the file's description. The test then checks the stored message, the
 * upload fields, and that message_new went out exactly once. The gallery test starts the picker
 * from the intent ImageGalleryPicker launched, selects two items through the fragment's view
 * model, taps Done and reads the Uris from the picker's result.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.LocalTls
import ru.fenmevio.express.content_picker.R
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.content_picker.model.ContentItem
import ru.fenmevio.express.content_picker.presentation.activity.ContentPickerActivity
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerIntent
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ImageGalleryPicker
import ru.fenmevio.express.domain.interactors.video.VideoHelper
import ru.fenmevio.express.eventually

/**
 * Pictures picked in the app's gallery come back to the chat; a picked image goes from the preview screen into the
 * chat as an image message, is uploaded to the file service, and its message then goes out on the socket once.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AttachmentPreviewTest {

    /** What the app opened the upload with (file_service `resumable`). */
    @Volatile private var opened: JsonObject? = null

    @Test
    fun `a picked image is sent from the preview as an image message, uploaded, and its message goes out once`() = LocalTls.trusting {
        // http = ::fileService sends the app's file-service requests to this test's handler.
        LiveMessenger(http = ::fileService).use { messenger ->
            val app = RuntimeEnvironment.getApplication()
            val graph = messenger.graph
            graph.stackHandler() // the app's synchronizers create it at start; it releases what the stack receives
            // An 8×8 PNG named photo.png is written to the cache directory. The upload must carry
            // its name and mime type.
            val picked = File(app.cacheDir, "photo.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
            // Built as AttachmentPreviewModule builds it for the activity.
            val viewModel = AttachmentPreviewViewModel(
                AttachmentPreviewState(ChatState(chatId = CHAT), emptyList(), StartMode.FROM_CHAT), listOf(Uri.fromFile(picked)),
                graph.sendMessageInteractor(), graph.attachmentFileSaver(), graph.uuidUtil(), graph.fileHelper(), VideoHelper(app),
                graph.chatsDao(), graph.attachmentSaveInteractor(), graph.mentionMapper(), graph.markdownInteractor(),
                graph.chatMentionsInteractor(), graph.userStateProvider(),
            )
            // The test waits until the chat state has the user's connection type, loaded from the
            // chat, before reading the previews.
            eventually { viewModel.currentState.chatState.myConnType }
            assertEquals("image/png", viewModel.currentState.attachmentPreviews.single().mimeType)

            // This intent starts the save and send of the previewed image.
            viewModel.handleIntent(AttachmentPreviewIntent.OnSaveBeforeSendReady)

            // Exactly one message must be stored, and it must be an image message.
            val message = eventually { graph.messagesDao().getAll().blockingGet()?.singleOrNull() }
            assertEquals("image", message.type)
            // The opened upload must name the chat as subject, the file's name and mime type, and,
            // in meta, the message's syncId.
            val file = await("upload") { opened }
            assertEquals(listOf(CHAT, "photo.png", "image/png", message.syncId),
                listOf("subject_id", "file_name", "mime_type").map { file[it].asString } + file["meta"].asJsonObject["sync_id"].asString)
            // message_new carries the same syncId. Once the stack is empty, exactly one
            // message_new must have been pushed.
            assertEquals(message.syncId, messenger.pushed("message_new")["payload"].asJsonObject["sync_id"].asString)
            await("released stack") { graph.stackDao().getAll().blockingGet()?.takeIf { it.isEmpty() } }
            assertEquals(1, messenger.allPushed("message_new").size)
        }
    }

    @Test
    @Config(application = ExpressApp::class)
    fun `two pictures tapped in the gallery and Done come back to the chat as its list of Uris`() {
        val chat = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ImageGalleryPicker(chat).pick(AttachmentPicker.IMAGE_GALLERY)
        // The picker is built from the intent the pick started.
        val picker = Robolectric.buildActivity(ContentPickerActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val gallery = await("gallery") { picker.supportFragmentManager.fragments.filterIsInstance<ContentPickerFragment>().firstOrNull() }
        // Builds two images with ids 1 and 2, each with a content Uri ending in its id.
        val pictures = (1L..2L).map {
            ContentItem.Image(it, "$it.jpg", Uri.parse("content://media/external/images/media/$it"), "/sdcard/DCIM/$it.jpg",
                bucketName = "Camera", dateModified = 0, width = 8, height = 8, size = 8, orientation = 0)
        }
        // the pictures' tiles tapped, then Done
        pictures.forEach { gallery.viewModel.handleIntent(ContentPickerIntent.OnItemSelected(it)) }
        // Tapping Done is what closes the picker with the selection.
        gallery.requireView().findViewById<View>(R.id.tv_done).performClick()

        await("picker closed") { picker.isFinishing.takeIf { it } }
        // The result must hold the tapped pictures' Uris, in tap order.
        assertEquals(pictures.map { it.uri }, ContentPickerHelper.getItemsResult(shadowOf(picker).resultIntent))
    }

    /** The file service's resumable upload: opened, then each chunk taken; the file's description answers a chunk. */
    private fun fileService(request: RecordedRequest): MockResponse? = when {
        // Handles the opening request: its JSON body is kept in opened, and the answer is 201 with
        // an upload id and a location pointing at the chunk path.
        request.path == "/api/v2/file_service/resumable" -> {
            opened = JsonParser.parseString(request.body.readUtf8()).asJsonObject
            MockResponse().setResponseCode(201).setHeader("upload-resumable-id", "up-1")
                .setHeader("location", request.requestUrl!!.resolve("/api/v2/file_service/resumable/up-1").toString())
        }
        // Every request on the chunk path gets status ok and a result describing file-1. file_size
        // is this request's body size, and meta echoes the opened upload's meta, so opened must
        // already be set.
        request.path == "/api/v2/file_service/resumable/up-1" -> MockResponse().setHeader("Content-Type", "application/json")
            .setBody(JsonObject().apply {
                addProperty("status", "ok")
                add("result", JsonObject().apply {
                    addProperty("id", "file-1"); addProperty("file_name", "photo.png"); addProperty("file_size", request.bodySize)
                    addProperty("mime_type", "image/png"); addProperty("user_huid", LiveMessenger.ME)
                    addProperty("content", "/files/content/v-1"); add("meta", opened!!["meta"])
                    addProperty("inserted_at", "2024-05-01T10:00:04Z")
                })
            }.toString())
        else -> null
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
