/*
 * Plain data holder with a fixed index and mutable width, column and row indices, all zero by
 * default.
 */
package ru.fenmevio.express.core_presentation.utils

data class Cell(val index: Int = 0,
                var width: Int = 0,
                var columnIndex: Int = 0,
                var rowIndex: Int = 0)
