/*
 * Covers the location picker. Its view model sends a chosen point as a location message and
 * follows the device's location once permission is granted. The full activity sends the point its
 * Google map settles on and then finishes. The attach menu reports picker types for its Location
 * and Camera items. A sent point is checked in three stores: the message, its attachment found by
 * sync id, and the single stack row with the same sync id. A device key store is installed once
 * before any test in the class, and PlayServicesPresent makes Play services report available for
 * the test that lists it.
 */
package ru.fenmevio.express.ui.screens.location_picker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.appGraph
import ru.fenmevio.express.await
import ru.fenmevio.express.data.model.message.attachment.LatLng
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker
import ru.fenmevio.express.eventually
import ru.fenmevio.express.addChat
import ru.fenmevio.express.ui.views.AttachmentDialog

/** A point picked on the map is sent to the chat as a location message. */
@RunWith(RobolectricTestRunner::class)
class LocationPickerTest {

    @Test
    fun `a picked point is sent as a location message with its coordinates`() {
        val graph = appGraph()
        // The picker below is built for chat-1, the id its state names.
        graph.addChat()
        // Built as LocationPickerModule builds it for the activity.
        val viewModel = LocationPickerViewModel(LocationPickerState("chat-1"), graph.chatsDao(), graph.locationProvider(),
            graph.markdownInteractor(), graph.chatMentionsInteractor(), graph.mentionMapper(), graph.sendMessageInteractor())
        // Intents are sent only after myConnType has loaded, so the send below runs with the
        // chat's state in place.
        eventually { viewModel.currentState.myConnType }

        // The camera coming to rest at a point makes that point the one the send button sends.
        viewModel.handleIntent(LocationPickerIntent.OnCameraIdle(LatLng(55.75, 37.62)))
        viewModel.handleIntent(LocationPickerIntent.OnSendLocationClick)

        // eventually retries until the lambda yields a value. singleOrNull also requires that
        // exactly one message was stored.
        val message = eventually { graph.messagesDao().getAll().blockingGet()?.singleOrNull() }
        assertEquals("location", message.type)
        val attachment = graph.attachmentsDao().getBySyncId(message.syncId).blockingGet()!!
        // The attachment keeps the coordinates exactly as picked, 55.75 and 37.62.
        assertEquals(listOf("location", 55.75, 37.62), listOf(attachment.type, attachment.locationLat, attachment.locationLng))
        // The one stack row carries the message's sync id, which ties the stack entry to the
        // message.
        assertEquals(message.syncId, eventually { graph.stackDao().getAll().blockingGet()?.singleOrNull() }.syncId)
    }

    @Test
    fun `with location granted the picker follows the device's new location`() {
        val app = RuntimeEnvironment.getApplication()
        // Granting fine location on the shadow application lets the update request below go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val graph = appGraph()
        val viewModel = LocationPickerViewModel(LocationPickerState("chat-1"), graph.chatsDao(), graph.locationProvider(),
            graph.markdownInteractor(), graph.chatMentionsInteractor(), graph.mentionMapper(), graph.sendMessageInteractor())

        // This intent starts the location updates. No chat is added here, because nothing is sent.
        viewModel.handleIntent(LocationPickerIntent.OnPermissionsForLocationUpdateGranted)
        // Robolectric's shadow LocationManager hands this GPS fix to the listeners registered with
        // it.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62 })

        // lastLocation can reach this point only through the update subscription started above.
        await { viewModel.currentState.lastLocation.latLng.takeIf { it == LatLng(55.75, 37.62) } }
    }

    @Test
    @Config(application = ExpressApp::class, shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun `the picker screen sends the point its map was moved to and closes`() {
        val app = RuntimeEnvironment.getApplication()
        val graph = ExpressApp[app].appComponent
        graph.addChat()
        val intent = Intent(app, LocationPickerActivity::class.java).putExtra(LocationPickerActivity.EXTRA_CHAT_ID, "chat-1")
        // setup takes the activity through create, start and resume, with the chat id in its
        // intent.
        val screen = Robolectric.buildActivity(LocationPickerActivity::class.java, intent).setup().get()
        await { screen.viewModel.currentState.myConnType }

        // The map is dragged to a point: the camera settles there.
        val map = await { screen.supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>().firstOrNull() }
        // The camera is animated to the point at zoom 15, and the picker takes the point once the
        // camera comes to rest.
        map.getMapAsync { it.animateCamera(CameraUpdateFactory.newLatLngZoom(com.google.android.gms.maps.model.LatLng(55.75, 37.62), 15f)) }
        await { screen.viewModel.currentState.selectedLocation }
        // The real send view is clicked, so the activity's own wiring sends the point.
        screen.findViewById<View>(R.id.ll_send_location).performClick()

        val message = eventually { graph.messagesDao().getAll().blockingGet()?.singleOrNull() }
        val attachment = graph.attachmentsDao().getBySyncId(message.syncId).blockingGet()!!
        assertEquals(listOf("location", 55.75, 37.62), listOf(attachment.type, attachment.locationLat, attachment.locationLng))
        // isFinishing turns true once the activity closes itself after sending.
        await { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun `the attach menu gives the picker its type, a location for Location and a photo for Camera`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = ArrayList<Int>()
        // values() passes every menu item, so both rows clicked below are present. The listener
        // records each picker type in the order of the clicks.
        val menu = AttachmentDialog.newInstance(AttachmentDialog.MenuItem.values()).setItemOnClickListener { picked += it }
        menu.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        menu.requireView().findViewById<View>(R.id.tv_attach_location).performClick()
        menu.requireView().findViewById<View>(R.id.tv_attach_camera).performClick()

        // Location maps to LOCATION and Camera to IMAGE_CAMERA, in that order.
        assertEquals(listOf(AttachmentPicker.LOCATION, AttachmentPicker.IMAGE_CAMERA), picked)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}

/** The device has Google Play services, which Robolectric's lacks, so the picker takes the Google map. */
@Implements(GoogleApiAvailability::class)
class PlayServicesPresent {
    /**
     * For tests that list this shadow, answers SUCCESS whatever the context.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
