/*
 * Describes a directory choice; directoryId defaults to null.
 */
package ru.fenmevio.express.content_picker.presentation.fragment.items

data class ContentDirectoryVO(
    val name: String,
    val directoryId: Long? = null
)
