/*
 * Exposes a Kotlin sequence as an ordered Spliterator of unknown size. Each get() starts a new
 * iterator, so a sequence that can be iterated only once throws on the second call.
 */
package unnamed

import java.util.Spliterator
import java.util.Spliterators
import java.util.function.Supplier

class SequenceSpliteratorSupplier<T>(private val sequence: Sequence<T>) : Supplier<Spliterator<T>> {
  override fun get(): Spliterator<T> = Spliterators.spliteratorUnknownSize(sequence.iterator(), Spliterator.ORDERED)
}
