/*
 * Mutable map type whose map property is exposed as a read-only Map.
 */
package unnamed

interface MapDelegate<K, V> : MutableMap<K, V>, ValueLookupMap<K, V> {

    override val map: Map<K, V>
}
