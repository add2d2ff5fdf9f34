package ru.fenmevio.express.ui.components.chats

import androidx.viewpager.widget.ViewPager

/**
 * Reports the page the user switched to; scrolling itself is of no interest.
 */
class ViewPagerPageChangeListener(
    private val fragment: ChatsComponentFragment
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.emitIntent(ChatsComponentIntent.OnPageSelected(position))
    }
}
