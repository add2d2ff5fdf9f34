/*
 * Models the load phases of the consent text: Loaded carries the fetched HTML, and Error carries
 * the exception.
 */
package ru.fenmevio.express.feature_auth_cts_consent.presentation

sealed class ConsentLoadingState {

    object ShouldLoad : ConsentLoadingState()

    object Loading : ConsentLoadingState()

    data class Loaded(val html: String) : ConsentLoadingState()

    data class Error(val e: Exception) : ConsentLoadingState()

}
