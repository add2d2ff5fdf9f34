/*
 * Opens the app's Room database through DatabaseModule with the same storage, migrator and Gson
 * the DI graph uses, and checks it with fixed chat, message, event and attachment rows. The tests
 * write rows through the DAOs and read them back through the app's queries. They also check that
 * writing the same key again replaces the row and reorder catalogue positions. The last test runs
 * the 97-to-98 migration on tables reshaped to the older schema. The database opens lazily on
 * first use and is closed after each test.
 */
package ru.fenmevio.express.data.database

import androidx.room.util.TableInfo
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.KeysDataMigrator
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.migrations.Migration97To98
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.CatalogDB
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.di.modules.AppModule
import ru.fenmevio.express.di.modules.DatabaseModule
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.plainStorage

@RunWith(RobolectricTestRunner::class)
class ExpressDatabaseTest {

    /**
     * The expected rows keep the default id. Rows read back are compared after copy(id = 0), so
     * the id the database assigns is ignored.
     */
    private val chat = ChatDB(
        chatId = "chat-1", membersType = "users", type = "group_chat", name = "Team", creator = "huid-1",
        insertedAt = Date(1_000), active = true, keys = StringList(listOf("key-1", "key-2")),
        chatSettings = ChatSettings(dnd = true, hidden = false, pinned = false), sortingInsertedAt = Date(3_000),
        myConnType = "rts", unreadMessages = 2, mentions = emptyList(),
    )
    private val message = MessageDB(
        syncId = "event-1", groupChatId = "chat-1", type = "text", eventType = MessageDB.EVENT_MESSAGE_NEW,
        sender = "huid-1", body = "hello", mentions = emptyList(), timestamp = 2_000, insertedAt = 2_000,
        hasAttachment = true, features = listOf("reactions"), affectSorting = true,
    )
    /**
     * The event has the later timestamp, 3000 against the message's 2000. That is why it is the
     * chat's last event even though it is inserted first.
     */
    private val event = MessageDB(
        syncId = "event-2", groupChatId = "chat-1", eventType = MessageDB.EVENT_CHAT_NAME_CHANGED,
        mentions = emptyList(), payload = "{\"name\":\"Team\"}", timestamp = 3_000, insertedAt = 3_000,
    )

    // Opened as the app's DI graph opens it: DatabaseModule over the real storage, migrator and Gson.
    private val database: ExpressDatabase by lazy {
        val context = RuntimeEnvironment.getApplication()
        val prefHelper = PreferencesHelper(context)
        val storage = plainStorage(context)
        val migrator = KeysDataMigrator(prefHelper, MyKeysStore(Gson(), storage), TokensStore(storage), storage)
        DatabaseModule().expressDatabase(context, prefHelper, storage, migrator, UuidUtil(), AppModule(context).provideGson())
    }

    /**
     * Reading database here opens it if the test had not already done so.
     */
    @After
    fun close() = database.close()

    @Test
    fun `a chat, its events and an attachment come back through the queries the app reads them with`() {
        val attachment = Attachment(
            attachmentId = "att-1", groupChatId = "chat-1", syncId = "event-1", type = "image", loadingState = 1,
            insertedAt = 2_000, fileId = "file-1", name = "photo.jpg", size = 1_234, mimeType = "image/jpeg",
            chunkSize = 65_536, fileEncryptionAlgo = "aes-256-gcm",
        )
        database.chatsDao().insert(chat).blockingAwait()
        // The event goes in before the message. The expected list below is message then event,
        // which matches neither the insert order nor the order of the ids asked.
        database.messagesDao().insertList(listOf(event, message)).blockingAwait()
        database.attachmentsDao().insert(attachment).blockingAwait()

        assertEquals(chat, database.chatsDao().getById("chat-1").blockingGet()?.copy(id = 0))
        assertEquals(
            listOf(message, event),
            database.messagesDao().getSeveralBySyncId(listOf("event-2", "event-1")).blockingGet()!!.map { it.copy(id = 0) },
        )
        assertEquals("event-2", database.messagesDao().getLastEventBlocking("chat-1")?.syncId)
        // The attachment is found through the sync id of the message it belongs to.
        assertEquals(attachment, database.attachmentsDao().getBySyncId("event-1").blockingGet()?.copy(id = 0))
    }

