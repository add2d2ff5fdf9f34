/*
 * Pairs a background type, FOREIGN by default, with a mutable last-sender flag.
 */
package ru.fenmevio.express.ui.screens.chat.domain

data class BackgroundState(
    val type: BackgroundType = BackgroundType.FOREIGN,
    var isLastSenderMsg: Boolean = false
)
