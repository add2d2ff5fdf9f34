package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.net.Uri
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalTls
import ru.fenmevio.express.addChat
import ru.fenmevio.express.appGraph
import ru.fenmevio.express.domain.interactors.video.VideoHelper
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.eventually

/** J14: a picked image goes from the preview screen into the chat as an image message, and its upload starts at the file service. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AttachmentPreviewTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a picked image is sent from the preview as an image message and its upload starts at the file service`() = LocalTls.trusting {
        server.useHttps(LocalTls.serverSocketFactory, false)
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val graph = appGraph()
        graph.addChat()
        graph.preferencesHelper().putString("rts_url", server.url("/").toString())
        // The file's key goes out encrypted for each of the chat's keys (none here) under my RTS key.
        graph.myKeysStore().saveRtsSK(KeyData("rts-sk", body = "unused", algo = "x25519"))
        val picked = File(app.cacheDir, "photo.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        // Built as AttachmentPreviewModule builds it for the activity.
        val viewModel = AttachmentPreviewViewModel(
            AttachmentPreviewState(ChatState(chatId = "chat-1"), emptyList(), StartMode.FROM_CHAT), listOf(Uri.fromFile(picked)),
            graph.sendMessageInteractor(), graph.attachmentFileSaver(), graph.uuidUtil(), graph.fileHelper(), VideoHelper(app),
            graph.chatsDao(), graph.attachmentSaveInteractor(), graph.mentionMapper(), graph.markdownInteractor(),
            graph.chatMentionsInteractor(), graph.userStateProvider(),
        )
        eventually { viewModel.currentState.chatState.myConnType }
        assertEquals("image/png", viewModel.currentState.attachmentPreviews.single().mimeType)

        viewModel.handleIntent(AttachmentPreviewIntent.OnSaveBeforeSendReady)

        val message = eventually { graph.messagesDao().getAll().blockingGet()?.singleOrNull() }
        assertEquals("image", message.type)
        val upload = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST /api/v2/file_service/resumable", "${upload.method} ${upload.path}")
        val file = JsonParser.parseString(upload.body.readUtf8()).asJsonObject
        assertEquals(listOf("chat-1", "photo.png", "image/png", message.syncId),
            listOf("subject_id", "file_name", "mime_type").map { file[it].asString } + file["meta"].asJsonObject["sync_id"].asString)
    }
}
