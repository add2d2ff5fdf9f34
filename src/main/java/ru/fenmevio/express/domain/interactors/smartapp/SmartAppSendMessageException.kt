package ru.fenmevio.express.domain.interactors.smartapp

/**
 * The exception message is the chosen Type's errorCode string, such as chat_not_found.
 */
class SmartAppSendMessageException(type: Type) : Exception(type.errorCode) {

    enum class Type(val errorCode: String) {
        HuidNotFound("huid_not_found"),
        ChatNotFound("chat_not_found"),
        ChatReadOnly("chat_read_only"),
        ChatLeft("chat_left"),
        ChatCreationError("chat_creation_error")
    }
}
