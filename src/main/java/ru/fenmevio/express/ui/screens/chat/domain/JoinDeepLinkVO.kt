/*
 * Plain value pairing a join type string with its display title.
 */
package ru.fenmevio.express.ui.screens.chat.domain

data class JoinDeepLinkVO(
    val type: String,
    val title: String
)
