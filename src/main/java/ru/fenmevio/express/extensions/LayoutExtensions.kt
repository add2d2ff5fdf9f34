/*
 * Measures text Layout line bounds with extra line spacing or the layout's top and bottom padding
 * removed; the padding variants build on the spacing one.
 */
package ru.fenmevio.express.extensions

import android.text.Layout

/**
 * See [Layout.getLineBottom]
 */
fun Layout.getLineBottomWithoutSpacing(line: Int): Int {
    var result = getLineBottom(line)
    // The last line carries no added spacing, so its bottom is returned unchanged.
    val withoutLineSpacing = line == lineCount - 1

    var spacingAdd = spacingAdd
    val spacingMultiplier = spacingMultiplier

    if ((spacingAdd != 0f || spacingMultiplier != 1f) && !withoutLineSpacing) {
        // Bottom of a line = top of next line
        if (spacingMultiplier != 1f) {
            val lineSpacingExtra = getLineHeight(line).toFloat()
            // With a multiplier, h=30, add=0, mult=1.5 gives 30-30/1.5=10 pixels removed.
            spacingAdd = lineSpacingExtra - (lineSpacingExtra - spacingAdd) / spacingMultiplier
        }
        result = (result - spacingAdd).toInt()
    }

    return result
}

fun Layout.getLineBottomWithoutPadding(line: Int) =
    if (line == lineCount - 1) getLineBottomWithoutSpacing(line) - bottomPadding
    else getLineBottomWithoutSpacing(line)

/**
 * See [Layout.getLineTop]
 */
fun Layout.getLineHeight(line: Int) = getLineTop(line + 1) - getLineTop(line)

fun Layout.getLineTopWithoutPadding(line: Int) =
    if (line == 0) getLineTop(line) - topPadding
    else getLineTop(line)
