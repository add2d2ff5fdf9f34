package ru.fenmevio.express.data.database.models

/**
 * How this user took part in a call, as stored in voex_calls.participant_status.
 */
enum class ParticipantStatus(val string: String) {
    ANSWERED("answered"),
    DECLINED("declined"),
    MISSED("missed");

    companion object {
        /**
         * Null and unknown strings give null.
         */
        fun fromString(string: String?): ParticipantStatus? = values().firstOrNull { it.string == string }
    }
}
