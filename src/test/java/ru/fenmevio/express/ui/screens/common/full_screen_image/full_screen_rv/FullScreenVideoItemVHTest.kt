/*
 * Checks that FullScreenVideoItemVH can be reused after a playback error. callback records, in
 * loaded, the id from each onLoadSuccess and ignores every other event. video builds a LOADED item
 * whose payload is a local file Uri. The test binds v1, reports a player error, clears the holder,
 * binds v2, and expects a successful load reported for each bind.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import android.net.Uri
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.PlaybackException
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The full-screen pager's video holder, as its adapter binds it. */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoItemVHTest {

    /**
     * Filled by callback's onLoadSuccess, in the order loads succeed.
     */
    private val loaded = mutableListOf<String?>()

    private val callback = object : FullScreenImageCallback {
        override fun onLoadStart(position: Int, id: String?) {}
        override fun onLoadSuccess(position: Int, id: String?) { loaded += id }
        override fun onLoadFail(position: Int, id: String?, error: Exception?) {}
        override fun onLoadFinish(position: Int, id: String?) {}
        override fun onLoadCancel(position: Int, id: String?) {}
        override fun onStartVideo(position: Int, id: String?) {}
        override fun onSingleTap(position: Int, id: String?) {}
        override fun onScaleToOriginal(position: Int, id: String?) {}
        override fun onScaleFromOriginal(position: Int, id: String?) {}
        override fun onReloadStart(position: Int, id: String?) {}
        override fun onShowControlChange(needToShow: Boolean) {}
        override fun isChatInStealth() = false
    }

    /**
     * Uses the same id for the item, its attachment and its sync id. payloadUrl is null, so only
     * the file Uri is given.
     */
    private fun video(id: String) = FullScreenMediaItem(id = id, attachmentId = id, attachmentSyncId = id, toolbarTitle = null,
        toolbarSubtitle = null, payloadUri = Uri.fromFile(File("/data/$id.mp4")), payloadUrl = null, messageType = "video",
        chatId = "chat-1", loadStatus = FullScreenMediaItem.LoadStatus.LOADED)

    /** A video the player can't play, its holder recycled: the next video bound to it is shown loaded and plays. */
    @Test
    fun `a holder whose video failed to play takes the next video as loaded`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // getInstance creates the holder against a FrameLayout parent in a running activity.
        val holder = FullScreenVideoItemVH.getInstance(FrameLayout(activity), callback)
        holder.bind(video("v1"))
        // The failure is reported straight to onPlayerError, with a malformed-container error,
        // rather than produced by playing the file.
        holder.onPlayerError(PlaybackException("unreadable", null, PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED))
        holder.clear() // recycled, as the adapter's onViewRecycled does

        holder.bind(video("v2"))

        // The failure of v1 must not stop v2 from being reported loaded; both ids appear in bind
        // order.
        assertEquals(listOf("v1", "v2"), loaded)
    }
}
