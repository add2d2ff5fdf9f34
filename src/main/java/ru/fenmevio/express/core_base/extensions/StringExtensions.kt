/*
 * String helpers for URLs, display text, splitting and joining, and combining UUIDs.
 */
package ru.fenmevio.express.core_base.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns

import java.util.UUID
import java.util.regex.Matcher

fun String.addSuffix(suffix: String = ""): String {
    // With the default empty suffix, endsWith is always true, so the string comes back unchanged.
    val isSuffixExists = this.endsWith(suffix)
    return if (!isSuffixExists) this + suffix else this
}

fun String.appendUrlSeparator(): String = if (!this.endsWith("/")) "$this/" else this

@Suppress("MagicNumber")
fun String.ellipsizeMiddle(maxLength: Int): String {
    return if (this.length <= maxLength) {
        this
    } else {
        // Example: length 10, maxLength 7 gives diff 6 and halfDiff 3. Range 2..8 is swapped for
        // "...", so "abcdefghij" becomes "ab...ij".
        val diff = this.length - maxLength + 3
        val halfDiff: Int = diff / 2

        return this.replaceRange(length / 2 - halfDiff, this.length / 2 - halfDiff + diff, "...")
    }
}

/**
 * Ignores case, so "Null" and "valueNULL" count; a null receiver gives false.
 */
fun String?.endsWithNull(): Boolean = this?.endsWith("null", true) == true

fun String.findUrls(): List<String> {
    val urls = mutableListOf<String>()
    val matcher: Matcher = Patterns.WEB_URL.matcher(this)
    while (matcher.find()) {
        // Keeps capture group 1 of each WEB_URL match and skips a match where that group took no
        // part.
        matcher.group(1)?.let(urls::add)
    }

    return urls
}

fun String.formatUrl(prefix: String = "https://") = "$prefix${this.appendUrlSeparator()}"

fun String?.fromHtml(): Spanned? {
    this ?: return null

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        // Before API 24 only this one-argument overload exists.
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

@JvmOverloads
fun Iterable<String>?.join(separator: CharSequence = ","): String = this?.joinToString(separator) ?: ""

fun String.newLineInline(): String = this.replace("\n", " ")

fun String.removeHost(host: String): String? {
    // replaceFirst removes the first occurrence of host wherever it is, not only at the start, and
    // then one leading slash is dropped.
    return this.replaceFirst(host, "").removePrefix("/")
}

@JvmOverloads
fun String?.split(separator: CharSequence = ","): List<String> =
    this?.takeIf(String::isNotEmpty)?.split(Regex(separator.toString()))
        ?: emptyList()

fun String.xorUUIDs(that: String): String {
    // Both strings must parse as UUIDs or UUID.fromString throws.
    val uuidA = UUID.fromString(this)
    val uuidB = UUID.fromString(that)
    // Each 64-bit half is XORed on its own, and the result is formatted as a UUID again.
    val xoredUUIDMostSigBits = uuidA.mostSignificantBits xor uuidB.mostSignificantBits
    val xoredUUIDLeastSigBits = uuidA.leastSignificantBits xor uuidB.leastSignificantBits

    return UUID(xoredUUIDMostSigBits, xoredUUIDLeastSigBits).toString()
}
