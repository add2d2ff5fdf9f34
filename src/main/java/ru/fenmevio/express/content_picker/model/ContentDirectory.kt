/*
 * Plain id-and-name pair, compared by both fields as a data class.
 */
package ru.fenmevio.express.content_picker.model

data class ContentDirectory(
    val id: Long,
    val name: String
)
