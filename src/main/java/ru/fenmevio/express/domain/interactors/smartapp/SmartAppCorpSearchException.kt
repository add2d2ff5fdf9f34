/*
 * Wraps a search failure kind in a runtime exception whose message is that kind's error text,
 * either fixed or supplied by the server.
 */
package ru.fenmevio.express.domain.interactors.smartapp

class SmartAppCorpSearchException(type: Type) :
    RuntimeException(type.errorMessage) {

    sealed class Type(
        open val errorMessage: String,
    ) {
        object Timeout : Type("timeout")
        object InvalidFilter : Type("filter_too_short")
        data class ServerError(override val errorMessage: String) : Type(errorMessage)
    }
}
