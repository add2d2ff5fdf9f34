/*
 * Builds display rows from infoMap's visible entries in map iteration order, returning copies
 * rather than the stored rows.
 */
package ru.fenmevio.express.ui.screens.vcard_info

fun VCardInfoVO.getRows(): List<VCardInfoRowVO> {
  return infoMap.values.filter { it.visible }.map { it.copy() }
}
