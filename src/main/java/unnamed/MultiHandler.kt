package unnamed

import android.database.Cursor
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatMemberDB

/**
 * One handler serves three roles, and arg must match the role used, or the casts throw
 * ClassCastException.
 */
class MultiHandler(
    private val arg: Any,
    private val mode: Int
) : SQLiteEventStore.Function<Any, Any?>, Predicate<Any>, Creator<FragmentFactory, Fragment> {

    // Records a dropped-log entry for every row of the cursor.
    override fun apply(t: Any): Any? {
        // Here arg must be the event store.
        val self = arg as SQLiteEventStore
        val cursor = t as Cursor
        while (cursor.moveToNext()) {
            // Column 0 is read as the id and column 1 as the string.
            val id = cursor.getInt(0)
            val string = cursor.getString(1)
            self.recordLogEventDropped(
                id.toLong(),
                LogEventDropped.Reason.MAX_RETRIES_REACHED,
                string
            )
        }
        // Always returns null; the work is the recorded drops.
        return null
    }

    /**
     * arg must be a Fragment; the factory is not used.
     */
    override fun create(fragmentFactory: FragmentFactory): Fragment = arg as Fragment

    // Mode 1 keeps chats that were not left; any other mode keeps members whose huid is in the list.
    override fun test(t: Any): Boolean = when (mode) {
        1 -> {
            val chat = (t as ChatDB)
            !chat.left
        }
        else -> {
            val member = t as ChatMemberDB
            // In modes other than 1, arg must be a list.
            val list = arg as List<*>
            list.contains(member.huid)
        }
    }
}
