package unnamed

import kotlin.jvm.internal.Intrinsics

// Checks each value in turn, throwing with the paired parameter name if it is null.
fun checkNotNullParameters(
    first: String?,
    firstName: String?,
    second: String?,
    secondName: String?,
    third: String?,
    thirdName: String?
) {
    // The first null value throws, so later pairs go unchecked.
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}
