/*
 * Names the two stream modes by their lowercased enum names, with STREAM as the default.
 */
package ru.fenmevio.express.domain_crypto.encryption

import java.util.Locale

enum class StreamAlgo {
    GENERIC, STREAM;

    override fun toString(): String {
        return name.lowercase(Locale.getDefault())
    }

    companion object {
        fun default(): StreamAlgo {
            return STREAM
        }

        fun fromString(algo: String): StreamAlgo {
            // Unknown names fall back to GENERIC, not to the STREAM mode that default() returns.
            return when (algo) {
                GENERIC.toString() -> GENERIC
                STREAM.toString() -> STREAM
                else -> GENERIC
            }
        }
    }
}
