/*
 * Keeps the category tabs in step with the emoji grid as it scrolls. Each scroll event takes the
 * category of the first visible item and selects the tab whose tag equals that id.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import ru.fenmevio.express.R

class CategoryTabScrollListener(
    private val manager: GridLayoutManager,
    private val fragment: EmojiContentFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisiblePosition = manager.findFirstVisibleItemPosition()
        // NO_POSITION means no item is visible, as with an empty list, so there is nothing to
        // match.
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return

        val itemCategoryId = fragment.adapter.getItemEmojiCategoryId(firstVisiblePosition)
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tl_emoji_categories)

        // Tabs are matched by tag, which addCategoryTab sets to the category id; if no tab
        // matches, the current selection stays as it is.
        val tabPosition = (0 until tabs.tabCount).find { tabs.getTabAt(it)?.tag == itemCategoryId }

        if (tabPosition != null) {
            val tab = tabs.getTabAt(tabPosition)
            if (tab != null) {
                if (!tab.isSelected) {
                    // The fragment's listener is detached while selecting, because its
                    // onTabSelected would jump the list to the category start and fight the user's
                    // own scroll.
                    tabs.removeOnTabSelectedListener(fragment.tabSelectedListener)
                    tabs.selectTab(tab)
                    tabs.addOnTabSelectedListener(fragment.tabSelectedListener)
                }
            }
        }
    }
}
