/*
 * Bundles a join deep link's decoded text with its identifying fields.
 */
package ru.fenmevio.express.domain.interactors.chat

data class JoinDeepLinkData(
    val decodedLink: String,
    val joinType: String,
    val linkId: String,
    val serverId: String,
    val chatId: String
)
