/*
 * Wrapper that gives Room a distinct type for a joined string list.
 */
package ru.fenmevio.express.data.database.converters

data class StringList(val strings: List<String> = emptyList())
