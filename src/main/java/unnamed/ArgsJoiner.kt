package unnamed

import androidx.room.util.StringUtil

/**
 * Finishes a statement whose text so far ends with "IN (": appends one "?" per element and the
 * suffix, and returns the whole SQL. The caller then binds the elements in iteration order.
 */
object ArgsJoiner {

    /**
     * For example, "DELETE FROM t WHERE id IN (" with two ids and ")" gives
     * "DELETE FROM t WHERE id IN (?,?)".
     */
    @JvmStatic
    fun join(items: Collection<*>, sql: StringBuilder, suffix: String): String {
        StringUtil.appendPlaceholders(sql, items.size)
        sql.append(suffix)
        return sql.toString()
    }

    @JvmStatic
    fun buildInClause(items: Collection<*>, sql: StringBuilder, suffix: String): String =
        join(items, sql, suffix)
}
