/*
 * Cell model pairing an item with its id and selection order, -1 meaning unselected.
 */
package ru.fenmevio.express.content_picker.presentation.fragment.items

import ru.fenmevio.express.content_picker.model.ContentItem

data class ContentVO(
    val id:Long,
    val item: ContentItem,
    val selectedPosition: Int = -1
    )
