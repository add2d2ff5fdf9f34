/*
 * Holds an HTML document with its base URL and the chat's connection and members types.
 */
package ru.fenmevio.express.domain.interactors.chat

data class RoutingHtmlDoc(val htmlDoc: String, val baseUrl: String, val myConnType: String, val membersType: String)
