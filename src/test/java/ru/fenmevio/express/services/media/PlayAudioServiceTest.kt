/*
 * Drives PlayAudioService through Robolectric's service controller, with ShadowMediaPlayer
 * standing in for media. Each test places a file in the cache dir and registers either media info
 * (3000 ms long, no preparation delay) or an IOException for it. It starts the service with the
 * sync id and file path as extras and watches service.audioPlayer's state. Playback is stopped by
 * an incoming-call signal pushed into the sip controller, or by the notification's action
 * delivered to AudioPlayerActionsReceiver. It is paused by AudioPlayerAdapter playing the same id
 * again. The companion installs DeviceKeyStore once, before the class runs.
 */
package ru.fenmevio.express.services.media

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.File
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.await
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingIncomingPushMgs
import ru.fenmevio.express.utils.media.AudioPlayer
import ru.fenmevio.express.utils.media.AudioPlayerActionsReceiver

/** PlayAudioService plays a voice message file in the foreground; the stop action of its notification, or a call coming in, stops it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class)
class PlayAudioServiceTest {

    /**
     * The call state that holds at the start (which the call state stream gives at once) leaves it playing; a call
     * coming in then stops it.
     */
    @Test
    fun `a call coming in stops the playing audio service, the call state at its start doesn't`() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "voice.m4a").apply { writeBytes(ByteArray(16)) }
        // The shadow finds media info by the data source the player is set with; here that is the
        // file's URI. MediaInfo takes the duration (3000 ms) and the preparation delay (0).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(3_000, 0))
        val start = Intent(app, PlayAudioService::class.java).putExtra("extra_sync_id", "m1").putExtra("extra_payload", file.path)
        // startCommand takes flags 0 and startId 1.
        val service = Robolectric.buildService(PlayAudioService::class.java, start).create().startCommand(0, 1).get()
        // Waits until the player reports PLAYING, since the state is only null or earlier before
        // then.
        await { service.audioPlayer.currentState?.takeIf { it.playbackState == AudioPlayer.PlaybackState.PLAYING } }
        // Runs the main looper 500 ms on, so the call state delivered at start is handled. The
        // service must still be running afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(shadowOf(service).isStoppedBySelf)

        // Feeds the incoming-call signal into the same sip controller the service reads from the
        // app graph.
        ExpressApp[app].appComponent.sipController().accept(SignalingIncomingPushMgs)
        // takeIf turns false into null, so await keeps polling until the service has stopped
        // itself.
        await { shadowOf(service).isStoppedBySelf.takeIf { it } }
    }

    @Test
    fun `the audio service plays a file and its notification's stop action stops it`() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "voice.m4a").apply { writeBytes(ByteArray(16)) }
        val media = ShadowMediaPlayer.MediaInfo(3_000, 0)
        // Registered under both the plain path and the file URI, so the shadow finds the media
        // whichever form the data source uses.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), media)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file)), media)

        val start = Intent(app, PlayAudioService::class.java).putExtra("extra_sync_id", "m1").putExtra("extra_payload", file.path)
        val controller = Robolectric.buildService(PlayAudioService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        val player = service.audioPlayer
        // The playbackId must equal the extra_sync_id sent in the start intent.
        await { player.currentState?.takeIf { it.playbackState == AudioPlayer.PlaybackState.PLAYING && it.playbackId == "m1" } }

        // The foreground notification carries exactly one action. Its PendingIntent's saved intent
        // is handed to the receiver directly, as the system would deliver it.
        val stop = shadowOf(service).lastForegroundNotification.actions.single().actionIntent
        AudioPlayerActionsReceiver().onReceive(app, shadowOf(stop).savedIntent)
        // Checked with no wait, so the stop takes effect within onReceive.
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Only destroying the service brings the player to RELEASED; stopping by itself is not
        // enough.
        controller.destroy()
        assertEquals(AudioPlayer.PlaybackState.RELEASED, player.currentState?.playbackState)
    }

    /**
     * The voice message's button tapped again (the chat plays it through AudioPlayerAdapter) pauses it, and the
     * service keeps it paused: its notification shows the paused position, and nothing ends or releases the message.
     */
    @Test
    fun `a voice message paused by its button stays paused in the service`() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "voice.m4a").apply { writeBytes(ByteArray(16)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(3_000, 0))
        val start = Intent(app, PlayAudioService::class.java).putExtra("extra_sync_id", "m1").putExtra("extra_payload", file.path)
        val service = Robolectric.buildService(PlayAudioService::class.java, start).create().startCommand(0, 1).get()
        val player = service.audioPlayer
        await { player.currentState?.takeIf { it.playbackState == AudioPlayer.PlaybackState.PLAYING } }
        // Runs 1500 ms of the 3000 ms message, so the position sits at half.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))

        // The same id and path while it is playing toggles it to paused.
        ExpressApp[app].appComponent.audioPlayerAdapter().play("m1", file.path)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // EXTRA_PROGRESS of 50 is 1500 of 3000 ms, in percent, on the service's
        // PLAY_AUDIO_NOTIFICATION.
        await { notifications.getNotification(PlayAudioService.PLAY_AUDIO_NOTIFICATION)?.extras?.getInt(Notification.EXTRA_PROGRESS)?.takeIf { it == 50 } }
        assertEquals("m1" to AudioPlayer.PlaybackState.PAUSED, player.currentState?.let { it.playbackId to it.playbackState })
    }

    /** A voice message whose file can't be read leaves the player completed, with no crash. */
    @Test
    fun `a voice message file that can't be read completes the player`() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "unreadable.m4a")
        // The file is never written. The shadow makes setting this URI as the data source throw
        // the IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.fromFile(file)), IOException("unreadable"))
        val start = Intent(app, PlayAudioService::class.java).putExtra("extra_sync_id", "m2").putExtra("extra_payload", file.path)
        val service = Robolectric.buildService(PlayAudioService::class.java, start).create().startCommand(0, 1).get()
        // Read right after startCommand with no await, so COMPLETED is already set when the start
        // returns.
        assertEquals(AudioPlayer.PlaybackState.COMPLETED, service.audioPlayer.currentState?.playbackState)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
