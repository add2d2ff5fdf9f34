package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

@SinceKotlin("1.2")
public fun String.toBigDecimalOrNull(): BigDecimal? {
    return try {
        // Only strings matching NumberPatterns.decimal reach the constructor. The catch still
        // turns any NumberFormatException into null, so this never throws on bad input.
        if (NumberPatterns.decimal.matches(this)) {
            BigDecimal(this)
        } else {
            null
        }
    } catch (exception: NumberFormatException) {
        null
    }
}

/**
 * Parses this string as a [BigInteger] number or returns `null` if the string is not a valid representation of a number.
 *
 * @see BigInteger
 */
@SinceKotlin("1.2")
public fun String.toBigIntegerOrNull(): BigInteger? {
    return toBigIntegerOrNull(radix = 10)
}

/**
 * Parses this string as a [Double] number or returns `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.1")
public fun String.toDoubleOrNull(): Double? {
    return try {
        if (NumberPatterns.decimal.matches(this)) {
            java.lang.Double.parseDouble(this)
        } else {
            null
        }
    } catch (exception: NumberFormatException) {
        null
    }
}

/**
 * Parses this string as a [Float] number or returns `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.1")
public fun String.toFloatOrNull(): Float? {
    return try {
        if (NumberPatterns.decimal.matches(this)) {
            java.lang.Float.parseFloat(this)
        } else {
            null
        }
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses the string as a [BigInteger] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
@SinceKotlin("1.2")
public fun String.toBigIntegerOrNull(radix: Int): BigInteger? {
    // The radix is checked before the empty-string test, so it is validated even when the string
    // is empty.
    CharDigits.checkRadix(radix)

    val length = this.length
    // Returning here keeps this[0] below from indexing an empty string.
    if (length == 0) return null

    if (length == 1) {
        // A single character must itself be a digit, so "-" alone returns null.
        if (CharDigits.digitOf(this[0], radix) < 0) return null
    } else {
        // Only a leading '-' is skipped. Every other character, including a second '-', must be a
        // digit in radix.
        val start = if (this[0] == '-') 1 else 0
        for (index in start until length) {
            if (CharDigits.digitOf(this[index], radix) < 0) return null
        }
    }
    return BigInteger(this, CharDigits.checkRadix(radix))
}

/**
 * Parses this string as a [BigDecimal] number given a [mathContext] or returns `null` if the string is not a valid representation of a number.
 *
 * @see BigDecimal
 */
@SinceKotlin("1.2")
public fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? {
    return try {
        // This has the same guard as the overload without mathContext; the mathContext is applied
        // only after the pattern matches.
        if (NumberPatterns.decimal.matches(this)) {
            BigDecimal(this, mathContext)
        } else {
            null
        }
    } catch (exception: NumberFormatException) {
        null
    }
}