    @Test
    fun `a chat or event written again replaces its stored row`() {
        database.chatsDao().insert(chat).blockingAwait()
        database.chatsDao().insert(chat.copy(name = "Renamed")).blockingAwait()
        database.messagesDao().insert(message).blockingAwait()
        database.messagesDao().insert(message.copy(body = "edited")).blockingAwait()

        // One row each remains and it holds the second write's value, so inserting the same key
        // replaces the row instead of adding or ignoring one.
        assertEquals(listOf("Renamed"), database.chatsDao().getAll().blockingGet().map { it.name })
        assertEquals(listOf("edited"), database.messagesDao().getAll().blockingGet()!!.map { it.body })
    }

    @Test
    fun `catalogue entries moved one after another keep one entry a place, in the order asked`() = runBlocking {
        val catalogDao = database.catalogDao()
        // The starting positions are a=0, b=1, c=2 and d=3.
        catalogDao.insertListSuspended(listOf("a", "b", "c", "d").mapIndexed { position, id ->
            CatalogDB(entryId = id, entryType = CatalogDB.CHAT_ENTRY_TYPE, chatId = id, chatType = "group_chat",
                connType = "cts", name = id, position = position, membersType = "cts")
        })

        // Moving d to 0 and c to 1 must push a and b down to 2 and 3, with no two entries sharing
        // a place.
        catalogDao.setPositions(mapOf("d" to 0, "c" to 1))

        assertEquals(listOf("d" to 0, "c" to 1, "a" to 2, "b" to 3),
            catalogDao.getAll().sortedBy { it.position }.map { it.entryId to it.position })
    }

    /**
     * A chat stored before version 98 (its chats table without the columns that 101 adds, stickers keyed by `_id`)
     * is kept by the migration to 98, in the table the app reads once 101 adds its columns.
     */
    @Test
    fun `a chat stored at version 97 is kept by the migration to 98`() {
        database.chatsDao().insert(chat).blockingAwait()
        // This is the open database's own SQLite connection, beneath Room's DAOs.
        val db = database.openHelper.writableDatabase
        // The chats schema as Room created it, kept to compare after the round trip.
        val chats = TableInfo.read(db, "chats")
        db.execSQL("ALTER TABLE `chats` DROP COLUMN `threads_enabled`")
        db.execSQL("ALTER TABLE `chats` DROP COLUMN `parent_chat_id`")
        db.execSQL("DROP TABLE `messages_with_sticker`")
        // The stickers table is recreated in the older shape, with an AUTOINCREMENT `_id` key.
        db.execSQL("CREATE TABLE `messages_with_sticker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, " +
            "`sync_id` TEXT NOT NULL, `pack` TEXT NOT NULL, `version` INTEGER, `is_loaded` INTEGER NOT NULL, `link` TEXT)")

        // The migration runs directly on the reshaped tables; Room's recorded version is not
        // changed.
        Migration97To98(PreferencesHelper(RuntimeEnvironment.getApplication())).migrate(db)

        // The columns that version 101 adds are put back by hand, so the table can be compared
        // with the schema read before the changes.
        db.execSQL("ALTER TABLE `chats` ADD COLUMN `threads_enabled` INTEGER")
        db.execSQL("ALTER TABLE `chats` ADD COLUMN `parent_chat_id` TEXT")
        assertEquals(chats, TableInfo.read(db, "chats"))
        // The chat inserted at the start must still read back equal, which shows the migration
        // kept its row.
        assertEquals(chat, database.chatsDao().getById("chat-1").blockingGet()?.copy(id = 0))
    }
}
