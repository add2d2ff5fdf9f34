/*
 * Wraps a map and delegates every Map call, equality, hashing and text to it; lookup adds a
 * default for absent keys.
 */
package unnamed

class ReadOnlyDefaultMap<K, V>(
    override val map: Map<K, V>,
    val default: (K) -> V
) : ValueLookupMap<K, V>, Map<K, V> by map {
    @Suppress("UNCHECKED_CAST")
    override fun lookup(key: K): V {
        val value = map[key]
        // containsKey makes a key explicitly mapped to null return null rather than the default.
        if (value != null || containsKey(key)) return value as V
        return default(key)
    }

    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
