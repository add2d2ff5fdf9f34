/*
 * Builds SyncEventsWorker by hand with WorkerParameters, as WorkManager would, and runs its work
 * against the ExpressApp graph. The database holds a stored push for message m1, and the message
 * itself is already in the messages table. After the work, the result must be success and no
 * stored push may remain. DeviceKeyStore.install runs once before the class.
 */
package ru.fenmevio.express.workers

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.data.database.models.FCMMessageDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.unused

/** SyncEventsWorker, made as WorkManager makes it, syncs the pushes stored while the app was away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class)
class SyncEventsWorkerTest {

    @Test
    fun `the sync worker syncs the stored pushes and drops those already synced`() {
        val app = RuntimeEnvironment.getApplication()
        val graph = ExpressApp[app].appComponent
        graph.userStateManager().setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        // Saves an RTS key for the user before the worker runs.
        graph.myKeysStore().saveRtsPK(KeyData("k-me", body = "cHVibGlj", algo = "x25519"))
        // the push's message came in meanwhile over the socket
        graph.messagesDao().insert(MessageDB(
            syncId = "m1", groupChatId = "c1", type = "text", eventType = MessageDB.EVENT_MESSAGE_NEW, sender = "bob",
            body = "hello", mentions = emptyList(), timestamp = 2_000, insertedAt = 2_000,
        )).blockingAwait()
        // The stored push for m1, the message inserted above.
        graph.fcmMessagesDao().insertBlocking(FCMMessageDB(type = "message_new", chatId = "c1", syncId = "m1", senderHuid = "bob"))

        // A random id, empty input data, no tags and run attempt 0; the Runnable::run executor
        // runs each task at once on the calling thread.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, Runnable::run,
            unused<TaskExecutor>(), WorkerFactory.getDefaultWorkerFactory(), unused<ProgressUpdater>(), unused<ForegroundUpdater>(),
        )
        val worker = SyncEventsWorker(app, parameters)
        // createWork returns a single; blockingGet waits for its result.
        val result = worker.createWork().blockingGet()

        assertEquals(ListenableWorker.Result.success(), result)
        // getAll may give null, which orEmpty turns into an empty list.
        assertEquals(emptyList<FCMMessageDB>(), runBlocking { graph.fcmMessagesDao().getAll() }.orEmpty())
    }

    companion object {
        /**
         * Installs the device key store once per class, before the worker uses the application
         * graph.
         */
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
