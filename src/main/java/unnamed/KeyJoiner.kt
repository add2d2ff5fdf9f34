package unnamed

/**
 * Builds the associated data bound to a payload: the two ids around the separator, so chat "c1",
 * ':' and sync "42" give "c1:42".
 */
object KeyJoiner {
    fun join(first: String, separator: Char, second: String): String = "$first$separator$second"
}
