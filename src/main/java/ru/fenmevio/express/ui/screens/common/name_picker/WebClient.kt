package ru.fenmevio.express.ui.screens.common.name_picker

/**
 * What the web view loads: the diagram's HTML and the server URL its relative links resolve
 * against.
 */
data class WebClient(
    val htmlDocument: String,
    val baseUrl: String
)
