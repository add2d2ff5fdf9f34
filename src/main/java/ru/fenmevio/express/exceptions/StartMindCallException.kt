/*
 * Exception tagged with a Type value, which is DEFAULT when the thrower gives none.
 */
package ru.fenmevio.express.exceptions

class StartMindCallException(val type: Type = Type.DEFAULT) : Exception() {
    enum class Type {
        TICKET_INVALID,
        CONFERENCE_SESSION_DELETED,
        CONFERENCE_SESSION_IS_NOT_ACTIVE,
        DEFAULT
    }
}
