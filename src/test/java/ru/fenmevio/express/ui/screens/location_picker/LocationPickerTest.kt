package ru.fenmevio.express.ui.screens.location_picker

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.fenmevio.express.appGraph
import ru.fenmevio.express.data.model.message.attachment.LatLng
import ru.fenmevio.express.eventually
import ru.fenmevio.express.addChat

/** J24: a point picked on the map is sent to the chat as a location message. */
@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {

    @Test
    fun `a picked point is sent as a location message with its coordinates`() {
        val graph = appGraph()
        graph.addChat()
        // Built as LocationPickerModule builds it for the activity.
        val viewModel = LocationPickerViewModel(LocationPickerState("chat-1"), graph.chatsDao(), graph.locationProvider(),
            graph.markdownInteractor(), graph.chatMentionsInteractor(), graph.mentionMapper(), graph.sendMessageInteractor())
        eventually { viewModel.currentState.myConnType }

        viewModel.handleIntent(LocationPickerIntent.OnCameraIdle(LatLng(55.75, 37.62)))
        viewModel.handleIntent(LocationPickerIntent.OnSendLocationClick)

        val message = eventually { graph.messagesDao().getAll().blockingGet()?.singleOrNull() }
        assertEquals("location", message.type)
        val attachment = graph.attachmentsDao().getBySyncId(message.syncId).blockingGet()!!
        assertEquals(listOf("location", 55.75, 37.62), listOf(attachment.type, attachment.locationLat, attachment.locationLng))
        assertEquals(message.syncId, eventually { graph.stackDao().getAll().blockingGet()?.singleOrNull() }.syncId)
    }
}
