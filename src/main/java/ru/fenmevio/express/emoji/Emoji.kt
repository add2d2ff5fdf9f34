/*
 * Holds an emoji's text, its sheet column x and row y, and any variant emojis.
 */
package ru.fenmevio.express.emoji

data class Emoji(
    val unicode: String,
    val x: Int,
    val y: Int,
    val variants: List<Emoji>? = null
)
