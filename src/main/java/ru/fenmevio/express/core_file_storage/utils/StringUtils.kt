/*
 * Text helpers used across the app: swapping between URL-safe and standard Base64 alphabets,
 * pulling e-mails and web links out of free text with Android's Patterns, turning HTML into a
 * Spanned, and doing bulk string replacement. The object holds no mutable state; the only shared
 * members are the two precompiled patterns.
 */
package ru.fenmevio.express.core_file_storage.utils

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.util.Linkify
import android.util.Base64
import android.util.Patterns
import androidx.core.text.util.LinkifyCompat
import java.util.regex.Pattern
import ru.fenmevio.express.core_base.extensions.endsWithNull

object StringUtils {

    val PROTOCOL: Pattern = Pattern.compile("(?i:http|https|rtsp)://")
    val PATTERN_DEEP_LINK = Pattern.compile("(exms)://[xlnk.ms]([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])")

    /**
     * The URL-safe characters are mapped back to '+' and '/' so that Base64.DEFAULT can decode
     * them; for example "a-b_" becomes "a+b/".
     */
    fun decodeBase64Url(encodedBase64String: String): ByteArray {
        val encodedString = encodedBase64String
            .replace("-", "+")
            .replace("_", "/")

        return Base64.decode(encodedString, Base64.DEFAULT)
    }

    /**
     * Only the two alphabet characters are swapped; the '=' padding and the line breaks added by
     * Base64.DEFAULT stay in the result.
     */
    fun encodeBase64Url(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.DEFAULT)
            .replace("+", "-")
            .replace("/", "_")
    }

    fun findUrl(source: String?): String {
        var text = ""
        if (source != null) {
            val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(source)
            val matcher = Patterns.WEB_URL.matcher(source)
            if (emailMatcher.find()) {
                text = emailMatcher.group(0)!!
            } else if (matcher.find()) {
                val group = matcher.group(1)
                if (group != null) {
                    val link = SpannableString.valueOf(group)
                    if (LinkifyCompat.addLinks(link, Linkify.WEB_URLS)) {
                        text = group
                    }
                }
            }
        }

        return text
    }

    fun findUrlWithProtocol(source: String?): String {
        var text = ""
        if (source != null) {
            val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(source)
            val matcher = Patterns.WEB_URL.matcher(source)
            if (emailMatcher.find()) {
                text = emailMatcher.group(0)!!
            } else if (matcher.find()) {
                if (PROTOCOL.matcher(source).find()) {
                    text = matcher.group(1)!!
                }
            }
        }

        return text
    }

    /**
     * Each WEB_URL match adds one entry, and a null group is stored as "". So the list length
     * equals the number of matches.
     */
    fun findUrls(source: String?): List<String> {
        val urls = mutableListOf<String>()
        if (source != null) {
            val matcher = Patterns.WEB_URL.matcher(source)
            while (matcher.find()) {
                val group = matcher.group(1)
                urls.add(group ?: "")
            }
        }

        return urls.toList()
    }

    /**
     * Null parts become empty and trim drops the spare space: (null, "Ivanov") gives "Ivanov".
     */
    fun formatContactFullName(name: String?, familyName: String?): String {
        return String.format("%s %s", name ?: "", familyName ?: "").trim()
    }

    /**
     * On API 24 and above the compact mode is used, and older systems fall back to the legacy
     * overload. Null text gives an empty Spanned rather than null.
     */
    fun fromHtml(text: String?): Spanned {
        return if (text != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(text)
            }
        } else {
            SpannableString.valueOf("")
        }
    }

    fun isEmail(source: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(source).matches()
    }

    fun isEndsWithNull(avatar: String?): Boolean {
        return avatar?.endsWithNull() ?: false
    }

    fun isWebUrl(source: String): Boolean {
        return Patterns.WEB_URL.matcher(source).matches()
    }

    /**
     * Replacements run one after another in map iteration order, so a later key also matches text
     * inserted by an earlier one: {"a"→"b", "b"→"c"} turns "a" into "c".
     */
    fun replaceAll(text: String, oldToNewMap: Map<String, String>?): String {
        if (oldToNewMap.isNullOrEmpty()) return text

        var newText = text
        oldToNewMap.entries.forEach {
            newText = newText.replace(it.key, it.value)
        }

        return newText
    }
}
