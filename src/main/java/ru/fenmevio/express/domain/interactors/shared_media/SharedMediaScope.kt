/*
 * Maps an integer code to a media scope and falls back to CHAT.
 */
package ru.fenmevio.express.domain.interactors.shared_media

enum class SharedMediaScope(val value: Int) {
    CHAT(1),
    NOTES(2);

    companion object {
        /**
         * A null or unknown code gives CHAT: fromValue(2) is NOTES and fromValue(7) is CHAT.
         */
        fun fromValue(value: Int?): SharedMediaScope {
            return values()
                .find { value != null && it.value == value }
                ?: CHAT
        }
    }
}
