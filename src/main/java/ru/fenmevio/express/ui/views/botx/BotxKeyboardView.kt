/*
 * Builds a vertical stack of bot button rows from a list of rows of BotxButtonVo. Each button
 * becomes an inflated TextView, styled from its own options and the current style. setButtons
 * drives the work: it records the identifiers and the hidden flag, clears the old views, and lays
 * out each row either in a RowsComposeLayout or in a weighted horizontal LinearLayout, depending
 * on autoAdjust. createButtonView reads style and hidden, so setStyle and setAutoAdjust must be
 * called before setButtons to take effect. Click and long-click listeners look up the callback
 * fields at press time, so callbacks can be set before or after the buttons are built.
 */
package ru.fenmevio.express.ui.views.botx

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.roundToInt
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.views.RowsComposeLayout
import ru.fenmevio.express.data.model.botx.BotxButtonVo

class BotxKeyboardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Set only by setButtons; of these values, only hidden changes how the buttons render.
     */
    var botHuid: String? = null
        private set
    var syncId: String? = null
        private set
    var metadata: String? = null
        private set
    var hidden = false
        private set

    /**
     * Chooses the row container in setButtons and is read only while rows are built, so changing
     * it later leaves existing rows as they are.
     */
    private var autoAdjust = false

    /**
     * Read by each button's listener at click time, so a null callback simply ignores the press.
     */
    internal var onButtonClick: ((BotxButtonVo) -> Unit)? = null
    internal var onButtonLongClick: ((BotxButtonVo) -> Unit)? = null

    /**
     * Read once at construction and used as the gap between buttons and between rows in both
     * layouts.
     */
    private var buttonMargin = context.resources.getDimension(R.dimen.chat_botx_button_margin).toInt()

    init {
        orientation = VERTICAL
    }

    private fun parseColorOrNull(color: String?): Int? {
        // Null or blank input returns null without parsing, and any string Color.parseColor
        // rejects also yields null, so callers fall back to theme colors.
        if (color.isNullOrBlank()) return null

        return try {
            Color.parseColor(color)
        } catch (ignored: IllegalArgumentException) {
            null
        }
    }

    /**
     * Any value other than BUBBLE_STYLE selects the keyboard colors.
     */
    private var style = KEYBOARD_STYLE

    private fun createButtonView(buttonVo: BotxButtonVo): TextView {
        // With a null root the attach flag has no effect and the layout's root view is returned,
        // which must be a TextView for the cast to succeed.
        val textView = LayoutInflater.from(context).inflate(R.layout.botxkeyboard_button, null, true) as TextView
        val buttonOptions = buttonVo.button.options

        val buttonBgColor = parseColorOrNull(buttonOptions?.backgroundColor)

        // A custom color takes priority over the theme color, and only bubble style adds a 1 px
        // stroke.
        fun getBgDrawable(customColor: Int?): Drawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 8f

                if (style == BUBBLE_STYLE) setStroke(1, context.getColorFromAttr(R.attr.botxBubbleBtnStrokeColor))

                if (customColor != null) {
                    setColor(customColor)
                } else if (style == BUBBLE_STYLE) {
                    setColor(context.getColorFromAttr(R.attr.botxBubbleBtnBackgroundColor))
                } else {
                    setColor(context.getColorFromAttr(R.attr.botxKeyboardBtnBackgroundColor))
                }
            }
        }

        textView.background = getBgDrawable(buttonBgColor)

        // Unknown or missing align values center the text.
        val gravityHor = when (buttonOptions?.align) {
            "left" -> Gravity.START
            "right" -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }

        textView.gravity = gravityHor or Gravity.CENTER_VERTICAL
        // A hidden keyboard still gets full buttons with backgrounds and click handling, just with
        // empty text.
        textView.text = if (hidden) "" else buttonVo.button.label

        if (buttonVo.isDisabled) {
            val fontColor = parseColorOrNull(buttonOptions?.fontColor)
            if (fontColor != null) {
                // Example: a font color of argb(255, 128, 64, 30) becomes argb(153, 68, 4, 0),
                // since each channel drops by 60 and stops at 0.
                fun Int.darkerBy(d: Int = 60): Int = (this - d).coerceAtLeast(0)

                // Disabled buttons show a faded, darkened variant of the custom font color
                textView.setTextColor(
                        Color.argb(
                                /* alpha = */(Color.alpha(fontColor) * .6).roundToInt(),
                                /* red = */ Color.red(fontColor).darkerBy(),
                                /* green = */ Color.green(fontColor).darkerBy(),
                                /* blue = */Color.blue(fontColor).darkerBy()
                        )
                )
            } else {
                // Without a usable custom font color, disabled text takes the theme's disabled
                // color for the current style.
                if (style == BUBBLE_STYLE) {
                    textView.setTextColor(context.getColorFromAttr(R.attr.botxBubbleBtnDisabledText))
                } else {
                    textView.setTextColor(context.getColorFromAttr(R.attr.botxKeyboardBtnDisabledText))
                }
            }

        } else {
            // Enabled buttons use the custom font color when it parses, and otherwise the style's
            // enabled text color.
            val fontColor = parseColorOrNull(buttonOptions?.fontColor)
            if (style == BUBBLE_STYLE) {
                textView.setTextColor(fontColor ?: context.getColorFromAttr(R.attr.botxBubbleBtnEnabledText))
            } else {
                textView.setTextColor(fontColor ?: context.getColorFromAttr(R.attr.botxKeyboardBtnEnabledText))
            }
        }

        textView.setOnClickListener {
            onButtonClick?.invoke(buttonVo)
        }

        textView.setOnLongClickListener {
            onButtonLongClick?.invoke(buttonVo)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }

        return textView
    }

    fun setAutoAdjust(needToAdjust: Boolean) {
        autoAdjust = needToAdjust
    }

    fun setButtons(
            botHuid: String?,
            syncId: String?,
            metadata: String?,
            buttons: List<List<BotxButtonVo>>,
            hidden: Boolean) {
        this.botHuid = botHuid
        this.syncId = syncId
        this.metadata = metadata
        // hidden must be stored before the loop because createButtonView reads it.
        this.hidden = hidden

        // Old rows are dropped on every call, so the view shows only the latest list, and an empty
        // list leaves it empty.
        removeAllViews()
        for ((rowNumber, rowButtons) in buttons.withIndex()) {

            if (autoAdjust) {

                val isFirstRow = rowNumber == 0

                val rowLayout = RowsComposeLayout(context, null).apply {
                    this.cellSpacing = buttonMargin
                    layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        // LayoutParams has no setPadding, so this call resolves to the
                        // RowsComposeLayout itself and gives every row except the first a top gap
                        // of buttonMargin.
                        setPadding(
                                0,
                                if (isFirstRow) 0 else buttonMargin,
                                0,
                                0
                        )
                    }
                }
                addView(rowLayout)

                for (buttonVo in rowButtons) {
                    val textView = createButtonView(buttonVo)
                    textView.layoutParams = LinearLayout.LayoutParams(
                            /* width = */WRAP_CONTENT,
                            /* height = */WRAP_CONTENT
                    )
                    rowLayout.addView(textView)
                }

            } else {
                val isFirstRow = rowNumber == 0
                // Inside also the receiver is still this view, so addView(it) attaches the new row
                // to the keyboard. The following run switches the receiver to the row, so addView
                // there adds the buttons to it.
                LinearLayout(context).also {
                    it?.apply {
                        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        orientation = HORIZONTAL
                    }
                    addView(it)
                }.run {
                    for ((buttonIndex, buttonVo) in rowButtons.withIndex()) {
                        val buttonOptions = buttonVo.button.options
                        val textView = createButtonView(buttonVo)

                        val isLast = buttonIndex == rowButtons.size - 1

                        textView.layoutParams = LayoutParams(
                                /* width = */WRAP_CONTENT,
                                /* height = */WRAP_CONTENT
                        ).also {
                            // Leftover row width is shared by weight, and a missing or zero weight
                            // counts as 1. For example, weights 2 and 1 split the extra space 2:1.
                            it?.weight = if (buttonOptions != null && buttonOptions.weight != 0) buttonOptions.weight.toFloat() else 1f
                            // The top margin separates rows except the first, and the right margin
                            // separates buttons except the last, so a row has no trailing gap.
                            it?.setMargins(
                                    /* left = */0,
                                    /* top = */if (isFirstRow) 0 else buttonMargin,
                                    /* right = */if (isLast) 0 else buttonMargin,
                                    /* bottom = */ 0
                            )
                        }
                        textView.minWidth = context.resources.getDimension(R.dimen.chat_botx_button_min_width).toInt()
                        addView(textView)
                    }
                }
            }
        }
    }

    fun setOnBotxButtonClick(clickCallback: ((BotxButtonVo) -> Unit)?) {
        onButtonClick = clickCallback
    }

    fun setOnBotxButtonLongClick(clickCallback: ((BotxButtonVo) -> Unit)?) {
        onButtonLongClick = clickCallback
    }

    fun setStyle(style: Int) {
        this.style = style
    }

    companion object {
        const val BUBBLE_STYLE = 1
        const val KEYBOARD_STYLE = 2
    }
}
