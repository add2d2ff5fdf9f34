/*
 * Offers two string helpers. lowerCase uses the default locale and ignores both message arguments,
 * while plus appends five parts in order to a new StringBuilder.
 */
package unnamed

import java.util.Locale

internal object StringUtils2 {
    fun lowerCase(localeMessage: String, value: String, valueMessage: String): String {
        return value.lowercase(Locale.getDefault())
    }

    fun plus(part1: String, part2: String, part3: String, part4: String, part5: String): StringBuilder {
        return StringBuilder().append(part1).append(part2).append(part3).append(part4).append(part5)
    }
}
