package unnamed

import kotlin.jvm.internal.Intrinsics

fun allValues(): IntArray = EnumValues.of(4)

// Maps a value from 1 to 4 to its flag; any other value throws.
fun isSecondOrThird(value: Int): Boolean {
    if (value == 1) {
        return false
    }
    if (value == 2) {
        return true
    }
    if (value == 3) {
        return true
    }
    if (value != 4) {
        // A value outside 1 to 4 throws NullPointerException, not IllegalArgumentException.
        throw NullPointerException()
    }
    // Values 1 and 4 give false, while 2 and 3 give true.
    return false
}

// Null-checks both arguments under the given parameter names before iterating.
fun checkedIterator(
    sequence: Sequence<*>?,
    sequenceName: String,
    function: Function1<*, *>?,
    functionName: String
): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The !! cannot fail once the check above has passed. The function is only null-checked and is
    // never called here.
    return sequence!!.iterator()
}
