/*
 * Holds optional link-generation parameters, each defaulting to null.
 */
package ru.fenmevio.express.domain.interactors.chat

data class GenerateLinkParams(
    val linkType: String? = null,
    val ttl: Long? = null,
    val code: String? = null,
)
