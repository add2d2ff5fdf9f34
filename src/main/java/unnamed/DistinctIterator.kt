/*
 * Lazily yields source elements, skipping any whose key was already seen, so the first element per
 * key wins.
 */
package unnamed

import kotlin.collections.AbstractIterator

class DistinctIterator<T, K>(
	private val source: Iterator<T>,
	private val keySelector: (T) -> K,
) : AbstractIterator<T>() {

	private val seenKeys = HashSet<K>()

	override fun computeNext() {
		while (source.hasNext()) {
			val next = source.next()
			val key = keySelector(next)

			// add returns false for a repeated key.
			if (seenKeys.add(key)) {
				return setNext(next)
			}
		}

		done()
	}
}
