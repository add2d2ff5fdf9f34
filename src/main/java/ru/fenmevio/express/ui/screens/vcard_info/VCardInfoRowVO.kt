/*
 * One vCard row for display. It starts selected, visible and not clickable, and those flags are
 * mutable.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import ezvcard.property.VCardProperty

data class VCardInfoRowVO(
    val id: String,
    val value: String? = null,
    val title: String? = null,
    val data: VCardProperty? = null,
    var selected: Boolean = true,
    var visible: Boolean = true,
    var clickable: Boolean = false
)
