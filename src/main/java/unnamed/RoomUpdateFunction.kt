/*
 * Maps a SupportSQLiteStatement to the row count returned by executeUpdateDelete. MutableMap
 * ignores both its arguments and returns a new empty LinkedHashMap.
 */
package unnamed

import android.content.Context
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.LinkedHashMap

object RoomUpdateFunction : Function<Any, Any> {
  fun MutableMap(context: Context, message: String): LinkedHashMap<Any, Any> {
    return LinkedHashMap<Any, Any>()
  }

  override fun apply(statement: Any): Any {
    return (statement as SupportSQLiteStatement).executeUpdateDelete()
  }
}
