/*
 * Tints the group chat info toolbar icons as its app bar scrolls, so they fade in while the
 * collapsing toolbar shrinks. Each offset change turns the scroll distance into an alpha. That
 * alpha goes on a fixed color, which becomes a SRC_ATOP filter on the navigation, overflow and
 * options menu icons.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment

class GroupChatInfoOffsetListener(val fragment: GroupChatInfoFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Nothing is done once the fragment is detached; past this check the fragment's view is
        // read with !! on every access.
        if (!fragment.isDetached) {
            // icon alpha grows as the toolbar collapses
            val scrolledValue = -verticalOffset * 255 / (fragment.view!!.findViewById<CollapsingToolbarLayout>(R.id.ctl_group_chat_info).height - ViewCompat.getMinimumHeight(fragment.view!!.findViewById<CollapsingToolbarLayout>(R.id.ctl_group_chat_info)))
            // Worked example: layout height 400, minimum height 160 and offset -120 give
            // 120*255/240 = 127 by integer division. The clamp keeps any result outside 0..255 a
            // valid alpha.
            val color = ColorUtils.setAlphaComponent(ContextCompat.getColor(fragment.requireContext(), R.color.dark_sky_blue), scrolledValue.coerceIn(0, 255))
            // BlendModeColorFilter exists only from API 29 (Q); older devices get the same
            // SRC_ATOP tint through the PorterDuff setColorFilter overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fragment.view!!.findViewById<Toolbar>(R.id.tlb_group_chat_info).navigationIcon?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                fragment.view!!.findViewById<Toolbar>(R.id.tlb_group_chat_info).overflowIcon?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                // Menu item icons are tinted only when the fragment has an options menu set.
                fragment.optionsMenu?.let { menu ->
                    for (i in 0 until menu.size()) {
                        val item = menu.getItem(i)
                        item.icon?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                    }
                }
            } else {
                fragment.view!!.findViewById<Toolbar>(R.id.tlb_group_chat_info).navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                fragment.view!!.findViewById<Toolbar>(R.id.tlb_group_chat_info).overflowIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                fragment.optionsMenu?.let { menu ->
                    for (i in 0 until menu.size()) {
                        val item = menu.getItem(i)
                        item.icon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        }
    }
}
