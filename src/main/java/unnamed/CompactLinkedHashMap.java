package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;

import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.MonotonicNonNullDecl;

/**
 * CompactHashMap variant that keeps its entries in insertion order through links between entries.
 */
@GwtIncompatible
public class CompactLinkedHashMap<K, V> extends CompactHashMap<K, V> {

    /** Creates an empty {@code CompactLinkedHashMap} instance. */
    public CompactLinkedHashMap() {
        // Default expected size 3 with load factor 1.0.
        super(3, 1.0F);
        // Always false here, so accessEntry never reorders and iteration follows insertion order.
        accessOrder = false;
    }

    /** Creates an empty {@code CompactLinkedHashMap} instance with the given capacity. */
    public CompactLinkedHashMap(int expectedSize) {
        super(expectedSize, 1.0F);
        accessOrder = false;
    }

    /** Pointer to the first node in the linked list, or {@code ENDPOINT} if there are no entries. */
    public transient int firstEntry;

    /** Pointer to the last node in the linked list, or {@code ENDPOINT} if there are no entries. */
    public transient int lastEntry;

    public final boolean accessOrder;

    /**
     * For each entry, the predecessor index in the high 32 bits and the successor index in the
     * low 32 bits.
     */
    @MonotonicNonNullDecl
    @VisibleForTesting
    public transient long[] links;

    /** Moves the entry at {@code index} to the end of the list when ordering by access. */
    @Override
    public void accessEntry(int index) {
        if (accessOrder) {
            // Unlinks index by joining its neighbours, then appends it at the tail.
            setSucceeds((int) (links[index] >>> 32), (int) links[index]);
            setSucceeds(lastEntry, index);
            setSucceeds(index, ENDPOINT);
            // Bumped so iterators detect the reordering.
            modCount++;
        }
    }

    @Override
    public void clear() {
        super.clear();
        // An empty map has no first or last entry.
        firstEntry = ENDPOINT;
        lastEntry = ENDPOINT;
    }

    @Override
    public void init(int expectedSize, float loadFactor) {
        super.init(expectedSize, loadFactor);
        firstEntry = ENDPOINT;
        lastEntry = ENDPOINT;
        links = new long[expectedSize];
        // All bits set makes both halves -1, which is neither ENDPOINT nor a valid index.
        Arrays.fill(links, 0xFFFFFFFFFFFFFFFFL);
    }

    @Override
    public void resizeEntries(int newCapacity) {
        super.resizeEntries(newCapacity);
        // New slots get 0 from copyOf. insertEntry overwrites both halves before a slot is used.
        links = Arrays.copyOf(links, newCapacity);
    }

    @Override
    public int firstEntryIndex() {
        return firstEntry;
    }

    @Override
    public int getSuccessor(int entryIndex) {
        return (int) links[entryIndex];
    }

    public final int getPredecessor(int entryIndex) {
        // The unsigned shift then the int cast restore a signed value, so ENDPOINT (-2) comes back
        // as -2.
        return (int) (links[entryIndex] >>> 32);
    }

    /**
     * Makes {@code succ} follow {@code pred}. {@code ENDPOINT} on either side updates the first or
     * last entry of the list instead.
     */
    public final void setSucceeds(int pred, int succ) {
        if (pred == ENDPOINT) {
            firstEntry = succ;
        } else {
            // Keeps pred's high half and replaces the low half. Masking succ stops sign extension:
            // -2 becomes 0xFFFFFFFE instead of filling the predecessor half with ones.
            links[pred] = links[pred] & ~0xFFFFFFFFL | succ & 0xFFFFFFFFL;
        }
        if (succ == ENDPOINT) {
            lastEntry = pred;
        } else {
            // Keeps succ's low half and puts pred in the high half. For example, -2 becomes
            // 0xFFFFFFFE00000000.
            links[succ] = 0xFFFFFFFFL & links[succ] | (long) pred << 32;
        }
    }

    @Override
    public void insertEntry(int entryIndex, K key, V value, int hash) {
        super.insertEntry(entryIndex, key, value, hash);
        // New entries always join at the tail, which keeps insertion order.
        setSucceeds(lastEntry, entryIndex);
        setSucceeds(entryIndex, ENDPOINT);
    }

    @Override
    public void removeEntry(int entryIndex) {
        // `size` is a count, so `size - 1` is the index of the last entry.
        int oldLastEntryIndex = size - 1;
        // The entry is unlinked before any slot is moved.
        int pred = getPredecessor(entryIndex);
        int succ = getSuccessor(entryIndex);
        setSucceeds(pred, succ);
        // The last entry will occupy entryIndex after the base removal, so its neighbours are
        // repointed there first.
        if (entryIndex < oldLastEntryIndex) {
            setSucceeds(getPredecessor(oldLastEntryIndex), entryIndex);
            setSucceeds(entryIndex, getSuccessor(oldLastEntryIndex));
        }
        super.removeEntry(entryIndex);
    }

    @Override
    public int adjustAfterRemove(int indexBeforeRemove, int indexRemoved) {
        // An iteration index at or past the new size refers to the moved last entry, which now
        // sits at indexRemoved. For example, with size 4 after removal, index 4 maps to
        // indexRemoved.
        return (indexBeforeRemove >= size) ? indexRemoved : indexBeforeRemove;
    }

    /** Marks a missing neighbour in the linked list. */
    private static final int ENDPOINT = -2;

}
