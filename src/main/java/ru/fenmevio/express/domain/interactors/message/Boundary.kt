package ru.fenmevio.express.domain.interactors.message

/**
 * Открывающая и закрывающая граничные строки.
 */
data class Boundary(
    val open: String = "",
    val close: String = ""
)
