@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.database.Cursor
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import io.reactivex.functions.BiFunction
import kotlin.Result
import ru.fenmevio.express.data.model.chat.ParsedMentionsBody
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor

// Passes the map values on under the parameter types the callee expects.
private fun <T> Any?.uncheckedCast(): T = this as T

class EventCursorMapper(
    val owner: Any,
    val first: Any,
    val second: Any
) :
    SQLiteEventStore.b<Any?, Any?>, BiFunction<Any, Any, Any> {
    /**
     * Builds mentions from the text with the profile and chat maps. Any Throwable, not only parse
     * errors, is caught.
     */
    override fun apply(profiles: Any, chats: Any): Any {
        val original = owner as ParseMentionsInteractor
        val text = first as CharSequence
        val mentionMap = second as HashMap<*, *>
        val profilesMap = profiles as Map<*, *>
        val chatsMap = chats as Map<*, *>
        val result: Result<Any?> = try {
            Result.success(original.buildParsedMentions(text, mentionMap.uncheckedCast(), true, profilesMap.uncheckedCast(), chatsMap.uncheckedCast()))
        } catch (th: Throwable) {
            Result.failure(th)
        }
        // Parsing errors fall back to the plain text without mentions
        val fallback = ParsedMentionsBody(text.toString(), emptyList())
        return (if (result.isFailure) fallback else result.getOrNull()) as ParsedMentionsBody
    }

    override fun apply(obj: Any): Any? {
        val eventStore = owner as SQLiteEventStore
        val list = first as MutableList<PersistedEvent>
        val transportContext = second as TransportContext
        val cursor = obj as Cursor
        // Each row becomes one PersistedEvent for the given transport context. An empty cursor
        // adds nothing, and the result always goes into the list, not the return value.
        while (cursor.moveToNext()) {
            val eventId: Long = cursor.getLong(0)
            // A non-zero column 7 means the payload blob is in column 5 of this row.
            val hasInlinePayload: Boolean = cursor.getInt(7) != 0
            val builder: EventInternal.Builder = EventInternal.builder().setTransportName(cursor.getString(1)).setEventMillis(cursor.getLong(2)).setUptimeMillis(cursor.getLong(3))
            if (hasInlinePayload) {
                val encodingName: String? = cursor.getString(4)
                var encoding: Encoding?
                encoding = if (encodingName == null) SQLiteEventStore.g else Encoding.of(encodingName)
                builder.setEncodedPayload(EncodedPayload(encoding, cursor.getBlob(5)))
            } else {
                val encodingName: String? = cursor.getString(4)
                // The payload comes from the event_payloads rows whose event_id matches, taken in
                // sequence_num order.
                builder.setEncodedPayload(EncodedPayload(if (encodingName == null) SQLiteEventStore.g else Encoding.of(encodingName), SQLiteEventStore.f(eventStore.a().query("event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(eventId.toString()), null as String?, null, "sequence_num"), EventStoreBlobAdapter.FACTORY) as ByteArray?))
            }
            // The code is set only when column 6 is non-null; otherwise the event carries none.
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6))
            }
            list.add(PersistedEvent.create(eventId, transportContext, builder.build()))
        }
        return null
    }
}
