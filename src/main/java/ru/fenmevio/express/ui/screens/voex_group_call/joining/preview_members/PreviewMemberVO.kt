/*
 * Immutable row data. Its generated equality decides when the adapter rebinds a row.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining.preview_members

data class PreviewMemberVO(
    val huid: String,
    val name: String,
    val avatar: String?,
    val connType: String?
)
