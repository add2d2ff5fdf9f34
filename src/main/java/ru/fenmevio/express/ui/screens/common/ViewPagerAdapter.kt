/*
 * Keeps page views and their titles in two parallel lists that ViewPager reads by position. Each
 * mutator changes both lists and calls notifyDataSetChanged. The page view itself serves as the
 * item key, added to the container on instantiate and removed on destroy.
 */
package ru.fenmevio.express.ui.screens.common

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewPagerAdapter(
    val pages: MutableList<View> = mutableListOf(),
    val titles: MutableList<String> = mutableListOf()
) :
    PagerAdapter() {
    fun addPage(title: String, page: View) {
        pages.add(page)
        titles.add(title)
        notifyDataSetChanged()
    }

    fun addPageByIndex(title: String, page: View, index: Int) {
        pages.add(index, page)
        titles.add(index, title)
        notifyDataSetChanged()
    }

    fun clear() {
        if (pages.isNotEmpty() || titles.isNotEmpty()) {
            pages.clear()
            titles.clear()
            notifyDataSetChanged()
        }
    }

    fun contains(page: View) = pages.contains(page)

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount() = pages.size

    /**
     * Pages no longer in the list report POSITION_NONE, so the pager destroys them after a change.
     */
    override fun getItemPosition(item: Any): Int = pages.indexOf(item).takeIf { it != -1 }
        ?: POSITION_NONE

    fun getPageIndex(page: View): Int? = pages.indexOf(page).takeIf { it != -1 }

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = pages[position]
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * Removes the first matching entry from each list separately; the lists stay aligned only if
     * the title and the page share an index.
     */
    fun remove(title: String, page: View) {
        pages.remove(page)
        titles.remove(title)
        notifyDataSetChanged()
    }
}
