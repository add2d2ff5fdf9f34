/*
 * Outcomes of a CTS host lookup: one host connected, none, several to pick from, or a failure.
 */
package ru.fenmevio.express.domain_user_auth

sealed class CtsSuggestResult {
    object SingleHost : CtsSuggestResult()
    object NoSuggests : CtsSuggestResult()
    data class MultipleHost(val ctsHosts: List<String>) : CtsSuggestResult()
    data class Error(val e: Throwable) : CtsSuggestResult()
}
