/*
 * A menu row view that inflates an icon and a title and fills them from the titleText, iconImage
 * and itemStyle XML attributes. A Style pairs a theme color attribute for tinting the icon with a
 * text appearance for the title. setStyle applies both. The tint is applied only to the drawable
 * present at that moment, so an icon set later through setIcon stays untinted until setStyle is
 * called again. Clicks are routed to the inner row rather than to this outer layout.
 */
package ru.fenmevio.express.core_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr

class BottomMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var style: Style = Style.NORMAL

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_group_bottom_menu_item, this, true)

        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BottomMenuItem, defStyleAttr, 0
        )

        findViewById<TextView>(R.id.tv_toolbar_title).text =
            attributes.getString(R.styleable.BottomMenuItem_titleText)

        attributes.getDrawable(R.styleable.BottomMenuItem_iconImage).also { drawable ->
            findViewById<ImageView>(R.id.iv_icon).setImageDrawable(drawable)
        }

        // itemStyle is an index into Style's declaration order, 0 for NORMAL and 1 for WARN; a
        // missing or out-of-range value keeps NORMAL.
        style = Style.values().getOrNull(attributes.getInt(
            R.styleable.BottomMenuItem_itemStyle, 0))
            ?: style

        setStyle(style)

        // The typed array must be released only after every attribute above has been read.
        attributes.recycle()
    }

    fun setIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.iv_icon).setImageResource(iconId)
    }

    /**
     * Attaches the listener to cl_row, so the touch feedback and the clickable area are those of
     * the inner row.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        findViewById<ConstraintLayout>(R.id.cl_row).setOnClickListener(clickListener)
    }

    fun setStyle(style: Style) {
        findViewById<ImageView>(R.id.iv_icon)
            .apply {
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views using the same resource; a missing drawable is skipped.
                drawable?.mutate()?.setTint(context.getColorFromAttr(style.iconColor))
            }

        TextViewCompat.setTextAppearance(
            findViewById(R.id.tv_toolbar_title),style.titleStyle,
        )
    }

    fun setTitle(@StringRes stringId: Int) {
        findViewById<TextView>(R.id.tv_toolbar_title).setText(stringId)
    }

    companion object {
        /**
         * Each constant pairs a theme attribute resolved to a color at runtime with a title text
         * style resource.
         */
        enum class Style(@AttrRes val iconColor: Int, @StyleRes val titleStyle: Int) {
            NORMAL(R.attr.bottomMenuIconColor, R.style.SettingsRowTextStyle),
            WARN(R.attr.bottomMenuIconAlertColor, R.style.SettingsRowTextStyle_Warn)
        }
    }
}
