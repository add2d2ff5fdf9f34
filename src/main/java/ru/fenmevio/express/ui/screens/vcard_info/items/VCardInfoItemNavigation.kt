/*
 * Row callbacks, each keyed by row id: tap, long press and selection change.
 */
package ru.fenmevio.express.ui.screens.vcard_info.items

interface VCardInfoItemNavigation {

    fun onClick(id: String)

    fun onLongClick(id: String)

    fun onCheckChanged(id: String, isChecked: Boolean)
}
