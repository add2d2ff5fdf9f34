package unnamed

import java.util.concurrent.ConcurrentHashMap

object ConcurrentMapIterators {
    // message describes the values expression for null-check errors
    @JvmStatic
    fun valuesIterator(map: ConcurrentHashMap<*, *>, message: String): Iterator<*> {
        // The iterator never throws ConcurrentModificationException while the map changes.
        return map.values.iterator()
    }
}
