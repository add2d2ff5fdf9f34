/*
 * Wraps a mutable map and forwards every map operation to it. It adds getWithDefault, which
 * computes a fallback from the key when no entry exists. Plain get still returns null for an
 * absent key, and the fallback is never stored in the map.
 */
package unnamed

class DefaultValueMap<K, V>(
  val backingMap: MutableMap<K, V>,
  val defaultValue: (key: K) -> V
) : MapDelegate<K, V> {

  override fun getWithDefault(key: K): V =
    backingMap[key]
      .let { value ->
        when (value != null || backingMap.containsKey(key)) {
          // The containsKey check keeps a stored null: a key mapped to null yields null, not the
          // default. For example, with {a=null}, key a gives null and key b gives defaultValue(b).
          true -> value
          false -> defaultValue.invoke(key)
        }
      } as V

  override fun clear() = backingMap.clear()

  override fun containsKey(key: K): Boolean = backingMap.containsKey(key)

  override fun containsValue(value: V): Boolean = backingMap.containsValue(value)

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() = backingMap.entries

  override fun equals(other: Any?): Boolean = backingMap.equals(other)

  override fun get(key: K): V? = backingMap[key]

  override val map: Map<K, V>
    get() = backingMap

  override fun hashCode(): Int  = backingMap.hashCode()

  override fun isEmpty(): Boolean = backingMap.isEmpty()

  override val keys: MutableSet<K>
    get() = backingMap.keys

  override fun put(key: K, value: V): V? = backingMap.put(key, value)

  override fun putAll(from: Map<out K, V>) = backingMap.putAll(from)

  override fun remove(key: K): V? = backingMap.remove(key)

  override val size: Int
    get() = backingMap.size

  override fun toString(): String = backingMap.toString()

  override val values: MutableCollection<V>
    get() = backingMap.values
}
