/*
 * Lays cells out greedily into rows of a fixed width, writing each cell's row and column index in
 * place. Afterwards it can adjust the widths, working row by row on those indices, so that each
 * row spans the full width.
 */
package ru.fenmevio.express.core_presentation.utils

import java.util.Stack
import kotlin.math.max
import kotlin.math.roundToInt

class RowsComposer {

    fun composeInplace(rowWidth: Int, cellSpacing: Int, cells: List<Cell>, resize: Boolean = true) {
        // Pushing the reversed list makes pop return cells in their original order.
        val pending = Stack<Cell>().apply { addAll(cells.reversed()) }
        var row = 0
        val temp = Stack<Cell>()
        while (pending.isNotEmpty()) {
            temp.push(pending.pop())
            val computedWidth = temp.sumOf { it.width } + (max(0, temp.size - 1) * cellSpacing)
            // Check independent on current width
            if (computedWidth == rowWidth || (computedWidth < rowWidth && pending.isEmpty()) || (temp.size == 1 && computedWidth > rowWidth)) {
                // set best fit for current row
                temp.forEachIndexed { columnIndex, cell ->
                    cell.columnIndex = columnIndex
                    cell.rowIndex = row
                }
                temp.clear()
                row++
            } else if (computedWidth > rowWidth) {
                // commit row
                val item = temp.pop()
                // The cell that caused the overflow is left out of this row and pushed back to
                // start the next one; a lone cell wider than the row is instead committed by
                // itself in the branch above.
                temp.forEachIndexed { columnIndex, cell ->
                    cell.columnIndex = columnIndex
                    cell.rowIndex = row
                }
                temp.clear()
                row++
                // start new row
                pending.push(item)
            }
        }
        if (resize) {
            val rows = cells.groupBy { it.rowIndex }
            rows.values.forEach { row ->
                val rowCellsCount = row.size
                // For a row of 120, spacing 10 and three cells this is (120 - 20) / 3 = 33;
                // integer division can leave up to count - 1 pixels unfilled.
                val avgFillWidth = (rowWidth - (rowCellsCount - 1) * cellSpacing) / rowCellsCount
                val maxWidth = row.maxOf { it.width }
                if (maxWidth <= avgFillWidth) {
                    row.forEach { it.width = avgFillWidth }
                } else {
                    val currentWidth = row.sumOf { it.width }
                    val diff = (rowWidth - currentWidth) - ((row.size - 1) * cellSpacing)
                    // The shortfall is split evenly and can be negative: a lone cell of width 150
                    // in a row of 120 gets a diff of -30 and shrinks to 120.
                    val unit = diff / row.size
                    var assignedExtra = 0
                    row.forEach {
                        // Two cells share the gap in inverse proportion to width. For widths 65
                        // and 35 in row 120 with spacing 10, the diff is 10, giving about 4 and 6.
                        if (row.size == 2) {
                            val part = (it.width.toFloat() / currentWidth.toFloat())
                            // The second cell takes whatever remains of diff, so the two extras
                            // add up to exactly diff despite rounding.
                            val extra = if (it === row[0]) (diff * (1 - part)).roundToInt() else diff - assignedExtra
                            assignedExtra += extra
                            it.width += extra
                        } else {
                            it.width += unit
                        }
                    }
                }
            }
        }
    }
}
