/*
 * Supplies the three pages of the shared media pager: position 0 is media, 1 files and 2 links.
 * getItem first looks for a page ViewPager2 has already attached to the host's child fragment
 * manager and only builds a new one if none is found, so createFragment and getPageTitle share
 * live pages.
 */
package ru.fenmevio.express.ui.screens.shared_media

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment
import ru.fenmevio.express.ui.screens.shared_media.fragments.files.FilesFragment
import ru.fenmevio.express.ui.screens.shared_media.fragments.links.LinksFragment
import ru.fenmevio.express.ui.screens.shared_media.fragments.media.MediaFragment

class SharedMediaPagerAdapter(
    private val hostFragment: SharedMediaFragment,
    val bundle: Bundle,
) : FragmentStateAdapter(hostFragment) {

    override fun getItemCount(): Int = DEFAULT_PAGER_COUNT

    fun getItem(position: Int): SharedMediaPageFragment {
        // ViewPager2's FragmentStateAdapter tags its fragments as "f" + position
        return hostFragment.childFragmentManager.findFragmentByTag("f$position") as? SharedMediaPageFragment
            ?: when (position) {
                0 -> MediaFragment.newInstance()
                1 -> FilesFragment.newInstance()
                2 -> LinksFragment.newInstance()
                else -> error("illegal page position $position, max $DEFAULT_PAGER_COUNT")
            }.apply {
                arguments = bundle
            }
    }

    override fun createFragment(position: Int): Fragment {
        return getItem(position)
    }

    fun getPageTitle(position: Int): String {
        return getItem(position).getTitle(hostFragment.requireContext())
    }

    companion object {
        const val DEFAULT_PAGER_COUNT = 3
    }
}
