package unnamed

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment

/**
 * Tints the contact card toolbar icons as the app bar collapses, the same way as on the group
 * chat info screen.
 */
class ContactCardOffsetListener(val fragment: ContactCardFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (!fragment.isDetached) {
            val view = fragment.view ?: return
            val collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.ctl_contact_card)
            // icon alpha grows as the toolbar collapses
            val scrolledValue = -verticalOffset * 255 / (collapsingToolbar.height - ViewCompat.getMinimumHeight(collapsingToolbar))
            val color = ColorUtils.setAlphaComponent(ContextCompat.getColor(fragment.requireContext(), R.color.dark_sky_blue), scrolledValue.coerceIn(0, 255))
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar_contact_card)
            tint(toolbar.navigationIcon, color)
            tint(toolbar.overflowIcon, color)
            // optionsMenu is null before the menu exists; then only navigation and overflow icons
            // are tinted.
            fragment.optionsMenu?.let { menu ->
                for (i in 0 until menu.size()) {
                    tint(menu.getItem(i).icon, color)
                }
            }
        }
    }

    private fun tint(icon: Drawable?, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            icon?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            icon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
