/*
 * A contact's name with its display rows, keyed by string id.
 */
package ru.fenmevio.express.ui.screens.vcard_info

data class VCardInfoVO(
    val name: String,
    val infoMap: Map<String, VCardInfoRowVO>
)
