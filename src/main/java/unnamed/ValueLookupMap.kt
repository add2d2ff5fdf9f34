/*
 * Declares a Map that also offers lookup by key and exposes a separate map property.
 */
package unnamed

interface ValueLookupMap2<K, out V> : Map<K, V> {
	fun lookup(key: K): V
	val map: Map<K, V>
}
