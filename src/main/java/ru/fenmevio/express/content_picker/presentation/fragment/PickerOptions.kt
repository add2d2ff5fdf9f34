/*
 * Holds the picker's settings and its current state in one value: content type, page size, camera
 * option, loaded items, selection, directories and multiselect limits.
 */
package ru.fenmevio.express.content_picker.presentation.fragment

import ru.fenmevio.express.content_picker.model.ContentItem
import ru.fenmevio.express.content_picker.presentation.fragment.items.ContentDirectoryVO
import ru.fenmevio.express.content_picker.presentation.fragment.items.ContentVO

data class PickerOptions(
    val contentType: ContentItem.ContentType = ContentItem.ContentType.IMAGE,
    val itemsPageLimit: Int = 50,
    val withCamera: Boolean = false,
    val contentList: List<ContentVO> = emptyList(),
    val selectedItems: LinkedHashMap<Long, ContentItem> = LinkedHashMap(),
    val directories: List<ContentDirectoryVO> = listOf(ContentDirectoryVO("")),
    val selectedDirectoryId: Long? = null,
    val multiselectEnabled: Boolean = false,
    val maxMultiselectItemsCount: Int= 10
)
