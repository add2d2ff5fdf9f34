/*
 * Arranges child views into wrapped rows instead of a single column. onMeasure gives each child a
 * Cell with its measured width and passes the whole list to RowsComposer.composeInplace. It then
 * reads back each cell's rowIndex and width, remeasures the children to those widths and totals
 * the height row by row. onLayout walks the same cells list to place children left to right, row
 * by row. When the parent fixes the height, cells is cleared and ordinary vertical LinearLayout
 * measuring and layout apply.
 */
package ru.fenmevio.express.core_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.utils.Cell
import ru.fenmevio.express.core_presentation.utils.RowsComposer
import kotlin.math.min

class RowsComposeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val composer = RowsComposer()
    /**
     * One Cell per child, keyed by child position; an empty list makes onLayout fall back to
     * LinearLayout.
     */
    private var cells: List<Cell> = listOf()
    private var availableWidth: Int = 0
    internal var cellSpacing: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RowsComposeLayout, 0, 0)
        // The attribute is read as a float and truncated to whole pixels, defaulting to 0 when
        // absent.
        cellSpacing = array.getDimension(R.styleable.RowsComposeLayout_cell_spacing, 0f).toInt()
        orientation = VERTICAL
        array.recycle()
    }

    fun setCellSpacing(cellSpacing: Int) {
        this.cellSpacing = cellSpacing
        // Spacing feeds both row composition and total height, so a new measure pass is needed.
        requestLayout()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)

        // Rebuilds cells only when the child count no longer matches.
        if (childCount != 0 && childCount != cells.size) {
            cells = children
                .mapIndexed { index, _ -> Cell(index) }
                .toList()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)

        // Rows are composed only when the height is not fixed by the parent
        if (
            (wMode == MeasureSpec.EXACTLY
                    || wMode == MeasureSpec.AT_MOST
                    || wMode == MeasureSpec.UNSPECIFIED)
            && (hMode == MeasureSpec.UNSPECIFIED
                    || hMode == MeasureSpec.AT_MOST)
        ) {
            val wSize = MeasureSpec.getSize(widthMeasureSpec)
            val hSize = MeasureSpec.getSize(heightMeasureSpec)
            availableWidth = wSize - paddingLeft - paddingRight

            if (cells.size != childCount) {
                cells = children
                    .mapIndexed { index, _ -> Cell(index) }
                    .toList()
            }

            for (cell in cells) {
                val child = getChildAt(cell.index)
                // The width is capped at the inner width so no child is wider than a row, while
                // the parent's height spec passes through unchanged.
                child.measure(
                    MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(hSize, hMode)
                )
                cell.width = child.measuredWidth
            }

            // Works on the given list in place; the code below reads rowIndex and width from these
            // same cells.
            composer.composeInplace(availableWidth, cellSpacing, cells)

            for (cell in cells) {
                val child = getChildAt(cell.index)
                // Pins each child to its composed width and keeps the height from the first pass.
                child.measure(
                    MeasureSpec.makeMeasureSpec(cell.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
                )
            }

            // Tallest child per row plus spacing between rows: rows topped by 40 and 30 with
            // spacing 8 give 40+30+8=78.
            val contentHeight = cells
                .groupBy { it.rowIndex }
                .values
                .sumBy { cells ->
                    cells.map { cell ->
                        val child = getChildAt(cell.index)
                        child.measuredHeight
                    }.max() ?: 0
                } + (cells
                .groupBy { it.rowIndex }
                .values.count() - 1) * cellSpacing

            val measuredHeight = paddingTop + contentHeight + paddingBottom

            if (hMode == MeasureSpec.AT_MOST) {
                // An AT_MOST parent clamps the result, so 120 needed with 100 allowed yields 100.
                setMeasuredDimension(wSize, min(measuredHeight, hSize))
            } else {
                setMeasuredDimension(wSize, measuredHeight)
            }
        } else {
            cells = listOf()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (cells.isEmpty()) {
            super.onLayout(changed, left, top, right, bottom)
        } else {
            var cursorY = paddingTop

            // groupBy keeps rows in the order their first cell appears in cells.
            val rows = cells.groupBy { it.rowIndex }.values

            rows.forEach { rowCells ->
                val rowHeight = rowCells.map { cell ->
                    val child = getChildAt(cell.index)
                    child.measuredHeight
                }
                    .max()!!

                var cursorX = paddingLeft

                rowCells.forEachIndexed { idx, cell ->
                    val child = getChildAt(cell.index)
                    // Children are top-aligned in their row and keep their own height.
                    child.layout(cursorX, cursorY, cursorX + cell.width, cursorY + child.measuredHeight)

                    // Spacing goes only between cells, never after the last one in a row.
                    cursorX += if (idx != rowCells.size - 1) {
                        cell.width + cellSpacing
                    } else {
                        cell.width
                    }
                }

                // Spacing is also added after the last row, but nothing is placed below it.
                cursorY += rowHeight + cellSpacing
            }
        }
    }
}
