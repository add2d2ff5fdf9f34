/*
 * Defines range operators for comparable values, Double and Float, each wrapping its bounds in a
 * dedicated range class: rangeTo (..) builds a closed range, and rangeUntil (..<) builds one that
 * excludes its end and needs opt-in to the experimental stdlib API.
 */
package unnamed

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * Throws IllegalArgumentException when the caller's positivity check failed; a step of -2 gives
 * the message "Step must be positive, was: -2."
 */
public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
}

@SinceKotlin("1.7")
@ExperimentalStdlibApi
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = ComparableOpenEndRange(this, that)

public operator fun <T : Comparable<T>> T.rangeTo(
    that: T
): ClosedRange<T> {
    return ComparableClosedRange(this, that)
}

/** Creates a range from this [Double] value (inclusive) to the specified [that] value (inclusive). */

@kotlin.SinceKotlin(version = "1.1")
public operator fun Double.rangeTo(that: kotlin.Double): ClosedFloatingPointRange<kotlin.Double> {
    return DoubleClosedRange(this, that)
}

@SinceKotlin("1.7")
@ExperimentalStdlibApi
public infix operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> {
    return DoubleOpenEndRange(this, that)
}
@kotlin.SinceKotlin(version = "1.1")
public operator fun Float.rangeTo(that: kotlin.Float): ClosedFloatingPointRange<kotlin.Float> {
    return FloatClosedRange(this, that)
}

@SinceKotlin("1.7")
@ExperimentalStdlibApi
public infix operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> {
    return FloatOpenEndRange(this, that)
}
