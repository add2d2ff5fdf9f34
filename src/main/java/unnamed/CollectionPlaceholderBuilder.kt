package unnamed

/**
 * The same IN (...) query building as PlaceholderQueryBuilder, for DAOs whose argument is any
 * Collection. Returns the number of placeholders written.
 */
object CollectionPlaceholderBuilder {

    @JvmStatic
    fun build(
        query: StringBuilder,
        prefix: String,
        items: Collection<*>,
        placeholders: StringBuilder,
        suffix: String
    ): Int = PlaceholderQueryBuilder.appendInClause(query, prefix, items, placeholders, suffix)

    @JvmStatic
    fun appendPlaceholdersAndCount(
        query: StringBuilder,
        prefix: String,
        items: Collection<*>,
        placeholders: StringBuilder,
        suffix: String
    ): Int = PlaceholderQueryBuilder.appendInClause(query, prefix, items, placeholders, suffix)
}
