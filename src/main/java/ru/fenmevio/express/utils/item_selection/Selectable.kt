/*
 * Contract for items with a stable id whose selected flag can be toggled.
 */
package ru.fenmevio.express.utils.item_selection

interface Selectable {
  val id: String
  var isSelected: Boolean
}
