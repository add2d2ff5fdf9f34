package unnamed

import java.util.regex.Pattern

/**
 * Builds the SDP line patterns for one codec or payload type: prefix, the codec part as given, then
 * suffix.
 */
object RtpPatterns {
    fun compile(prefix: String, codec: String, suffix: String): Pattern =
        Pattern.compile(prefix + codec + suffix)
}
