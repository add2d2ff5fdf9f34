/*
 * Shows call publishers as swipeable pages of at most four each, with a tab strip and a "page X of
 * Y" label kept in step with the pager. submitList splits the list into groups of four and hands
 * them to RoomMosaicAdapter, and the label is shown only when there is more than one page. The
 * ViewPager2's inner RecyclerView is tuned and observed so that inserting or removing pages keeps
 * the current page in view. setNavigation routes touches and item clicks to ActiveCallNavigation,
 * and releaseEglContext frees every video renderer currently laid out across the pages.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active.mosaic_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO
import ru.fenmevio.express.ui.views.TextureViewRenderer

@SuppressLint("ClickableViewAccessibility")
class RoomMosaicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var publishers: List<PublisherVO>? = null

    private var navigation: ActiveCallNavigation? = null

    private var adapter = RoomMosaicAdapter()
    /**
     * Declared lateinit but assigned in init right after inflation, so it is set before any public
     * method can run.
     */
    private lateinit var pager: ViewPager2

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mosaic_room, this, true)

        pager = findViewById(R.id.vp_mosaic_views)
        pager.adapter = adapter
        findViewById<TabLayout>(R.id.tl_indicator).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // tab.position is zero-based, so the first tab reads as page 1; for example,
                    // the third of five pages shows 3 and 5.
                    findViewById<TextView>(R.id.tv_page_indicator).text = context.getString(
                        R.string.room_call_mosaic_pages_count,
                        (tab.position + 1),
                        adapter.getItemCount()
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        // ViewPager2 keeps its pages in a RecyclerView as its first child, and this cast reaches
        // that internal list.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // With no item animator, page changes in the list are applied without animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                // Scrolling back to the current item after pages are removed or inserted keeps the
                // visible page from shifting with the change.
                recyclerView.scrollToPosition(pager.currentItem)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                recyclerView.scrollToPosition(pager.currentItem)
            }
        })
        // Attach the tab layout to the view pager
        TabLayoutMediator(
            findViewById(R.id.tl_indicator),
            findViewById(R.id.vp_mosaic_views)
        ) { _, _ -> }.attach()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only the initial press triggers the navigation callback, and the event still goes on to
        // the default handling afterwards.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            navigation?.onCallItemClick()
        }

        return super.onTouchEvent(event)
    }

    fun releaseEglContext() {
        // Only pages and user rows that exist as child views are visited, because pages that are
        // not laid out have no renderers to release.
        for (pagerView in (pager.getChildAt(0) as RecyclerView).children) {
            pagerView.findViewById<RecyclerView>(R.id.rv_users)?.children?.let { users ->
                for (user in users) {
                    user.findViewById<TextureViewRenderer>(R.id.tvr_stream)?.release()
                    // Clearing the tag after release leaves no marker of the stream the renderer
                    // was set up for.
                    user.findViewById<TextureViewRenderer>(R.id.tvr_stream)?.tag = null
                }
            }
        }
    }

    fun setNavigation(navigation: ActiveCallNavigation) {
        this.navigation = navigation
        adapter.setNavigation(navigation)
    }

    fun submitList(list: List<PublisherVO>?) {
        publishers = list
        // For example, nine publishers become pages of 4, 4 and 1, giving three pages; a null list
        // is passed on as null.
        adapter.submitList(list?.chunked(4))

        // The page label is hidden when there are zero pages or one page.
        findViewById<TextView>(R.id.tv_page_indicator).setVisibilityState(adapter.getItemCount() > 1)
    }
}
