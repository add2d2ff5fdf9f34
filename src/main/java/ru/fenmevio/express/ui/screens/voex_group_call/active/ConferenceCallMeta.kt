/*
 * Value wrapper holding one conference name, with data-class equality and copy.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

data class ConferenceCallMeta(
    val conferenceName: String
)
