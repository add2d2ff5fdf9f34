package unnamed

import androidx.room.util.StringUtil

/**
 * Builds the SQL of a query with an IN (...) list, as Room writes it: the text before the list,
 * one "?" per element, then the text after it. The return value is the number of placeholders,
 * which is the number of arguments the caller must bind, in the collection's iteration order.
 * The prefix goes to the first builder, the placeholders and suffix to the second; the DAOs pass
 * the same builder twice.
 */
object PlaceholderQueryBuilder {

    /**
     * For example, prefix "... IN (", three ids and suffix ")" give "... IN (?,?,?)" and 3. An
     * empty collection gives "IN ()" and 0, which SQLite accepts and which matches no rows.
     */
    @JvmStatic
    fun appendInClause(
        query: StringBuilder,
        prefix: String,
        items: Collection<*>,
        placeholders: StringBuilder,
        suffix: String
    ): Int {
        query.append(prefix)
        val size = items.size
        StringUtil.appendPlaceholders(placeholders, size)
        placeholders.append(suffix)
        return size
    }

    @JvmStatic
    fun appendPlaceholders(
        query: StringBuilder,
        prefix: String,
        items: Collection<*>,
        placeholders: StringBuilder,
        suffix: String
    ): Int = appendInClause(query, prefix, items, placeholders, suffix)

    @JvmStatic
    fun appendWithPlaceholders(
        query: StringBuilder,
        prefix: String,
        items: Collection<*>,
        placeholders: StringBuilder,
        suffix: String
    ): Int = appendInClause(query, prefix, items, placeholders, suffix)

    @JvmStatic
    fun build(
        query: StringBuilder,
        prefix: String,
        items: Collection<*>,
        placeholders: StringBuilder,
        suffix: String
    ): Int = appendInClause(query, prefix, items, placeholders, suffix)
}
